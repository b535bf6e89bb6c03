/*
 * Drives the home tab under Robolectric, as a guest and as a signed-in user, and compares each
 * list on screen with what the test server answers for the same path. The data helper fetches that
 * answer with the app's current token. main, screen, home and open find the current bottom-tab
 * fragment and the pager page for a tab title. shows, shown and showsPart search the view tree for
 * text. The tests cover the tab sets, the topic lists and opening a topic, paging to the last
 * page, the channel filter sheet, the home-page entries and the follow tab.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.paging.DataSource;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvenor.eksisozluk.entities.filterChannel.FilterChannelResponse;
import com.lanvenor.eksisozluk.ui.common.dialogs.filterList.FilterListBottomSheetDialog;
import com.lanvenor.eksisozluk.ui.followTopic.followBase.FollowTopicBaseFragment;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.signIn.login.LoginFragment;
import com.lanvenor.eksisozluk.ui.tabHome.HomeFragment;
import com.lanvenor.eksisozluk.ui.tabNotifications.TabNotificationsFragment;
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.core.BottomNavBinding;
import app.core.BundleKeys;
import app.core.FilterChannelViewModel;
import app.core.LoginBinding;
import app.core.TopicListBinding;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The home tab's jobs, from the launcher against the stand-in server; then the paging and channel filter rules. */
public class HomeJobsTest extends JobTest {
    /**
     * The expected tabs, in the order the TabLayout must show them.
     */
    private static final String[] GUEST_TABS = {"gündem", "başlangıç", "debe", "takip", "tarihte bugün"};
    private static final String[] SIGNED_IN_TABS = {"bugün", "gündem", "başlangıç", "debe", "takip", "çaylaklar", "tarihte bugün", "son", "taslaklar"};

    /** The Data of the stand-in server's answer to path (POSTed with body when one is given), asked with the app's token. */
    private static JsonObject data(String path, String body) throws Exception {
        // The Authorization header is always set from the session, whether or not anyone is signed
        // in.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer " + session().getAccessToken());
        if (body != null) {
            // When a body is given it is sent as JSON, which turns the request into a POST.
            request.post(RequestBody.create(body, MediaType.get("application/json")));
        }
        String answer = new OkHttpClient().newCall(request.build()).execute().body().string();
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("Data");
    }

    /**
     * The first item of the named array. When that item wraps an Entry object, as the entry lists
     * here do, the field is read from inside it.
     */
    private static String first(JsonObject data, String list, String field) {
        JsonObject item = data.getAsJsonArray(list).get(0).getAsJsonObject();
        return (item.has("Entry") ? item.getAsJsonObject("Entry") : item).get(field).getAsString();
    }

    /** The main screen as a guest, or signed in and started anew (as a user who signed in opens the app again). */
    private static MainActivity main(boolean signedIn) throws Exception {
        // The result of signedInMain is not used. It only signs the session in before a fresh
        // activity is built from the launch intent.
        if (signedIn) {
            signedInMain();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(launch())).setup().get();
        // Returns only once the home fragment exists and has at least one tab.
        settle(() -> home(main) != null && home(main).binding.tabLayout.getTabCount() > 0);
        return main;
    }

    /** The selected bottom tab's screen. */
    private static Fragment screen(MainActivity main) {
        // Two levels down: the activity's primary navigation fragment is the NavHostFragment, and
        // its child manager's primary fragment is the current destination. Both can be null while
        // the screen is still starting.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static HomeFragment home(MainActivity main) {
        // null whenever another bottom tab is selected.
        return screen(main) instanceof HomeFragment ? (HomeFragment) screen(main) : null;
    }

