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
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lanvenor.eksisozluk.ui.badgeSort.BadgeSortFragment;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.userImageList.UserImageListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.core.BottomNavBinding;
import app.core.ProfileHeaderViewHolder;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Profile, users and badges (J27–J34): from the launcher through the app's own classes, against the stand-in server. */
public class ProfileJobsTest extends JobTest {
    /** The screen shown in the selected tab's graph. */
    static Fragment screen(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The profile tab of the seed user, signed in, once its header has come in. */
    static ProfileFragmentNewDesign ownProfile() throws InterruptedException {
        MainActivity main = signedInMain().get();
        BottomNavigationView tabs = ((BottomNavBinding) main.binding).bottomNav;
        tabs.setSelectedItemId(tabs.getMenu().getItem(4).getItemId());
        return profileOf(main, "deneme");
    }

    /** The profile screen of nick, once the server's answer is shown. */
    static ProfileFragmentNewDesign profileOf(MainActivity main, String nick) throws InterruptedException {
        settle(() -> screen(main) instanceof ProfileFragmentNewDesign && screen(main).getView() != null
                && ((ProfileFragmentNewDesign) screen(main)).viewModel.nick.equals(nick)
                && screen(main).getView().findViewById(R.id.header).isShown());
        return (ProfileFragmentNewDesign) screen(main);
    }

    /** Taps the row that shows text (its root takes the tap). */
    static void tapRow(View root, String text) throws InterruptedException {
        settle(() -> shows(root, text));
        View row = shown(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The nicks the stand-in server lists at path (a page of users), asked with the app's session. */
    private static String nicks(String path) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + session().getAccessToken()).build()).execute().body().string();
        JsonArray items = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Data").getAsJsonArray("Items");
        StringBuilder nicks = new StringBuilder();
        items.forEach(item -> nicks.append(item.getAsJsonObject().get("Nick").getAsString()).append(';'));
        return nicks.toString();
    }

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
        ProfileFragmentNewDesign own = ownProfile();
        MainActivity main = (MainActivity) own.requireActivity();
        own.getView().findViewById(R.id.llProfileFollowCount).performClick();
        tapRow(main.getWindow().getDecorView(), "ali veli");
        ProfileFragmentNewDesign profile = profileOf(main, "ali veli");
        ProfileHeaderViewHolder header = (ProfileHeaderViewHolder) profile.binding;
        assertTrue(shown(profile, R.id.followButtonRoot) && shown(profile, R.id.ivSendMessage));
        assertEquals(profile.getString(R.string.unfollowText), header.messageButton.getText().toString());

        header.statsLayout.performClick(); // asks first
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.block_user, 0);
        settle(() -> shown(profile, R.id.blockingButtonRoot));
        assertEquals(profile.getString(R.string.blockedByMe), header.followButton.getText().toString());
        assertFalse(header.viewPager.isShown());
        settle(() -> {
            try {
                return !nicks("v2/user/deneme/following").contains("ali veli") && nicks("v2/user/block-list").contains("ali veli");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The names the stand-in server gives at path under key, in its order. */
    private static String names(String path, String key) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + session().getAccessToken()).build()).execute().body().string();
        StringBuilder names = new StringBuilder();
        JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Data").getAsJsonArray(key)
                .forEach(item -> names.append(item.getAsJsonObject().get("Name").getAsString()).append(';'));
        return names.toString();
    }

    @Test
    public void theBadgeOrderDraggedOnTheBadgeScreenIsSavedAndReadBack() throws Exception {
        ProfileFragmentNewDesign profile = ownProfile();
        MainActivity main = (MainActivity) profile.requireActivity();
        View allBadges = profile.getView().findViewById(R.id.tvBadgeViewFullTextView);
        assertTrue(allBadges.isShown());
        assertEquals(2, ((android.view.ViewGroup) profile.getView().findViewById(R.id.lyImagesBadgeRootLayout)).getChildCount());
        allBadges.performClick();
        settle(() -> screen(main) instanceof BadgeSortFragment && ((BadgeSortFragment) screen(main)).viewModel.userBadges.getValue() != null);
        BadgeSortFragment badges = (BadgeSortFragment) screen(main);
        settle(() -> shows(badges.getView(), "favori avcısı") && shows(badges.getView(), "gece kuşu"));
        assertEquals("emektar;gece kuşu;", names("v2/user/deneme/badges", "SelectedBadges"));

        badges.userBadgeAdapter.moveItem(0, 1); // what the drag's callback does, then its end
        badges.dragComplateTrigger();
        settle(() -> {
            try {
                return names("v2/user/deneme/badges", "SelectedBadges").equals("gece kuşu;emektar;");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("gece kuşu;emektar;", names("v2/user/deneme/", "ImageBadges"));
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
    }
}
