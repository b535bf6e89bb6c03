/*
 * Checks search, in-app link routing and shared text, starting from MainActivity under Robolectric
 * against the server JobTest provides. Helpers start a guest, open the search tab and reach the
 * current screen through the nav host. tap and link act as a user or Android would. Expected
 * titles and entries are asked from the server with get and post rather than written into the
 * tests, so the checks follow the seeded data. Each link handed in through link is first resolved
 * through the package manager, so a manifest filter that stops matching fails the test before the
 * app receives the intent.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.gson.JsonParser;
import com.lanvenor.eksisozluk.entities.topics.TopicResponse;
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.perfectSearch.PerfectSearchFragment;
import com.lanvenor.eksisozluk.ui.searchUserFragment.SearchUserFragment;
import com.lanvenor.eksisozluk.ui.tabHome.HomeFragment;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchFragment;
import com.lanvenor.eksisozluk.ui.topicCreate.TopicCreateFragment;
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.BottomNavBinding;
import app.core.BundleKeys;
import app.core.FilterChannelViewModel;
import app.core.FragmentHomeBinding;
import app.core.FragmentSearchBinding;
import app.core.PerfectSearchBinding;
import app.core.SearchListViewHolder;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Search, deep links and share-in: from the launcher, against the stand-in server. */
public class SearchJobsTest extends JobTest {
    @Test
    public void theSearchTabListsChannelsSuggestsAsTheUserTypesAndOpensTheTappedTopic() throws Exception {
        MainActivity main = searchTab(guest().get());
        // false only fills the box, which triggers suggestions. true, used elsewhere, submits the
        // query.
        query(main).setQuery("kedi s", false);
        settle(() -> shows(main.getWindow().getDecorView(), "kedi sevmek"));
        // Besides the match, the list offers a row to search the typed text itself.
        assertTrue(shows(main.getWindow().getDecorView(), "\"kedi s\" ara"));
        tap(main, "kedi sevmek");
        settle(() -> screen(main) instanceof EntryListFragment);
        // The opened topic page's arguments carry topic 21, the seeded topic with that title.
        assertEquals(21, topic(main).getTopicId());
    }

    @Test
    public void aQueryThatFindsNoTopicOffersToOpenItAndAChannelListsItsTopics() throws Exception {
        MainActivity main = searchTab(guest().get());
        // A submitted query that matches no topic goes straight to topic creation.
        query(main).setQuery("hiç açılmamış başlık", true);
        settle(() -> screen(main) instanceof TopicCreateFragment);
        back(main);
        // Clearing the box brings back the channel list with its #spor row.
        query(main).setQuery("", false);
        settle(() -> shows(main.getWindow().getDecorView(), "#spor"));
        tap(main, "#spor");
        // The expected title is the first one the server lists for that channel.
        String spor = firstTitle(get("v2/index/channel%2Fspor"));
        settle(() -> screen(main) instanceof TopicListFragment && shows(main.getWindow().getDecorView(), spor));
    }

    @Test
    public void aSubmittedEntryNumberOpensTheEntryAndANickTheProfile() throws Exception {
        MainActivity main = searchTab(guest().get());
        // A leading # with digits opens an entry, and a leading @ opens a profile. Both are
        // submitted.
        query(main).setQuery("#1000", true);
        settle(() -> screen(main) instanceof EntryDetailFragment);
        back(main);
        query(main).setQuery("@ayşe", true);
        settle(() -> screen(main) instanceof ProfileFragmentNewDesign);
        // The profile receives the nick without the @.
        assertEquals("ayşe", screen(main).getArguments().getString(BundleKeys.NICK));
    }

