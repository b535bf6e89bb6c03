// Plain stand-in for Facebook's login screen (Facebook sign-in is not rebuilt): a Robolectric shadow of the SDK's
// FacebookActivity, listed in src/test/resources/robolectric.properties, so the tests and the start command run it.
// In place of Facebook's app or web page it asks Facebook's stand-in (stubs.server.Facebook, reached through
// Firebase.route) for an access token of the Facebook user the system property stubs.facebook.user names (by default
// the one linked to no account; "cancel" ends the login cancelled), and answers the SDK as the SDK's own login
// fragment does; the SDK's LoginManager then sets the current AccessToken and calls the app's FacebookCallback.
package stubs.facebook;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubs.server.Facebook;

@Implements(className = "com.facebook.FacebookActivity", isInAndroidSdk = false)
public class FacebookLoginScreen extends ShadowActivity {
    /** In place of the SDK's login fragment: the user signs in (or backs out) and the screen closes with the result. */
    @Implementation
    protected Fragment getFragment() throws Exception {
        Activity activity = realActivity;
        LoginClient.Request request = activity.getIntent().getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        String user = System.getProperty(Facebook.USER_PROPERTY, "");
        boolean cancelled = user.equals(Facebook.CANCEL);
        LoginClient.Result result = cancelled ? LoginClient.Result.createCancelResult(request, "User canceled log in.")
                : LoginClient.Result.createTokenResult(request, signIn(request, user));
        activity.setResult(cancelled ? Activity.RESULT_CANCELED : Activity.RESULT_OK, new Intent().putExtra(LoginFragment.RESULT_KEY, result));
        activity.finish();
        return new Fragment();
    }

    /** The access token Facebook's login dialog gives the user for the permissions asked. */
    private static AccessToken signIn(LoginClient.Request request, String user) throws Exception {
        URL dialog = new URL(Uri.parse("https://m.facebook.com/" + FacebookSdk.getGraphApiVersion() + "/dialog/oauth").buildUpon()
                .appendQueryParameter("client_id", request.getApplicationId()).appendQueryParameter("user", user)
                .appendQueryParameter("scope", String.join(",", request.getPermissions())).build().toString());
        try (InputStream in = dialog.openStream()) {
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return new AccessToken(answer.getString("access_token"), request.getApplicationId(), answer.getString("user_id"),
                    Arrays.asList(answer.getString("granted_scopes").split(",")), List.of(), List.of(), AccessTokenSource.WEB_VIEW,
                    new Date(System.currentTimeMillis() + answer.getLong("expires_in") * 1000), new Date(), null);
        }
    }
}
