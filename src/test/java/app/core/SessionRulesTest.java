/*
 * Runs a session from guest to login to logout through view models built by the app's injection
 * graph, against a local ApiServer. Then it checks how AccountSecurityObserver maps the loading,
 * error and success states onto the account security screen's views. settle sleeps briefly and
 * idles the main looper in turns until a condition holds, so answers to network calls reach the
 * LiveData observers. The first test points the app at the server through a system property, which
 * it clears in finally because the property is process-wide.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanvenor.domain.entities.mfa.ThrustDeviceInfoPropertyEntity;
import com.lanvenor.domain.entities.mfa.TrustedDeviceInfoEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.userVerification.accountSecurity.AccountSecurityFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;

/** The session the screens share, and how their observers read a state's status. */
@RunWith(RobolectricTestRunner.class)
public class SessionRulesTest {

    /** Runs the main looper until the view models' answers are in. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds, after which the final assertion fails
        // the test.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aGuestSignsInAndOutThroughTheScreensViewModelsAndKeepsItsDevice() throws InterruptedException {
        ApiServer server = ApiServer.start(0);
        // Set before the graph is built, so anything built from the graph that reads the property
        // sees this server's URL.
        System.setProperty(ServerUrls.API_URL_PROPERTY, server.baseUrl());
        try {
            AppInjectorModule graph = new AppInjectorModule().initialize(RuntimeEnvironment.getApplication());
            AppInfo session = graph.appInfo;
            // The splash's anonymous token is sent with requests, but it is no login.
            GetTokenResponse anonymous = new GetTokenResponse();
            anonymous.setAccessToken("anonymous");
            ClientInfoViewModel splash = graph.viewModelFactory.create(ClientInfoViewModel.class);
            // Hands a successful token state with device id "device-1" straight to the splash's
            // token step, without any request; the session then counts as a guest even though it
            // holds an access token.
            new TokenRequestFunction(splash, "device-1", 1).invoke(ViewState.Companion.success(anonymous));
            assertTrue(session.isGuest());
            assertEquals("anonymous", session.getAccessToken());

            FacebookLoginPresenter login = graph.viewModelFactory.create(FacebookLoginPresenter.class);
            List<ViewState<?>> loginStates = new ArrayList<>();
            login.externalLoginMapper.observeForever(state -> loginStates.add((ViewState<?>) state));
            login.loginWithPassword("deneme", "deneme123");
            // Waits until some state other than LOADING has been published, success or failure;
            // the assertions below tell which one it was.
            settle(() -> !loginStates.isEmpty() && loginStates.get(loginStates.size() - 1).getStatus() != ViewStatus.LOADING);
            assertTrue(session.isLoggedIn());
            assertEquals("deneme", session.getNick());
            assertTrue(!session.getAccessToken().isEmpty() && !"anonymous".equals(session.getAccessToken()));

            // The settings screen's logout tells the server with the token, then signs out.
            Refresher settings = graph.viewModelFactory.create(Refresher.class);
            // refresh() on the settings view model is expected to send the logout; settle then
            // waits for the session to turn back into a guest.
            settings.refresh();
            settle(() -> session.isGuest());
            assertEquals(ViewStatus.SUCCESS, ((ViewState<?>) settings.logoutState.getValue()).getStatus());
            assertEquals("", session.getAccessToken());
            assertEquals("", session.getNick());
            // Logout empties the token and nick but keeps the device id that the splash step
            // stored.
            assertEquals("device-1", session.getDeviceId());
        } finally {
            System.clearProperty(ServerUrls.API_URL_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void theScreensObserversReadStatusOrdinalsAsSuccessLoadingError() {
        // The account security screen as its view is made (BaseFragment.onCreateView, initViews).
        AccountSecurityFragment screen = new AccountSecurityFragment();
        // Inflated with no parent and attachToRoot false, so the views exist without a screen;
        // binding and adapter are assigned by hand to give the observer the fields it touches
        // without running the fragment's lifecycle.
        FragmentAccountSecurityBinding views = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.fragment_account_security, null, false);
        screen.binding = views;
        screen.adapter = new CommentAdapter(4);
        // The adapter starts from an empty list, so the single device in the success state below
        // gives an item count of 1.
        screen.adapter.items = new ArrayList<>();
        AccountSecurityObserver devices = new AccountSecurityObserver(screen, 0);

        devices.invoke(ViewState.Companion.loading(null));
        assertEquals(View.VISIBLE, views.loadingView.getVisibility());
        assertEquals(View.GONE, views.contentView.getVisibility());
        // An error state carries a message, but only the error view's visibility is checked here.
        devices.invoke(ViewState.Companion.error("olmadı"));
        assertEquals(View.VISIBLE, views.errorView.getVisibility());
        // One TrustedDeviceInfoEntity in a success state must hide the loading view, show the
        // content and fill the adapter.
        devices.invoke(ViewState.Companion.success(new ThrustDeviceInfoPropertyEntity(false, false, List.of(new TrustedDeviceInfoEntity()))));
        assertEquals(View.GONE, views.loadingView.getVisibility());
        assertEquals(View.VISIBLE, views.contentView.getVisibility());
        assertEquals(1, screen.adapter.getItemCount());
    }
}