    @Test
    public void theAdvancedSearchShowsTheTopicsItFindsInTheTopicList() throws Exception {
        MainActivity main = searchTab(guest().get());
        tap(main, "mükemmel ara");
        settle(() -> screen(main) instanceof PerfectSearchFragment);
        PerfectSearchFragment form = (PerfectSearchFragment) screen(main);
        PerfectSearchBinding fields = form.binding;
        // Keywords kedi and author ayşe go into the form. The post below sends the request these
        // should produce.
        fields.etImageUrl.setText("kedi");
        fields.etActionUrl.setText("ayşe");
        fields.etStartTime.performClick();
        settle(() -> form.datePicker.isResumed());
        // Confirming without picking a day keeps the date the picker opened on, which must be five
        // years before today.
        form.datePicker.getDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        Calendar fiveYearsAgo = Calendar.getInstance();
        fiveYearsAgo.add(Calendar.YEAR, -5);
        // The field shows the date as dd-MM-yyyy. The request below sends it as yyyy-MM-dd
        // followed by midnight.
        String from = new SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(fiveYearsAgo.getTime());
        settle(() -> fields.etStartTime.getText().toString().equals(from));
        // The date range check: no day after today, none before the first one the site has.
        CalendarConstraints range = form.datePicker.getArguments().getParcelable("CALENDAR_CONSTRAINTS_KEY");
        // 86,400,000 ms is one day, so this asks about the same moment tomorrow.
        assertFalse(range.getDateValidator().isValid(System.currentTimeMillis() + 86_400_000L));
        assertFalse(range.getDateValidator().isValid(0L));
        assertTrue(range.getDateValidator().isValid(fiveYearsAgo.getTimeInMillis()));

        fields.btnPerfectSearch.performClick();
        // The search is sent again for page 1 to learn its first title, which the topic list on
        // screen must show.
        String first = firstTitle(post("v2/index/search/?p=1", "{\"Keywords\":\"kedi\",\"Author\":\"ayşe\",\"SortOrder\":0,\"WhenFrom\":\""
                + new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(fiveYearsAgo.getTime()) + "T00:00:00\",\"WhenTo\":\"\"}"));
        settle(() -> screen(main) instanceof TopicListFragment && shows(main.getWindow().getDecorView(), first));
    }

    @Test
    public void theUserSearchFindsANickAndOpensTheConversation() throws Exception {
        MainActivity main = signedInMain().get();
        BottomNavigationView tabs = ((BottomNavBinding) main.binding).bottomNav;
        tabs.setSelectedItemId(R.id.messages);
        // The write button exists only once the messages screen is laid out, hence both the null
        // check and isShown.
        settle(() -> main.findViewById(R.id.messageWrite) != null && main.findViewById(R.id.messageWrite).isShown());
        main.findViewById(R.id.messageWrite).performClick();
        settle(() -> screen(main) instanceof SearchUserFragment);
        ((SearchListViewHolder) ((SearchUserFragment) screen(main)).binding).searchView.setQuery("ay", false);
        settle(() -> shows(main.getWindow().getDecorView(), "@ayşe"));
        tap(main, "@ayşe");
        // The conversation must open and show the seeded message text.
        settle(() -> screen(main) instanceof DirectMessageNormalFragment && shows(main.getWindow().getDecorView(), "merhaba, nasılsın?"));
    }

