/*
 * Exercises profiles, following, blocking, badges, statistics, picture upload and the
 * blocked-titles setting, starting from MainActivity under Robolectric. Helpers climb from the
 * activity to the current screen (screen), open the seed user's profile (ownProfile) or another
 * user's profile through the following list (followed), and wait with settle until the view model
 * and header match. Server state is read back over HTTP with the app's own session token (data,
 * names, nicks), so each UI action is checked both on screen and on the server. The test that sets
 * three chosen badges puts two back in a finally block.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvenor.eksisozluk.ui.badgeSort.BadgeSortFragment;
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment;

import org.junit.Test;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import static org.junit.Assert.assertArrayEquals;

import com.canhub.cropper.CropImage;
import com.lanvenor.eksisozluk.ui.settings.SettingsFragment;
import com.lanvenor.eksisozluk.ui.userListFragment.userFollowNew.UserFollowListFragment;
import okhttp3.FormBody;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import java.time.Duration;

import com.lanvenor.eksisozluk.ui.common.dialogs.badgeInfoBottomSheet.BadgeInfoBottomSheetDialog;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;
import com.lanvenor.eksisozluk.ui.userListFragment.UserListFragment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.core.BottomNavBinding;
import app.core.ProfileHeaderViewHolder;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Profile, users and badges: from the launcher through the app's own classes, against the stand-in server. */
public class ProfileJobsTest extends JobTest {
    /** The screen shown in the selected tab's graph. */
    static Fragment screen(MainActivity main) {
        // The returned screen can still be the previous one, or null, while a navigation is
        // pending. That is why callers check it inside settle with instanceof.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The profile tab of the seed user, signed in, once its header has come in. */
    static ProfileFragmentNewDesign ownProfile() throws InterruptedException {
        MainActivity main = signedInMain().get();
        BottomNavigationView tabs = ((BottomNavBinding) main.binding).bottomNav;
        // Selects by position: item 4 of the bottom navigation menu is taken as the profile tab.
        tabs.setSelectedItemId(tabs.getMenu().getItem(4).getItemId());
        return profileOf(main, "deneme");
    }

    /** The profile screen of nick, once the server's answer is shown. */
    static ProfileFragmentNewDesign profileOf(MainActivity main, String nick) throws InterruptedException {
        // All of these must hold at once. The screen must be the right class and have a view, and
        // its view model must hold nick, so a profile left open for another user does not pass.
        // The header must also be laid out and visible, which happens after the server's answer is
        // bound.
        settle(() -> screen(main) instanceof ProfileFragmentNewDesign && screen(main).getView() != null
                && ((ProfileFragmentNewDesign) screen(main)).viewModel.nick.equals(nick)
                && screen(main).getView().findViewById(R.id.header).isShown());
        return (ProfileFragmentNewDesign) screen(main);
    }

    /** The profile of a user the seed user follows, opened from the seed user's following list. */
    private static ProfileFragmentNewDesign followed(String nick) throws InterruptedException {
        ProfileFragmentNewDesign own = ownProfile();
        // The following count opens the list of users deneme follows, and tapRow then opens the
        // row for nick.
        own.getView().findViewById(R.id.llProfileFollowCount).performClick();
        tapRow(own.requireActivity().getWindow().getDecorView(), nick);
        return profileOf((MainActivity) own.requireActivity(), nick);
    }

    /** Taps the row that shows text (its root takes the tap). */
    static void tapRow(View root, String text) throws InterruptedException {
        // shown gives the deepest view showing text. Walking up the parents finds the first
        // ancestor with a click listener, so a label inside a row's layout climbs to the row root
        // that takes the tap.
        settle(() -> shows(root, text));
        View row = shown(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The Data of the stand-in server's answer at path, asked with the app's session. */
    private static JsonObject data(String path) throws Exception {
        // Uses the current session's token, so the answer is what the signed-in user would get.
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + session().getAccessToken()).build()).execute().body().string();
        // Only the Data object of the answer is kept; the rest of the envelope is dropped.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Data");
    }

    /** The values under field of the items the stand-in server lists at path under key, in its order. */
    private static String names(String path, String key, String field) throws Exception {
        StringBuilder names = new StringBuilder();
        // Each item adds its field value followed by ';'. Two badges give "emektar;gece kuşu;",
        // and an empty array gives "". Callers compare whole strings, so the server's order
        // matters.
        data(path).getAsJsonArray(key).forEach(item -> names.append(item.getAsJsonObject().get(field).getAsString()).append(';'));
        return names.toString();
    }

    /** The nicks the stand-in server lists at path (a page of users). */
    private static String nicks(String path) throws Exception {
        return names(path, "Items", "Nick");
    }

    /**
     * isShown needs the view and all its ancestors visible, so a button inside a hidden container
     * counts as not shown.
     */
    private static boolean shown(ProfileFragmentNewDesign profile, int id) {
        return profile.getView().findViewById(id).isShown();
    }

    @Test
    public void theProfileTabShowsTheSignedInUsersHeaderCountsAndEntries() throws Exception {
        ProfileFragmentNewDesign profile = ownProfile();
        View view = profile.getView();
        assertTrue(shows(view, "deneme burada yazar."));
        assertEquals("2", ((TextView) view.findViewById(R.id.profileFollowerCount)).getText().toString()); // ayşe, mehmet
        assertEquals("2", ((TextView) view.findViewById(R.id.profileFollowCount)).getText().toString()); // ali veli, ayşe
        // Own profile: no follow button, no message; the options and share stay.
        assertFalse(shown(profile, R.id.followButtonRoot));
        assertFalse(shown(profile, R.id.ivSendMessage));
        assertTrue(shown(profile, R.id.ivProfileOptions) && shown(profile, R.id.ivShareProfile));
    }

    @Test
    public void fromTheFollowingListAnotherUsersProfileIsUnfollowedAndBlocked() throws Exception {
        // deneme follows ali veli, so this profile opens in the followed state.
        ProfileFragmentNewDesign profile = followed("ali veli");
        MainActivity main = (MainActivity) profile.requireActivity();
        ProfileHeaderViewHolder header = (ProfileHeaderViewHolder) profile.binding;
        assertTrue(shown(profile, R.id.followButtonRoot) && shown(profile, R.id.ivSendMessage));
        // While following, the header's messageButton carries the unfollow label. The label flips
        // to the follow text after an unfollow.
        assertEquals(profile.getString(R.string.unfollowText), header.messageButton.getText().toString());

        header.statsLayout.performClick(); // asks first
        // The confirmation is the last dialog Robolectric saw, and its positive button runs the
        // unfollow.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // There are two waits: first the label flips, then the server's following list loses the
        // nick. The HTTP call's exceptions are wrapped because the settle condition cannot throw
        // checked ones.
        settle(() -> header.messageButton.getText().toString().equals(profile.getString(R.string.followText)));
        settle(() -> {
            try {
                return !nicks("v2/user/deneme/following").contains("ali veli");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        header.statsLayout.performClick(); // follows again, no question
        settle(() -> header.messageButton.getText().toString().equals(profile.getString(R.string.unfollowText)));

        // A block covers the follow action with "engellendi" and hides the entries; the server drops the follow.
        header.shareIcon.performClick();
        // shareIcon opens a popup menu. The block item is fired by its id, as a tap on it would.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.block_user, 0);
        // After the block, the blocking root shows. The follow button reads the blocked-by-me
        // label, and the entries pager is hidden.
        settle(() -> shown(profile, R.id.blockingButtonRoot));
        assertEquals(profile.getString(R.string.blockedByMe), header.followButton.getText().toString());
        assertFalse(header.viewPager.isShown());
        // On the server, the follow is gone and the nick appears on deneme's block list.
        settle(() -> {
            try {
                return !nicks("v2/user/deneme/following").contains("ali veli") && nicks("v2/user/block-list").contains("ali veli");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void theMessageButtonOnAnotherUsersProfileOpensTheConversationWithThatUser() throws Exception {
        // deneme also follows ayşe, so the message icon is visible on her profile.
        ProfileFragmentNewDesign profile = followed("ayşe");
        MainActivity main = (MainActivity) profile.requireActivity();
        profile.getView().findViewById(R.id.ivSendMessage).performClick();
        // The conversation screen's view model must be for ayşe, not just any direct message
        // screen.
        settle(() -> screen(main) instanceof DirectMessageNormalFragment && screen(main).getView() != null
                && ((DirectMessageNormalFragment) screen(main)).viewModel.otherUserName.equals("ayşe"));
    }

    @Test
    public void theBadgeOrderDraggedOnTheBadgeScreenIsSavedAndReadBack() throws Exception {
        ProfileFragmentNewDesign profile = ownProfile();
        MainActivity main = (MainActivity) profile.requireActivity();
        // The see-all link for badges must be visible. The header row starts with the two seeded
        // badges.
        View allBadges = profile.getView().findViewById(R.id.tvBadgeViewFullTextView);
        assertTrue(allBadges.isShown());
        assertEquals(2, ((android.view.ViewGroup) profile.getView().findViewById(R.id.lyImagesBadgeRootLayout)).getChildCount());
        allBadges.performClick();
        // Waits until userBadges holds the server's answer, so the adapter has items before
        // moveItem is called.
        settle(() -> screen(main) instanceof BadgeSortFragment && ((BadgeSortFragment) screen(main)).viewModel.userBadges.getValue() != null);
        BadgeSortFragment badges = (BadgeSortFragment) screen(main);
        settle(() -> shows(badges.getView(), "favori avcısı") && shows(badges.getView(), "gece kuşu"));
        assertTrue(shows(badges.getView(), "deneme rozetleri"));
        // Before the move, the server keeps emektar before gece kuşu.
        assertEquals("emektar;gece kuşu;", names("v2/user/deneme/badges", "SelectedBadges", "Name"));

        badges.userBadgeAdapter.moveItem(0, 1); // what the drag's callback does, then its end
        // The drag's end sends the new order. The server's SelectedBadges then read back swapped.
        badges.dragComplateTrigger();
        settle(() -> {
            try {
                return names("v2/user/deneme/badges", "SelectedBadges", "Name").equals("gece kuşu;emektar;");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The profile answer's ImageBadges follow the same saved order. The header title joins
        // them with " | " on return.
        assertEquals("gece kuşu;emektar;", names("v2/user/deneme/", "ImageBadges", "Name"));
        main.getOnBackPressedDispatcher().onBackPressed(); // back on the profile, its badges in the saved order
        settle(() -> screen(main) instanceof ProfileFragmentNewDesign && screen(main).getView() != null
                && ((ProfileHeaderViewHolder) ((ProfileFragmentNewDesign) screen(main)).binding).titleTextView.getText().toString().equals("gece kuşu | emektar"));
    }

    @Test
    public void aBadgeDroppedPastTheNextOneShowsInTheOrderThatIsSaved() throws Exception {
        ProfileFragmentNewDesign profile = ownProfile();
        MainActivity main = (MainActivity) profile.requireActivity();
        chooseBadges("[2,3,4]"); // the user has chosen all three badges they own
        // The finally puts the choice back even when an assertion fails, so later tests still find
        // two badges.
        try {
            profile.getView().findViewById(R.id.tvBadgeViewFullTextView).performClick();
            // Both three adapter items and three laid-out children are awaited, because
            // findViewHolderForAdapterPosition below needs bound holders for positions 0 to 2.
            settle(() -> screen(main) instanceof BadgeSortFragment && ((BadgeSortFragment) screen(main)).userBadgeAdapter.getItemCount() == 3);
            BadgeSortFragment badges = (BadgeSortFragment) screen(main);
            RecyclerView chosen = ((app.core.BaseBadgeListBinding) badges.binding).userBadgeRecyclerView;
            settle(() -> chosen.getChildCount() == 3);
            badges.userBadgeAdapter.moveItem(0, 2); // the first badge dropped on the third, then the drag's end
            badges.dragComplateTrigger();
            // Waits only until the server's order differs from the starting one, without assuming
            // which order the drop produced. The next lines require the screen to show exactly
            // that order.
            settle(() -> {
                try {
                    return !names("v2/user/deneme/badges", "SelectedBadges", "Name").equals("emektar;gece kuşu;favori avcısı;");
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            // Reads each of the three bound holders in position order into the same "name;" form
            // that names produces.
            StringBuilder shown = new StringBuilder();
            for (int position = 0; position < 3; position++) {
                shown.append(((app.core.BadgeAdapter.Holder) chosen.findViewHolderForAdapterPosition(position)).binding.materialTextView3.getText()).append(';');
            }
            assertEquals(names("v2/user/deneme/badges", "SelectedBadges", "Name"), shown.toString());
            // The badge now first is picked up again and held over the third: it is the one marked as in hand.
            View first = chosen.findViewHolderForAdapterPosition(0).itemView;
            // Feeds a drag-location event to the listener with the third row as target and the
            // first row's view as local state, as the platform does while that view is held over
            // the third row.
            badges.userBadgeAdapter.dragListener.onDrag(chosen.findViewHolderForAdapterPosition(2).itemView,
                    android.view.DragEvent.obtain(android.view.DragEvent.ACTION_DRAG_LOCATION, 0, 0, 0, 0, 0, first, null, null, null, null, false));
            // Position 0 must carry the dragged flag, so the flag follows the badge held and not
            // the row under it.
            assertTrue(badges.userBadgeAdapter.items.get(0).isDragged());
        } finally {
            // Back to two ids, so tests expecting the two seeded badges still find them.
            chooseBadges("[2,3]");
        }
    }

    /** Sets the signed-in user's shown badges on the stand-in server (ids, a JSON list). */
    private static void chooseBadges(String ids) throws Exception {
        // Sends JSON rather than a form, with the session token. The response is closed unread
        // because only the change on the server matters.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "v2/user/set-profile-badges")
                .header("Authorization", "Bearer " + session().getAccessToken())
                .post(okhttp3.RequestBody.create("{\"SelectedBadgeList\":" + ids + "}", okhttp3.MediaType.get("application/json"))).build()).execute().close();
    }

    @Test
    public void theStatisticsTabListsTheStatisticsAndTheImagesRowOpensTheUsersImages() throws Exception {
        ProfileFragmentNewDesign profile = ownProfile();
        MainActivity main = (MainActivity) profile.requireActivity();
        ((ProfileHeaderViewHolder) profile.binding).tabLayout.getTabAt(3).select();
        settle(() -> shows(profile.getView(), "en çok favorilenenler"));
        ((RecyclerView) profile.getView().findViewById(R.id.statisticRecyclerView)).scrollToPosition(5); // as a user scrolls
        tapRow(profile.getView(), "görseller");
        settle(() -> screen(main) instanceof UserImageListFragment && screen(main).getView() != null);
        UserImageListFragment images = (UserImageListFragment) screen(main);
        assertTrue(shows(images.getView(), "deneme görselleri"));
        settle(() -> images.viewModel.userImageDataSource.state.getValue() != null); // the server's page came in
        runAWhile(); // and the list lays it out before the next test starts
    }

    /** The statistics tab of the seed user's profile, once its rows show. */
    private static ProfileFragmentNewDesign statistics() throws InterruptedException {
        ProfileFragmentNewDesign profile = ownProfile();
        ((ProfileHeaderViewHolder) profile.binding).tabLayout.getTabAt(3).select();
        settle(() -> shows(profile.getView(), "en çok favorilenenler"));
        return profile;
    }

    /** The list a statistics row opens, once the first entry the server gives for it shows. */
    private static View statistic(MainActivity main, String row, String path) throws Exception {
        // Taps the row, then asks the server the same path the list uses, so the entry awaited is
        // the first one the server gives.
        tapRow(main.getWindow().getDecorView(), row);
        // The awaited text is Entries[0].Entry.Content of that answer.
        JsonObject first = data(path).getAsJsonArray("Entries").get(0).getAsJsonObject().getAsJsonObject("Entry");
        settle(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list loads once it has slid in
            return screen(main) instanceof EntryListFragment && screen(main).getView() != null
                    && shows(screen(main).getView(), first.get("Content").getAsString());
        });
        // Returns the deepest view showing that content. Callers walk up from it to the entry's
        // row.
        return shown(screen(main).getView(), first.get("Content").getAsString());
    }

    @Test
    public void aStatisticsRowListsTheUsersEntriesOfThatStatistic() throws Exception {
        MainActivity main = (MainActivity) statistics().requireActivity();
        // All the checking happens inside statistic, which waits for the list screen showing the
        // server's first entry.
        statistic(main, "en çok favorilenenler", "v2/user%2Fdeneme%2Ffavorited");
    }

    @Test
    public void theFavouriteCountOfAnEntryListsWhoFavouritedIt() throws Exception {
        MainActivity main = (MainActivity) statistics().requireActivity();
        View content = statistic(main, "en çok favorilenenler", "v2/user%2Fdeneme%2Ffavorited");
        View row = content;
        // Climbs from the content text until the subtree holds a favCount view, which is the
        // entry's row.
        while (row.findViewById(R.id.favCount) == null) {
            row = (View) row.getParent();
        }
        // The id of the same first entry, used below for its favourites endpoint.
        long id = data("v2/user%2Fdeneme%2Ffavorited").getAsJsonArray("Entries").get(0).getAsJsonObject()
                .getAsJsonObject("Entry").get("Id").getAsLong();
        row.findViewById(R.id.favCount).performClick();
        settle(() -> screen(main) instanceof UserListFragment && screen(main).getView() != null);
        // Joins the Authors and then the Buddies of that entry's favourites, each ending in ';'.
        // split drops the trailing empty piece, and each nick must show on the list screen.
        String nicks = names("v2/entry/" + id + "/favorites", "Authors", "Nick") + names("v2/entry/" + id + "/favorites", "Buddies", "Nick");
        for (String nick : nicks.split(";")) {
            settle(() -> shows(screen(main).getView(), nick));
        }
    }

    @Test
    public void theStatusBadgeAtAUsersPictureExplainsItself() throws Exception {
        ProfileFragmentNewDesign profile = followed("ayşe");
        ((ProfileHeaderViewHolder) profile.binding).avatarImage.performClick();
        // The avatar tap adds a bottom sheet under this tag to the profile's child manager. Its
        // dialog exists only once the sheet is shown, hence the second wait.
        settle(() -> profile.getChildFragmentManager().findFragmentByTag("badgeInfoBottomSheetDialog") instanceof BadgeInfoBottomSheetDialog);
        BadgeInfoBottomSheetDialog sheet = (BadgeInfoBottomSheetDialog) profile.getChildFragmentManager().findFragmentByTag("badgeInfoBottomSheetDialog");
        settle(() -> sheet.getDialog() != null && shows(sheet.getDialog().getWindow().getDecorView(), "onaylı hesap"));
        assertTrue(shows(sheet.getDialog().getWindow().getDecorView(), "bu hesabın sahibi kim olduğunu doğruladı."));
    }

    @Test
    public void aPictureChosenAndCroppedIsUploadedAndShownOnTheProfile() throws Exception {
        ProfileFragmentNewDesign profile = ownProfile();
        MainActivity main = (MainActivity) profile.requireActivity();
        ((ProfileHeaderViewHolder) profile.binding).shareIcon.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.changeProfilePhoto, 0);
        // Robolectric shows no permission dialog, so the result is delivered directly. The request
        // code must match the one the fragment asked with.
        profile.onRequestPermissionsResult(101, app.core.Constants.requiredPermissions, new int[]{0}); // the user allows
        // A small byte array written to a temp file. The upload is later compared byte for byte
        // with what the picture address serves.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 7, 0, 13, 10, 42, (byte) 0xFF, (byte) 0xD9};
        File picked = File.createTempFile("picked", ".jpg");
        Files.write(picked.toPath(), jpeg);
        // The chooser's and then the served cropper's answers, as those activities give them.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // The cropper's result names the picked file as its output, so the uploaded bytes are
        // expected to be those written above.
        CropImage.ActivityResult cropped = new CropImage.ActivityResult(Uri.fromFile(picked), Uri.fromFile(picked), null, new float[8], new Rect(), 0, new Rect(), 1);
        // Each getNextStartedActivityForResult takes the next activity started for a result, so
        // the order matters: first the picker, then the cropper it led to.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped));
        // Polls until the server's profile has a non-empty Picture, which means the upload
        // finished.
        settle(() -> {
            try {
                return !data("v2/user/deneme/").get("Picture").getAsString().isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        String url = data("v2/user/deneme/").get("Picture").getAsString();
        // The view model's profile state must then carry the same address, showing that the screen
        // reloaded the profile.
        settle(() -> url.equals(((UserProperityResponse) profile.viewModel.profileState.getValue().getData()).getPicture()));
        // Fetching that address must return exactly the bytes written to the picked file.
        assertArrayEquals(jpeg, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
    }

    @Test
    public void theSettingsListOfTitleBlockedUsersShowsThem() throws Exception {
        MainActivity main = (MainActivity) ownProfile().requireActivity();
        // Adds a title block for yeni yazar on the server before settings opens, so the list has a
        // known row.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "v2/user/indextitlesblock")
                .header("Authorization", "Bearer " + session().getAccessToken())
                .post(new FormBody.Builder().add("nick", "yeni yazar").build()).build()).execute().close();
        // Settings is an item of the activity's options menu.
        shadowOf(main).clickMenuItem(R.id.settings);
        settle(() -> screen(main) instanceof SettingsFragment && screen(main).getView() != null);
        screen(main).getView().findViewById(R.id.tvBuddiesBlocked).performClick();
        // tvBuddiesBlocked opens a popup, and its titleBlockedList item leads to the list of users
        // whose titles are blocked.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.titleBlockedList, 0);
        settle(() -> {
            // Advancing the main looper by 100 ms on each check lets delayed work finish, such as
            // the slide-in after which the list loads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return screen(main) instanceof UserFollowListFragment && shows(screen(main).getView(), "yeni yazar");
        });
    }
}
