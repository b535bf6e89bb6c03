/*
 * Static helpers for an Android app. They open links, either in an in-app web view or in an
 * outside app, and move to in-app screens through the Navigation component with one shared set of
 * slide animations. They also switch view visibility and the soft keyboard, clear notifications
 * and channels, check permissions, network and Play services, resolve theme attributes, and turn
 * Turkish text into an ASCII slug. Each navigation helper packs its arguments into a Bundle from
 * key/value pairs, navigates, and then hides the keyboard. The only state these helpers touch
 * outside their arguments is the activity's MainViewModel, where openSearch writes lastQuery and
 * openBiography writes pendingEntry.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.core.view.OneShotPreDrawListener;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.CommentSummaryResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function1;

/**
 * Holds only static members, and nothing here keeps state between calls.
 */
public abstract class AppUtils {

   public static final void openWebview(View view, String url) {
      // The URL travels as an intent extra, so the page opens inside the app, unlike postRequest,
      // which hands the link to another app.
      Intent intent = new Intent(view.getContext(), WebviewActivity.class);
      intent.putExtra(BundleKeys.URL, url);
      view.getContext().startActivity(intent);
   }

   /** Opens a link outside the app (browser or the app that handles it); an empty link opens nothing. */
   public static final void postRequest(Context context, String url) {
      if (url == null || url.length() == 0) {
         return;
      }
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      // NEW_TASK lets the call start an activity even when the context is not an Activity, such as
      // the application context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
         context.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         // When no installed app can handle the link, the error is only logged, so the caller gets
         // no signal that nothing opened.
         e.printStackTrace();
      }
   }

   public static void showMessage(Context context, String message) {
      ThreadUtils.runOnMainThread(new MessageTask(message, context));
   }

   public static final void cancelAllNotifications(Context context) {
      try {
         NotificationManagerCompat.from(context).cancelAll();
      } catch (Exception exception) {
         // Failures are logged and swallowed so that clearing notifications never interrupts the
         // caller.
         exception.printStackTrace();
      }

   }

   public static final void clearNotificationChannels(Context context) {
      try {
         // Notification channels exist only from API 26, so on older devices this does nothing.
         if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager service = (NotificationManager)context.getSystemService("notification");
            NotificationChannels.deleteOfflineNotificationChannel(service);
            NotificationChannels.deleteMessageNotificationChannel(service);
         }

      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   /**
    * Empties the container's parent, which removes every child of that parent and not just the
    * container; when the parent is not a ViewGroup, or there is none, nothing happens.
    */
   public static final void removeFromParent(AdViewContainer container) {
      ViewParent parent = container.getParent();
      ViewGroup group;
      if (parent instanceof ViewGroup) {
         group = (ViewGroup) parent;
      } else {
         group = null;
      }

      if (group != null) {
         group.removeAllViews();
      }

   }

   public static final void copyToClipboard(Context context, String text) {
      ClipboardManager service = (ClipboardManager)context.getSystemService("clipboard");
      // The label is only the clip's description; the copied content is the text.
      service.setPrimaryClip(ClipData.newPlainText("Sample Dictionary", text));
   }

   public static final void hideKeyboard(View view) {
        InputMethodManager service = (InputMethodManager) view.getContext().getSystemService("input_method");
        // A flags value of 0 applies no restriction on when the keyboard may be hidden.
        service.hideSoftInputFromWindow(view.getWindowToken(), 0);
   }

   public static final void hide(View view) {
      view.setVisibility(View.GONE);
   }

   public static final void visible(View view) {
      view.setVisibility(View.VISIBLE);
   }

   public static final void setInvisible(View view) {
      view.setVisibility(View.INVISIBLE);
   }

   public static final void setVisible(View view, boolean isVisible) {
      if (isVisible) {
         view.setVisibility(View.VISIBLE);
      } else {
         view.setVisibility(View.GONE);
      }
   }

   public static final void showKeyboard(View view) {
        InputMethodManager service = (InputMethodManager) view.getContext().getSystemService("input_method");
        // Toggles rather than shows: 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY, so a keyboard
        // that is already open gets hidden again.
        service.toggleSoftInput(2, 1);
   }

   public static boolean handleOmidNativeUrl(String url) {
      if (url != null && url.startsWith("omid-native")) {
         try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ("omid-native".equals(scheme)) {
               OutputDeviceStatusHolder.handleUri(uri);
               return true;
            }
         } catch (Exception e) {
            // A parse or handler exception makes the URL count as not handled.
            return false;
         }
      }
      return false;
   }

   public static final boolean isPlayServicesAvailable(Context context) {
      int status;
      try {
         status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
      } catch (Exception e) {
         return false;
      }

      // 0 is ConnectionResult.SUCCESS; any other status, such as missing or needing an update,
      // counts as unavailable.
      return status == 0;
   }

   // Storage write permission is treated as granted on Android 10 and later.
   public static final boolean hasPermissions(Context context, String[] permissions) {
      // An empty array grants trivially and returns true.
      int count = permissions.length;

      for(int i = 0; i < count; ++i) {
         String permission = permissions[i];
         int granted;
         // Above 28 means API 29 and later. There, the storage write permission is skipped, and
         // every other permission must still report PERMISSION_GRANTED (0).
         if (Build.VERSION.SDK_INT > 28) {
            if (Intrinsics.areEqual(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
               continue;
            }

            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
               granted = 1;
            } else {
               granted = 0;
            }

            if (granted == 0) {
               // Stops at the first denied permission, so later entries are not checked.
               return false;
            }
         } else {
            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
               granted = 1;
            } else {
               granted = 0;
            }

            if (granted == 0) {
               return false;
            }
         }
      }

      return true;
   }

   // Replaces Turkish letters with ASCII ones and separators with underscores.
   public static final String toAsciiSlug(String text) {
      Pair cLower = new Pair('\u00e7', 'c');
      Pair cUpper = new Pair('\u00c7', 'C');
      Pair gLower = new Pair('\u011f', 'g');
      Pair gUpper = new Pair('\u011e', 'G');
      Pair iLower = new Pair('\u0131', 'i');
      Pair iUpper = new Pair('\u0130', 'I');
      Pair oLower = new Pair('\u00f6', 'o');
      Pair oUpper = new Pair('\u00d6', 'O');
      Pair sLower = new Pair('\u015f', 's');
      Pair sUpper = new Pair('\u015e', 'S');
      Pair uLower = new Pair('\u00fc', 'u');
      // The values mix Characters and Strings; joinToString later renders each one through
      // toString. Dotless ı and dotted İ both fold to plain i and I.
      Map replacements = MapsKt.mapOf(cLower, cUpper, gLower, gUpper, iLower, iUpper, oLower, oUpper, sLower, sUpper, uLower, new Pair('\u00dc', 'U'), new Pair(' ', "_"), new Pair('.', "_"), new Pair(',', "_"), new Pair(',', "_"));
      ArrayList chars = new ArrayList<>(text.length());
      for (int i = 0; i < text.length(); i++) {
         char ch = text.charAt(i);
         // ch is boxed to a Character here, so the lookup matches the Character keys. Any
         // character not in the map is kept as it is.
         Object replacement = replacements.get(ch);
         if (replacement == null) {
            replacement = ch;
         }
         chars.add(replacement);
      }
      // The separator, prefix and postfix are all empty, and a limit of -1 means no truncation.
      // For example, "Çay saati." becomes "Cay_saati_".
      return CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
   }

   public static int resolveThemeAttribute(Context context, int attribute) {
      TypedValue value = new TypedValue();
      // With resolveRefs true, references are followed to their final value. If the theme lacks
      // the attribute, the fresh TypedValue's data stays 0.
      context.getTheme().resolveAttribute(attribute, value, true);
      return value.data;
   }

   public static final NavOptions defaultNavOptions() {
      // There is no pop-up destination (-1). Enter slides in from the right and exit leaves to the
      // left, and the pop animations reverse this for back navigation.
      return new NavOptions(false, false, -1, false, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
   }

   public static final void setTextWithLimit(AppCompatTextView view, SpannableStringBuilder text, Function1 callback) {
      // Text over 500 characters sends 10 to the callback at once without waiting for layout.
      // Shorter text waits for TextLimitListener, which runs once just before the view's next
      // draw, when its size is known.
      if (text.length() > 500) {
         callback.invoke(10);
      } else {
         OneShotPreDrawListener.add(view, new TextLimitListener(view, view, callback));
      }
   }

   public static final boolean isActivityAlive(Context context) {
      // Applications and any non-Activity context, including a wrapper around an activity, count
      // as alive; only an activity that is itself destroyed returns false.
      if (!(context instanceof Application)) {
         if (context instanceof FragmentActivity) {
            return !((FragmentActivity)context).isDestroyed();
         }
         if (context instanceof Activity) {
            return !((Activity)context).isDestroyed();
         }
      }
      return true;
   }

   public static final boolean isNetworkAvailable(Context context) {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      Network activeNetwork = connectivityManager.getActiveNetwork();
      if (activeNetwork == null) {
         return false;
      } else {
         NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(activeNetwork);
         // Both capabilities are required. VALIDATED means the system confirmed real internet
         // access, so a network stuck behind a captive portal returns false.
         return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
      }
   }

   public static final void openProfile(View view, String nick) {
      String key = BundleKeys.NICK;
      Bundle bundle = BundleKt.bundleOf(new Pair<>(key, nick));
      // findNavController needs the view to sit inside a NavHost; otherwise it throws
      // IllegalStateException.
      Navigation.findNavController(view).navigate(R.id.action_to_profile, bundle, defaultNavOptions());
      hideKeyboard(view);
   }

   public static final void openEntry(View view, long entryId) {
      // Only entryId carries information; every other field is an empty string, false, 0, null, -1
      // or an empty object.
      EntryResponse response = new EntryResponse(
              entryId,
              false,
              new AuthorResponse(),
              0,
              new CommentSummaryResponse(),
              new SpannableStringBuilder(),
              null,
              "",
              null,
              "",
              false,
              false,
              "",
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              false,
              false,
              false,
              null,
              false,
              "",
              0,
              false,
              false,
              false,
              false,
              false,
              0,
              false,
              false,
              false,
              false,
              false,
              false,
              false,
              false,
              -1);
      String entryKey = BundleKeys.ENTRY;
      Pair pair = new Pair<>(entryKey, response);
      String flagKey = BundleKeys.ENTRY_DETAIL_FLAG;
      Boolean flag = Boolean.TRUE;
      Bundle bundle = BundleKt.bundleOf(pair, new Pair<>(flagKey, flag));
      // Navigation uses the same view as openProfile, so the same NavHost requirement applies, and
      // the keyboard is hidden only after navigating.
      Navigation.findNavController(view).navigate(R.id.action_entry_detail, bundle, defaultNavOptions());
      hideKeyboard(view);
   }

   public static final void openSearch(View view, String query, String arg) {
      // The view's context must be MainActivity itself, or the cast throws ClassCastException. Its
      // viewModel field is declared as BaseSearchViewModel and is then narrowed to MainViewModel.
      BaseSearchViewModel activityViewModel = ((MainActivity) view.getContext()).viewModel;
      MainViewModel viewModel = (MainViewModel) activityViewModel;
      // The query is kept on the activity's view model, where code holding that model can read it
      // after this screen changes.
      viewModel.lastQuery = query;
      // The topic page looks a topic known only by its title up itself; arg, when given, is the
      // search inside the topic.
      com.lanvenor.eksisozluk.entities.topics.TopicResponse topic = new com.lanvenor.eksisozluk.entities.topics.TopicResponse();
      topic.setTitle(query);
      // arg may be null, and the bundle then simply carries a null search value.
      Bundle bundle = BundleKt.bundleOf(new Pair<>(BundleKeys.TOPIC_OBJECT, topic), new Pair<>(BundleKeys.searchQuery, arg));
      Navigation.findNavController(view).navigate(R.id.action_home_to_topic_detail, bundle, defaultNavOptions());
      hideKeyboard(view);
   }

   // Shows the user's biography as a synthetic entry in the entry detail screen.
   public static final void openBiography(BaseFragment fragment, UserProperityResponse response) {
      EntryTextHelper spanBuilder = new EntryTextHelper();
      String biography = response.getBiograpyh();
      // A missing biography is rendered as empty text, so the entry screen still opens.
      SpannableStringBuilder text = EntryTextHelper.buildSpannedContent(spanBuilder, biography == null ? "" : biography, null, null,
              response.getUserInfo().isCaylak(), null, 22);
      // Only the nick carries information; the other author fields are empty or false.
      AuthorResponse author = new AuthorResponse(
              0,
              response.getUserInfo().getUserIdentifier().getNick(),
              "",
              false,
              false,
              null,
              false,
              false,
              false,
              false);
      EntryResponse entry = new EntryResponse(
              -31311L,
              Boolean.TRUE,
              author,
              0,
              new CommentSummaryResponse(),
              text,
              null,
              "",
              null,
              "",
              false,
              false,
              "",
              null,
              null,
              null,
              null,
              null,
              null,
              null,
              false,
              false,
              false,
              null,
              false,
              "",
              0,
              false,
              false,
              false,
              false,
              false,
              0,
              true,
              false,
              false,
              false,
              false,
              true,
              false,
              false,
              -1);
      // The entry is passed both in the bundle and, when the fragment can reach the activity's
      // view model, in pendingEntry. A null model just skips the second path.
      MainViewModel viewModel = fragment.getMainActivityViewModel();
      if (viewModel != null) {
         viewModel.pendingEntry = entry;
      }
      BaseFragment.navigate(fragment, R.id.action_entry_detail,
              BundleKt.bundleOf(new Pair<>(BundleKeys.ENTRY, entry),
              new Pair<>(BundleKeys.TITLE, response.getUserInfo().getUserIdentifier().getNick() + " biyografisi"),
              new Pair<>(BundleKeys.USER_PROPERTY, response)), 4);
   }

   /** The colour a theme attribute of the context's theme resolves to (0 when the theme has none). */
   public static int resolveThemeColor(Context context, int attr) {
      TypedValue value = new TypedValue();
      if (!context.getTheme().resolveAttribute(attr, value, true)) {
         return 0;
      }
      // A colour resource reference, such as @color/x, goes through ContextCompat.getColor, while
      // a literal colour value has resourceId 0 and is returned straight from data.
      return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
   }

   public static int resolveColorAttr(Context context, int attr) {
      // Same result as resolveThemeColor, including 0 when the theme lacks the attribute.
      return resolveThemeColor(context, attr);
   }
}