    /** Each kind of link the router tells apart, delivered to the running app as Android delivers it. */
    @Test
    public void linksToListsOpenTheirTabs() throws Exception {
        ActivityController<MainActivity> app = guest();
        MainActivity main = app.get();
        BottomNavigationView tabs = ((BottomNavBinding) main.binding).bottomNav;
        // A bare channel-list address opens the search tab's main screen. One naming a channel
        // opens that channel's topic list with source channel/spor.
        link(app, "https://forum.example/basliklar/kanal");
        settle(() -> tabs.getSelectedItemId() == R.id.search && screen(main) instanceof SearchFragment);
        link(app, "https://forum.example/basliklar/kanal/spor");
        settle(() -> tabs.getSelectedItemId() == R.id.search && screen(main) instanceof TopicListFragment);
        assertEquals("channel/spor", ((FilterChannelViewModel) ((TopicListFragment) screen(main)).viewModel).currentSource);

        // These two only switch tabs; the screen inside is not checked.
        link(app, "https://forum.example/basliklar/olay");
        settle(() -> tabs.getSelectedItemId() == R.id.notifications);
        link(app, "https://forum.example/mesaj/ayşe");
        settle(() -> tabs.getSelectedItemId() == R.id.messages);

        // Home lists are told apart by the home pager's current item, here debe and then popular.
        link(app, "https://forum.example/debe");
        settle(() -> tabs.getSelectedItemId() == R.id.home && homeList(main).equals("debe"));
        link(app, "https://forum.example/basliklar/gundem");
        settle(() -> homeList(main).equals("popular"));
        // The site root returns to the home screen itself.
        link(app, "https://forum.example/");
        settle(() -> tabs.getSelectedItemId() == R.id.home && screen(main) instanceof HomeFragment);
    }

