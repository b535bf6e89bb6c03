/*
 * Robolectric tests that drive the signed-in app from its profile, settings and image list into
 * the web view, the ad-free sheet and two image viewers. They check the intents the app starts,
 * the results it returns, what the screens show and what the server then holds. opened() turns a
 * started intent into a running activity, and ownImage() walks from the profile to the gallery
 * viewer. ownImage() also stores the main screen in a field, so a test must call it before it
 * reads that field.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerActivity;
import com.lanvenor.eksisozluk.ui.imageViewerActivity.ImageViewerNewApiActivity;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.settings.billing.BillingFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPopupMenu;

import app.core.BundleKeys;
import app.core.FragmentBillingNewBinding;
import app.core.ProfileHeaderViewHolder;
import app.core.ServerUrls;
import app.core.WebViewBinding;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The ad-free subscription sheet, the web view, the profile picture and image gallery viewers: from the launcher, against the stand-in server. */
public class ViewerJobsTest extends JobTest {
    /** The activity that activity started last of the given class, built and shown. */
    private static <T extends Activity> T opened(Activity activity, Class<T> type) throws InterruptedException {
        // Takes the started intents one at a time. An intent with no explicit component, or one
        // for a different activity class, is skipped, so the first intent for the requested class
        // is the one used.
        Intent intent = started(activity);
        while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName())) {
            intent = started(activity);
        }
        // setup() takes the activity through create, start and resume, so its views exist when the
        // caller reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The settings screen, reached from the signed-in user's profile. */
    private static MainActivity settings() throws InterruptedException {
        // The settings screen is reached through the options menu of the signed-in user's own
        // profile.
        MainActivity main = (MainActivity) ProfileJobsTest.ownProfile().requireActivity();
        shadowOf(main).clickMenuItem(R.id.settings);
        // The contact row appearing on screen marks the settings page as laid out and ready to
        // tap.
        settle(() -> main.findViewById(R.id.tvContact) != null && main.findViewById(R.id.tvContact).isShown());
        return main;
    }

    @Test
    public void theContactRowOpensTheContactPageInTheWebViewWhichReturnsASignInCallbackLink() throws Exception {
        MainActivity main = settings();
        main.findViewById(R.id.tvContact).performClick();
        WebviewActivity web = opened(main, WebviewActivity.class);
        WebViewBinding binding = (WebViewBinding) web.binding;
        assertTrue(binding.webView.isShown() && binding.backButton.isShown() && binding.iconImage.isShown());
        // The contact row opens the contact path on the default host, not on the API server used
        // by the tests.
        assertEquals("https://" + ServerUrls.defaultHost + "/iletisim", shadowOf(binding.webView).getLastLoadedUrl());
        // The site sends a signed-in account back to this link: its token and verifier go back to the opener.
        shadowOf(binding.webView).getWebViewClient().onPageStarted(binding.webView,
                "https://dictionary.example/ayarlar/linktwittercomplete?oauth_token=t1&oauth_verifier=v1", null);
        // Calling onPageStarted directly stands in for the site loading that link. The client
        // reads oauth_token=t1 and oauth_verifier=v1 from its query, finishes the activity with
        // RESULT_OK and returns both values as extras.
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        assertEquals("t1", shadowOf(web).getResultIntent().getStringExtra(BundleKeys.OAUTH_TOKEN));
        assertEquals("v1", shadowOf(web).getResultIntent().getStringExtra(BundleKeys.OAUTH_VERIFIER));
    }

    /** This machine as a device with Play services; the store itself stays out of reach. */
    @Implements(GoogleApiAvailability.class)
    public static class WithPlayServices {
        /**
         * With this shadow the app sees Play services as present, so it takes its billing path.
         * The Config lists the gms common package as instrumented so that Robolectric applies the
         * shadow to that class.
         */
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Test
    @Config(shadows = WithPlayServices.class, instrumentedPackages = "com.google.android.gms.common")
    public void theAdFreeRowShowsTheServersSubscriptionPageAndWithoutTheStoreTheAppStaysUnpaid() throws Exception {
        MainActivity main = settings();
        Fragment settings = ProfileJobsTest.screen(main);
        main.findViewById(R.id.tvAdFree).performClick();
        // Without this, the sheet would be added later and findFragmentByTag would return null.
        settings.getChildFragmentManager().executePendingTransactions(); // the sheet, before the server's answers come in
        DialogFragment sheet = (DialogFragment) settings.getChildFragmentManager().findFragmentByTag("verified click");
        sheet.getChildFragmentManager().executePendingTransactions();
        // The page's binding is kept before the sheet is removed, so its views can still be read
        // after the sheet closes.
        FragmentBillingNewBinding page = ((BillingFragmentNewDesign) sheet.getChildFragmentManager().findFragmentById(R.id.cvBillingFragment)).binding;
        // The page comes first, then the status (unpaid); the store can't be reached: its message, and the sheet closes.
        settle(() -> !sheet.isAdded());
        assertEquals("reklamsız kullanım", page.materialTextView5.getText().toString());
        // The server's page lists two articles, and both price cards have received text.
        assertEquals(2, page.articleList.getAdapter().getItemCount());
        assertTrue(page.monthlyCard.getText().length() > 0 && page.yearlyCard.getText().length() > 0);
        settle(() -> shows(main.getWindow().getDecorView(), main.getString(R.string.purchasesNotFound)));
        // The store failure leaves the session without premium.
        assertFalse(session().hasPremium());
    }

    @Test
    public void aFollowedUsersPictureOpensInThePictureViewer() throws Exception {
        MainActivity main = (MainActivity) ProfileJobsTest.ownProfile().requireActivity();
        // The follow count opens the follow list, and the "ali veli" row opens that user's
        // profile, whose header icon opens the picture.
        main.findViewById(R.id.llProfileFollowCount).performClick();
        ProfileJobsTest.tapRow(main.getWindow().getDecorView(), "ali veli");
        ProfileFragmentNewDesign profile = ProfileJobsTest.profileOf(main, "ali veli");
        ((ProfileHeaderViewHolder) profile.binding).settingsIcon.performClick();
        ImageViewerActivity viewer = opened(main, ImageViewerActivity.class);
        // The viewer gets the picture's URL, built from the server's base URL and the key p2, as
        // an intent extra.
        assertEquals(server.baseUrl() + "img?key=p2", viewer.getIntent().getStringExtra(BundleKeys.imageUrl));
        ImageView picture = viewer.findViewById(R.id.imageView);
        assertTrue(picture.isShown());
    }

    /** The main screen the viewer was opened from. */
    private MainActivity main;

    /** The viewer of the seed user's newest image (one test deletes one), opened from the profile's image list. */
    private ImageViewerNewApiActivity ownImage() throws InterruptedException {
        // Stores the main activity in the field, which the goToEntry test later uses to find the
        // entry screen.
        ProfileFragmentNewDesign profile = ProfileJobsTest.ownProfile();
        main = (MainActivity) profile.requireActivity();
        ((ProfileHeaderViewHolder) profile.binding).tabLayout.getTabAt(3).select();
        settle(() -> shows(profile.getView(), "en çok favorilenenler"));
        ((RecyclerView) profile.getView().findViewById(R.id.statisticRecyclerView)).scrollToPosition(5);
        ProfileJobsTest.tapRow(profile.getView(), "görseller");
        // Waits for both the image list screen and its view, because the grid below is read from
        // that view's binding.
        settle(() -> ProfileJobsTest.screen(main) instanceof UserImageListFragment && ProfileJobsTest.screen(main).getView() != null);
        RecyclerView grid = ((UserImageListFragment) ProfileJobsTest.screen(main)).binding.recyclerView.getRecyclerViewInView();
        settle(() -> grid.getChildCount() > 0);
        // The first child of the grid is the newest image.
        grid.getChildAt(0).performClick();
        return opened(main, ImageViewerNewApiActivity.class);
    }

    @Test
    public void anImageOfTheProfileOpensInTheGalleryViewer() throws Exception {
        ImageViewerNewApiActivity viewer = ownImage();
        assertTrue(viewer.overlayView.isShown());
        // The viewer loads the image through a URL that ends with g1e followed by the id of the
        // entry the image was uploaded for.
        assertTrue(viewer.viewModel.url.endsWith("img?key=g1e" + viewer.viewModel.userImage.getEntryId()));
    }

    /** Taps the viewer's menu button and the menu's item. */
    private static void menu(ImageViewerNewApiActivity viewer, int item) {
        // The popup exists only after the button is clicked, so getLatestPopupMenu must come after
        // performClick.
        viewer.overlayView.getBtnMenuView().performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
    }

    @Test
    public void theGalleryMenuSharesReportsAndDownloadsTheShownImage() throws Exception {
        ImageViewerNewApiActivity viewer = ownImage();
        String key = viewer.viewModel.userImage.getImageKey();
        menu(viewer, R.id.shareImage);
        // The share goes through a chooser, and the share intent itself sits in the chooser's
        // EXTRA_INTENT. Its text is the public image link on ServerUrls.host, not the API server's
        // URL.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://" + ServerUrls.host + "/img/" + key, share.getStringExtra(Intent.EXTRA_TEXT));

        menu(viewer, R.id.reportImage);
        Intent report = shadowOf(viewer).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), report.getComponent().getClassName());
        // The report opens the web view on the contact form. The category, the subject and the
        // image's public link are put into the URL's query.
        assertTrue(report.getStringExtra(BundleKeys.URL).contains("/iletisim?Category=Content&Subject=görsel şikayet&Body=https://" + ServerUrls.host + "/img/" + key));

        menu(viewer, R.id.downloadImage); // no storage permission is asked for since Android 10
        ShadowDownloadManager downloads = shadowOf((DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE));
        // One tap queues exactly one download, and the download's URI is the same URL the viewer
        // shows.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(viewer.viewModel.url, ((ShadowDownloadManager.ShadowRequest) Shadow.extract(downloads.getRequest(0))).getUri().toString());
    }

    @Test
    public void theOwnerDeletesTheShownImageAndTheListLosesIt() throws Exception {
        ImageViewerNewApiActivity viewer = ownImage();
        String key = viewer.viewModel.userImage.getImageKey();
        menu(viewer, R.id.removeOwnImage);
        // Deleting the image closes the viewer. Its disappearance is then checked against the
        // server, not the list on screen.
        settle(viewer::isFinishing);
        // The image list of user deneme is read straight from the server, with no Authorization
        // header.
        JsonArray images = JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "v2/user/deneme/images").build())
                .execute().body().string()).getAsJsonObject().getAsJsonObject("Data").getAsJsonArray("Images");
        assertFalse(images.toString().contains(key));
    }

    @Test
    public void goToEntryClosesTheViewerAndOpensTheEntryTheImageWasUploadedFor() throws Exception {
        ImageViewerNewApiActivity viewer = ownImage();
        long entryId = viewer.viewModel.userImage.getEntryId();
        menu(viewer, R.id.goToEntry);
        // The viewer finishes at once, while the entry screen opens on the main activity
        // afterwards.
        assertTrue(viewer.isFinishing());
        settle(() -> ProfileJobsTest.screen(main) instanceof EntryDetailFragment);
        // The entry screen receives the entry as a parcelable argument, and its id matches the one
        // stored with the image.
        assertEquals(entryId, ((EntryResponse) ProfileJobsTest.screen(main).requireArguments().getParcelable(BundleKeys.ENTRY)).getId());
    }
}