    /** Selects the home tab titled title; its page once it is on screen. */
    private static Fragment open(MainActivity main, String title) throws Exception {
        TabLayout tabs = home(main).binding.tabLayout;
        // title must be one of the tabs. The loop has no bound, so an unknown title runs past the
        // end, where getTabAt returns null.
        int position = 0;
        while (!tabs.getTabAt(position).getText().toString().equals(title)) {
            position++;
        }
        tabs.getTabAt(position).select();
        // With a default FragmentStateAdapter, the item id equals the position, which gives tags
        // f0, f1 and so on.
        String tag = "f" + position; // the pager's tag for the page at position
        settle(() -> {
            Fragment page = home(main).getChildFragmentManager().findFragmentByTag(tag);
            // The page counts only once its view is created and actually shown.
            return page != null && page.getView() != null && page.getView().isShown();
        });
        return home(main).getChildFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Depth-first search that stops at the first shown TextView containing text, a substring match
     * and not an exact one.
     */
    private static boolean showsPart(View view, String text) {
        boolean found = view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text);
        for (int i = 0; !found && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = showsPart(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    private static List<String> tabTitles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    @Test
    public void theHomeTabShowsTheGuestsTabsAndTheSignedInUsersEachWithItsList() throws Exception {
        MainActivity guest = main(false);
        // A guest gets exactly the five guest tabs, in order.
        assertEquals(List.of(GUEST_TABS), tabTitles(home(guest).binding.tabLayout));

        // Signed in inside the running app (profile tab, its prompt's Tamam, the login screen): the home tab as a signed-in start has it.
        BottomNavigationView bottomTabs = ((BottomNavBinding) guest.binding).bottomNav;
        // As a guest, the profile tab shows a prompt whose Tamam button leads to the login screen.
        bottomTabs.setSelectedItemId(R.id.profile);
        settle(() -> shows(guest.getWindow().getDecorView(), "Tamam"));
        shown(guest.getWindow().getDecorView(), "Tamam").performClick();
        settle(() -> screen(guest) instanceof LoginFragment && screen(guest).getView() != null);
        LoginBinding login = (LoginBinding) ((LoginFragment) screen(guest)).binding;
        ((TextView) login.getRoot().findViewById(R.id.etNick)).setText("deneme");
        ((TextView) login.getRoot().findViewById(R.id.etPassword)).setText("deneme123");
        login.btnLogin.performClick();
        // Waits until the app reports a session and the login screen is gone.
        settle(() -> guest.appInfo.isLoggedIn() && !(screen(guest) instanceof LoginFragment));
        // The first bottom menu item is the home tab.
        bottomTabs.setSelectedItemId(bottomTabs.getMenu().getItem(0).getItemId());
        // The tab count changing to nine shows that the running home tab rebuilt its tabs for the
        // signed-in user.
        settle(() -> home(guest) != null && home(guest).binding.tabLayout.getTabCount() == SIGNED_IN_TABS.length);
        assertEquals(List.of(SIGNED_IN_TABS), tabTitles(home(guest).binding.tabLayout));
        // Each pair is a tab title and its server list path. The first topic of page 1 has to
        // appear on that tab's page.
        for (String[] list : new String[][] {{"bugün", "today"}, {"gündem", "popular"}, {"debe", "debe"}}) {
            Fragment page = open(guest, list[0]);
            String title = first(data("v2/index/" + list[1] + "/?p=1", null), "Topics", "Title");
            settle(() -> shows(page.getView(), title));
        }
        // A fresh start after signing in must give the same nine tabs, and each tab's page must
        // reach resumed.
        MainActivity main = main(true);
        assertEquals(List.of(SIGNED_IN_TABS), tabTitles(home(main).binding.tabLayout));
        for (String title : SIGNED_IN_TABS) {
            assertTrue(open(main, title).isResumed());
        }
    }

    @Test
    public void eachTopicListShowsTheServersTitlesAndATapOpensTheTopicPage() throws Exception {
        MainActivity main = main(true);
        // The year is the first four characters of the Day of the server's first in-past topic.
        String year = first(data("v2/index/todayinpast/?p=1", null), "Topics", "Day").substring(0, 4);
        // %2F and %3F keep the year or date inside the path, ahead of the /?p=1 that data appends.
        // The last debe entry asks for the list from two days back.
        String[][] lists = {{"bugün", "today"}, {"gündem", "popular"}, {"debe", "debe"}, {"çaylaklar", "caylak"}, {"son", "last"},
                {"taslaklar", "drafts"}, {"tarihte bugün", "todayinpast%2F" + year}, {"debe", "debe%3Fdate=" + LocalDate.now().minusDays(2)}};
        for (String[] list : lists) {
            TopicListFragment page = (TopicListFragment) open(main, list[0]);
            TopicListBinding views = (TopicListBinding) page.binding;
            if (list[1].startsWith("todayinpast")) { // a year picked for "in the past", after the one it opens on (2015, none)
                // The empty-state text has to show before a year is picked.
                settle(() -> shows(page.getView(), "Burada bir şey yok"));
                views.dateText.performClick();
                Dialog picker = ShadowDialog.getLatestDialog();
                ((NumberPicker) picker.findViewById(R.id.numberPicker)).setValue(Integer.parseInt(year));
                picker.findViewById(R.id.dialogSuccessButton).performClick();
                // The year's list comes while the main thread is busy: its states reach the screen together.
                DataSource<?, ?> empty = (DataSource<?, ?>) ((FilterChannelViewModel) page.viewModel).pagedList.sourceLiveData.getValue();
                // The test thread waits until the current data source is invalidated, which shows
                // the new year's load has started.
                while (!empty.isInvalid()) {
                    Thread.sleep(10);
                }
                Thread.sleep(100);
                // The main looper is blocked for two seconds while the load finishes in the
                // background, so its results are handled together when idle() runs.
                new Handler(Looper.getMainLooper()).post(() -> LockSupport.parkNanos(2_000_000_000L));
                shadowOf(Looper.getMainLooper()).idle();
            } else if (list[1].contains("date=")) { // the best-of a day earlier
                views.debeFirstButton.performClick();
            }
            String title = first(data("v2/index/" + list[1] + "/?p=1", null), "Topics", "Title");
            // The title must show and the empty-state text must be gone, so a stale empty state
            // cannot pass.
            settle(() -> shows(page.getView(), title) && !shows(page.getView(), "Burada bir şey yok"));
        }
        BottomNavigationView bottomTabs = ((BottomNavBinding) main.binding).bottomNav;
        bottomTabs.setSelectedItemId(R.id.notifications); // followed topics' events: the notifications tab's second tab
        settle(() -> screen(main) instanceof TabNotificationsFragment && screen(main).isResumed());
        TabNotificationsFragment notifications = (TabNotificationsFragment) screen(main);
        // The second tab of the notifications screen lists followed topics' events, which the
        // server serves from index/olay.
        notifications.binding.tabLayout.getTabAt(1).select();
        String event = first(data("v2/index/olay/?p=1", null), "Topics", "Title");
        // Page 1 of the pager's fragment cache is read only once it exists.
        settle(() -> notifications.pagerAdapter.fragmentCache.get(1) != null
                && shows(((Fragment) notifications.pagerAdapter.fragmentCache.get(1)).getView(), event));

        bottomTabs.setSelectedItemId(bottomTabs.getMenu().getItem(0).getItemId());
        settle(() -> home(main) != null);
        TopicListFragment today = (TopicListFragment) open(main, "bugün");
        RecyclerView rows = ((TopicListBinding) today.binding).swipeRefresh.getRecyclerViewInView();
        // Taps the first row of today's list.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        NavController tab = ((NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController();
        assertEquals(R.id.entryListFragment, tab.getCurrentDestination().getId()); // the topic page opens with the tapped topic
        // The title passed to the topic page must be the server's first today topic, the one
        // tapped.
        assertEquals(first(data("v2/index/today/?p=1", null), "Topics", "Title"), tab.getCurrentBackStackEntry().getArguments().getString(BundleKeys.TITLE));
    }

    @Test
    public void theNextPageIsAskedForAtTheEndOfTheListAndTheLastPageStops() throws Exception {
        TopicListFragment popular = (TopicListFragment) open(main(false), "gündem");
        // PageCount from page 1, then every page is fetched to get the full topic total.
        int pages = data("v2/index/popular/?p=1", null).get("PageCount").getAsInt();
        int total = 0;
        for (int page = 1; page <= pages; page++) {
            total += data("v2/index/popular/?p=" + page, null).getAsJsonArray("Topics").size();
        }
        // More than one page is needed for the paging to be exercised at all.
        assertTrue(pages > 1);
        RecyclerView rows = ((TopicListBinding) popular.binding).swipeRefresh.getRecyclerViewInView();
        // The first load shows 50 items.
        settle(() -> popular.adapter.currentItems() != null && popular.adapter.currentItems().size() == 50);
        runAWhile();
        // Without a scroll to the end, no second page is loaded.
        assertEquals(50, popular.adapter.currentItems().size()); // nothing more until the end is reached
        // The loop makes two more passes than there are pages, so extra scrolls past the last page
        // are tried. With 3 pages it scrolls 5 times, and the total must still equal the sum of
        // all pages.
        for (int i = 0; i < pages + 2; i++) {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            settle(() -> rows.getAdapter().getItemCount() > 0);
            runAWhile();
        }
        assertEquals(total, popular.adapter.currentItems().size());
        // The paged list's currentPage ends on the last page and goes no further.
        assertEquals(pages, ((FilterChannelViewModel) popular.viewModel).pagedList.currentPage);
    }

    @Test
    public void theChannelsChosenInTheFilterSheetAreSavedAndPopularListsOnlyThem() throws Exception {
        MainActivity main = main(true);
        TopicListFragment popular = (TopicListFragment) open(main, "gündem");
        settle(() -> popular.adapter != null);
        ((TopicListBinding) popular.binding).popularButton.performClick();
        settle(() -> popular.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FilterListBottomSheetDialog));
        FilterListBottomSheetDialog sheet = (FilterListBottomSheetDialog) popular.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FilterListBottomSheetDialog).findFirst().get();
        RecyclerView rows = sheet.getDialog().findViewById(R.id.recyclerView);
        // The sheet lists six channels.
        settle(() -> rows.getChildCount() == 6);
        for (int i = 1; i < rows.getChildCount(); i++) { // all but "spor" off
            ((SwitchMaterial) ((ViewGroup) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getChildAt(1)).performClick();
        }
        // The list is expected to reload after the sheet is dismissed.
        sheet.dismiss();
        // The server is asked for popular with only spor as a filter, giving the list the page
        // should now match in size and first title.
        JsonArray only = data("v2/index/popular/?p=1", "{\"Filters\":[\"spor\"]}").getAsJsonArray("Topics");
        settle(() -> popular.adapter.currentItems() != null && popular.adapter.currentItems().size() == only.size());
        String title = only.get(0).getAsJsonObject().get("Title").getAsString();
        settle(() -> shows(popular.getView(), title));

        // Six channels are stored, and only spor is enabled.
        List<?> saved = ((FilterChannelViewModel) popular.viewModel).readCachedChannels();
        assertEquals(6, saved.size());
        for (Object channel : saved) {
            assertEquals(((FilterChannelResponse) channel).getChannelName().equals("spor"), ((FilterChannelResponse) channel).getEnabled());
        }
    }

    @Test
    public void theHomePageListShowsTheDaysMostFavouritedEntries() throws Exception {
        MainActivity main = main(false);
        Fragment page = open(main, "başlangıç");
        // The first 20 characters are matched because the row may not show the whole text. The
        // content must therefore be at least 20 characters long.
        String content = first(data("v2/homepage/entries?p=1", null), "Entries", "Content");
        settle(() -> showsPart(page.getView(), content.substring(0, 20)));
    }

    @Test
    public void theFollowTabShowsTheLoginPromptToAGuestAndTheFollowedUsersFeedsSignedIn() throws Exception {
        MainActivity guest = main(false);
        open(guest, "takip");
        // A guest on the follow tab sees the forced-login text from resources.
        settle(() -> shows(guest.getWindow().getDecorView(), guest.getString(R.string.forceLoginFollowTabDescText)));

        MainActivity main = main(true);
        FollowTopicBaseFragment follow = (FollowTopicBaseFragment) open(main, "takip");
        // %2F keeps feed/entry as one path for data.
        String written = first(data("v2/feed%2Fentry?p=1", null), "Entries", "Content");
        settle(() -> showsPart(follow.getView(), written.substring(0, 20)));
        // The second tab of the follow page lists favourited entries.
        follow.binding.tabLayout.getTabAt(1).select();
        JsonObject favourites = data("v2/feed%2Ffavorites?p=1", null);
        String favourited = first(favourites, "Entries", "Content");
        settle(() -> showsPart(follow.getView(), favourited.substring(0, 20)));
        JsonArray who = favourites.getAsJsonArray("Entries").get(0).getAsJsonObject().getAsJsonArray("FavoritedAuthors");
        // Built the way the row shows who favourited an entry. With four nicks a, b, c and d it
        // reads "a, b ve 2 kişi daha". With one nick it is just that nick.
        String line = nick(who, 0) + (who.size() > 1 ? ", " + nick(who, 1) : "") + (who.size() > 2 ? " ve " + (who.size() - 2) + " kişi daha" : "");
        settle(() -> showsPart(follow.getView(), line + " favoriledi")); // who favourited it: two nicks, then a count
    }

    static String nick(JsonArray authors, int i) {
        return authors.get(i).getAsJsonObject().get("Nick").getAsString();
    }
}