    @Test
    public void linksToAnEntryAProfileOrATopicPageOpenThemAndOtherLinksGoToTheBrowser() throws Exception {
        ActivityController<MainActivity> app = guest();
        MainActivity main = app.get();
        link(app, "https://forum.example/entry/1000");
        settle(() -> screen(main) instanceof EntryDetailFragment);
        link(app, "https://forum.example/biri/ali-veli");
        settle(() -> screen(main) instanceof ProfileFragmentNewDesign);
        assertEquals("ali veli", screen(main).getArguments().getString(BundleKeys.NICK));

        // The number after -- becomes topic 21, author becomes the search query "@ayşe", and p
        // becomes the page 2 checked below.
        link(app, "https://forum.example/kedi-sevmek--21?a=search&author=ayşe&p=2");
        settle(() -> screen(main) instanceof EntryListFragment);
        assertEquals(21, topic(main).getTopicId());
        assertEquals("@ayşe", screen(main).getArguments().getString(BundleKeys.searchQuery));
        assertEquals(2, screen(main).getArguments().getInt(BundleKeys.ENTRY_SEARCH_ENTRY_NICE));

        // A link the app doesn't route is not the app's (Android gives it to the browser); handed in all the same (a dynamic
        // link), it goes on to the browser, which the app doesn't take again (a loop of the app starting itself).
        for (String other : new String[] {"https://forum.example/ayarlar/tercihler", "https://forum.example/sozluk-kurallari"}) {
            // Clears earlier starts, so started(main) returns this link's browser intent.
            shadowOf(main).clearNextStartedActivities();
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(other)).addCategory(Intent.CATEGORY_BROWSABLE);
            // No activity in the app's own package takes this link.
            assertEquals(null, RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view.setPackage(main.getPackageName()), 0));
            // Handed in with no package, as a dynamic link would arrive.
            app.newIntent(view.setPackage(null));
            Intent browser = started(main);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(other, browser.getDataString());
            // The browser intent likewise matches nothing in the app's package, so handing it on
            // cannot start the app again.
            assertEquals(null, RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(browser.setPackage(main.getPackageName()), 0));
        }
    }

    @Test
    public void sharedTextBecomesASearch() throws Exception {
        ActivityController<MainActivity> app = guest();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "kedi sevmek");
        // The manifest routes plain-text shares to MainActivity.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(share.setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0).activityInfo.name);
        app.newIntent(share);
        settle(() -> screen(app.get()) instanceof EntryListFragment);
        // A share opens on the search tab with the topic its text matches, here 21.
        assertEquals(R.id.search, ((BottomNavBinding) app.get().binding).bottomNav.getSelectedItemId());
        assertEquals(21, topic(app.get()).getTopicId());
    }

    /** A topic link or shared text that starts the app (its first intent, the app used before) opens the topic with its entries. */
    @Test
    public void aLinkOrSharedTextThatStartsTheAppOpensTheTopicWithItsEntries() throws Exception {
        // A launch first, so the app counts as used before. The later builds start the activity
        // straight from a link or a share.
        started(launch());
        ActivityController<MainActivity> linked = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://forum.example/istanbul--7"))).setup();
        entriesShown(linked.get(), 7);
        // The first activity is torn down fully before the share starts a new one.
        linked.pause().stop().destroy();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "uzay hakkında bilinmeyenler");
        // The shared text is expected to open topic 97 of the seed.
        entriesShown(Robolectric.buildActivity(MainActivity.class, share).setup().get(), 97);
    }

    /** The topic page opened, its first entry shown (the clock going on: the page starts its work as its slide-in ends). */
    private static void entriesShown(MainActivity main, long topicId) throws Exception {
        // The awaited text is the first entry on page 1 of the server's answer for the topic.
        String first = JsonParser.parseString(get("v2/topic/" + topicId + "/?p=1")).getAsJsonObject().getAsJsonObject("Data")
                .getAsJsonArray("Entries").get(0).getAsJsonObject().get("Content").getAsString();
        settle(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return screen(main) instanceof EntryListFragment && topic(main).getTopicId() == topicId && shows(screen(main).getView(), first);
        });
    }

    /**
     * A guest main screen, built from the intent the launch starts and never signed in.
     */
    private static ActivityController<MainActivity> guest() throws InterruptedException {
        return Robolectric.buildActivity(MainActivity.class, started(launch())).setup();
    }

    /**
     * The search tab is ready once the channel row #spor shows.
     */
    private static MainActivity searchTab(MainActivity main) throws InterruptedException {
        ((BottomNavBinding) main.binding).bottomNav.setSelectedItemId(R.id.search);
        settle(() -> shows(main.getWindow().getDecorView(), "#spor"));
        return main;
    }

    /** Hands the link to the app as Android does: the manifest routes it to the running main screen. */
    private static void link(ActivityController<MainActivity> app, String url) throws InterruptedException {
        // Limiting to the app's package makes the resolution check the app's own manifest and not
        // other installed handlers.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name);
        // newIntent delivers to the running activity, as a link does while the app is open.
        // runAWhile then lets the routing run.
        app.newIntent(intent);
        runAWhile();
    }

    private static androidx.appcompat.widget.SearchView query(MainActivity main) {
        // Valid only while the search screen is shown; any other screen fails the cast.
        return ((FragmentSearchBinding) ((SearchFragment) screen(main)).binding).searchView;
    }

    /** Back to the tab's last screen (the activity's own Back is the main screen's). */
    private static void back(MainActivity main) throws InterruptedException {
        NavHostFragment.findNavController(screen(main)).popBackStack();
        // Lets the pop finish before the next screen lookup.
        runAWhile();
    }

    private static Fragment screen(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static TopicResponse topic(MainActivity main) {
        // The topic the screen was opened with, read from its arguments.
        return screen(main).getArguments().getParcelable(BundleKeys.TOPIC_OBJECT);
    }

    private static String homeList(MainActivity main) {
        HomeFragment home = (HomeFragment) screen(main);
        // The pager's current item indexes the adapter's items, and String.valueOf turns that item
        // into the name compared, such as debe or popular.
        return String.valueOf(home.pagerAdapter.items.get(((FragmentHomeBinding) home.binding).viewpager.getCurrentItem()));
    }

    /** Taps the row or button that shows text, as a user does. */
    private static void tap(MainActivity main, String text) {
        // Climbs from the deepest view showing text to the first clickable ancestor. performClick
        // must report that a click listener ran.
        View view = shown(main.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
    }

    private static String get(String path) throws Exception {
        // No authorization header, so the server answers as it would a guest.
        return new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).build()).execute().body().string();
    }

    private static String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute().body().string();
    }

    private static String firstTitle(String body) {
        // Reads Data.Topics[0].Title from a topic-list answer.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Data").getAsJsonArray("Topics")
                .get(0).getAsJsonObject().get("Title").getAsString();
    }
}
