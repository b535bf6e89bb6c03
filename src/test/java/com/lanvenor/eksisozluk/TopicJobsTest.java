/*
 * Drives the topic page, entry detail and entry actions through MainActivity under Robolectric,
 * then checks each outcome against what the local test server reports over HTTP. Helpers read
 * server JSON with OkHttp and find the navigation destination now on screen. Another helper
 * scrolls every list until a row with given text appears, then clicks that row or a view inside
 * it. Waits go through settle: settleOnServer polls a server check that may throw, and
 * settleSliding also moves the main looper clock so slide-in animations finish. Many cases open
 * the popular list's first topic, pick an entry by another author, act on it, and poll the server
 * until the change shows.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvenor.eksisozluk.ui.common.dialogs.forceLoginBottomSheet.ForceLoginBottomSheetDialog;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.userListFragment.UserListFragment;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.core.BottomNavBinding;
import app.core.BundleKeys;
import app.core.DateUtils;
import app.core.DigitSelectDialog;
import app.core.EntryListPageBinding;
import app.core.ProfileHeaderViewHolder;
import app.core.WriteEntryBinding;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The topic page, entry detail and entry actions, from the launcher against the stand-in server. */
public class TopicJobsTest extends JobTest {
    /** The Data of a GET on the stand-in server, as the signed-in user when there is one. */
    private static JsonObject get(String path) throws Exception {
        // Each call builds a fresh client and request. The token header is added only while the
        // session reports a login, so guest cases read the server anonymously.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        if (session().isLoggedIn()) {
            request.header("Authorization", "Bearer " + session().getAccessToken());
        }
        // The call runs synchronously on the test thread. Only the Data object of the parsed body
        // is returned, so callers index straight into members such as Topics or Entries.
        String body = new OkHttpClient().newCall(request.build()).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Data");
    }

    /** A form POST to the stand-in server as the signed-in user. */
    private static void post(String path, String... form) throws Exception {
        okhttp3.FormBody.Builder body = new okhttp3.FormBody.Builder();
        // form alternates names and values, so post(path, "Id", "42") sends Id=42. Its length must
        // be even, or form[i + 1] reads past the end.
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // Unlike get, this always sends the bearer token, so it needs a signed-in session.
        // OkHttp's execute does not throw on an HTTP error status, so a rejected POST only shows
        // when a later check fails.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + session().getAccessToken()).post(body.build()).build()).execute().close();
    }

    private static Fragment screen(MainActivity main) {
        // The activity's primary navigation fragment is the NavHostFragment. Its child manager's
        // primary fragment is the destination on screen, which callers test with instanceof before
        // casting.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Scrolls each list under view a little further down; false, so that settle goes on. */
    private static boolean scrollDown(View view) {
        // The whole tree is walked, so every RecyclerView in it moves 100 px per call, nested ones
        // included.
        if (view instanceof RecyclerView) {
            view.scrollBy(0, 100);
        }
        // The loop condition fails at once for a view that is not a group, which ends the
        // recursion at leaves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrollDown(((ViewGroup) view).getChildAt(i));
        }
        return false;
    }

    /** Taps the row that shows text, or the view id in it, then lets the next screen slide in. */
    static void tap(MainActivity main, String text, int id) throws Exception {
        View decor = main.getWindow().getDecorView();
        // A row below the screen's end comes into view as the lists scroll on (the first row may hold an ad).
        View row;
        while ((row = row(decor, text)) == null) { // settled, though the list's next run may have taken it away again
            // The row check runs first, so the || scrolls again only while the text is still off
            // screen. The outer while then fetches the row itself.
            settle(() -> row(decor, text) != null || scrollDown(decor));
        }
        (id == 0 ? row : row.findViewById(id)).performClick();
        // One second of main looper time lets the click's posted work and the screen transition
        // run before the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Like BooleanSupplier, but allowed to throw checked exceptions, so server checks can call get
     * directly.
     */
    private interface Check {
        boolean holds() throws Exception;
    }

    /** As settle, for what the stand-in server answers. */
    private static void settleOnServer(Check check) throws Exception {
        settle(() -> {
            try {
                return check.holds();
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions. Wrapping makes a failed request
                // end the wait with an error instead of counting as false.
                throw new IllegalStateException(e);
            }
        });
    }

    /** As settle, the clock going on too: a new screen starts its work when its slide-in ends. */
    private static void settleSliding(BooleanSupplier done) throws Exception {
        settle(() -> {
            // Each poll advances the main looper by 100 ms of fake time, so time-based animations
            // progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** The home list's first topic, as the server lists it. */
    private static JsonObject firstTopic() throws Exception {
        // Fetched anew on every call, so it follows the server's current order rather than a value
        // read once at start.
        return get("v2/index/popular").getAsJsonArray("Topics").get(0).getAsJsonObject();
    }

    /** The topic page a tap on the home list's first topic opens, once its first entries show. */
    private static EntryListFragment openFirstTopic(MainActivity main) throws Exception {
        tap(main, firstTopic().get("Title").getAsString(), 0);
        // The cast below happens only once the destination is the topic page and resumed.
        settle(() -> screen(main) instanceof EntryListFragment && screen(main).isResumed());
        EntryListFragment page = (EntryListFragment) screen(main);
        // The expected text comes from the server's page 1, so the wait ends only when the list
        // has loaded real entries.
        String first = content(entries(1), 0);
        settleSliding(() -> shows(page.getView(), first));
        return page;
    }

    private static JsonObject entries(int page) throws Exception {
        // The page number goes to the server as given; page 1 is the page the topic opens on.
        return get("v2/topic/" + firstTopic().get("TopicId").getAsLong() + "/?p=" + page);
    }

    private static String content(JsonObject entries, int index) {
        return entries.getAsJsonArray("Entries").get(index).getAsJsonObject().get("Content").getAsString();
    }

    /** Signed in, the first topic's page open: its first entry by another author. */
    private static JsonObject othersEntryShown(MainActivity main) throws Exception {
        openFirstTopic(main);
        return othersEntry();
    }

    /** The first entry on the topic's first page that the seed user did not write. */
    private static JsonObject othersEntry() throws Exception {
        // Only page 1 is scanned, and the author's nick decides. The result is the earliest entry
        // by anyone but the seed user, or an AssertionError when every entry there is the seed
        // user's.
        for (var entry : entries(1).getAsJsonArray("Entries")) {
            if (!entry.getAsJsonObject().getAsJsonObject("Author").get("Nick").getAsString().equals("deneme")) {
                return entry.getAsJsonObject();
            }
        }
        throw new AssertionError("no entry of another author");
    }

    private static JsonObject entry(long id) throws Exception {
        // The entry endpoint wraps the single entry in an Entries array. A fresh read here gives
        // the server's state after an action.
        return get("v2/entry/" + id).getAsJsonArray("Entries").get(0).getAsJsonObject();
    }

    @Test
    public void theTopicPageShowsItsEntriesPageByPageAndFollowsTheTopic() throws Exception {
        MainActivity main = signedInMain().get();
        EntryListFragment page = openFirstTopic(main);
        // The page index reads current/total; for example, it shows 1/5 on open when the server
        // reports 5 pages.
        EntryListPageBinding binding = (EntryListPageBinding) page.binding;
        // Page 2 is fetched before any click. It supplies both its first entry to wait for and the
        // page total used in each index check.
        JsonObject second = entries(2);
        assertEquals("1/" + second.get("PageCount").getAsInt(), binding.pageIndexView.getText().toString());
        assertTrue(shows(page.getView(), firstTopic().get("Title").getAsString()));

        // The next-page button loads page 2, and the wait is on that page's first entry showing.
        binding.listNextPage.performClick();
        settle(() -> shows(page.getView(), content(second, 0)));
        assertEquals("2/" + second.get("PageCount").getAsInt(), binding.pageIndexView.getText().toString());

        binding.pageIndexView.performClick(); // the page jump dialog
        DigitSelectDialog jump = (DigitSelectDialog) ShadowDialog.getLatestDialog();
        // The jump dialog's picker must offer exactly as many values as the server counts pages.
        int last = second.get("PageCount").getAsInt();
        NumberPicker picker = jump.findViewById(R.id.numberPicker);
        assertEquals(last, picker.getMaxValue()); // one choice a page
        picker.setValue(3); // the page after the one shown
        jump.findViewById(R.id.dialogSuccessButton).performClick(); // tamam
        JsonObject third = entries(3);
        // Confirming the picker loads page 3, so page 3's first entry must show and the index read
        // 3/total.
        settle(() -> shows(page.getView(), content(third, 0)));
        assertEquals("3/" + last, binding.pageIndexView.getText().toString());

        boolean tracked = second.get("IsTracked").getAsBoolean(); // the follow icon turns it over
        binding.bookmarkIcon.performClick();
        // The server state is compared with the value read before the click, so the check holds
        // whether the tap followed or unfollowed.
        settleOnServer(() -> entries(1).get("IsTracked").getAsBoolean() != tracked);
    }

    @Test
    public void anEntrysDateOpensItsDetail() throws Exception {
        MainActivity main = signedInMain().get();
        JsonObject entry = othersEntryShown(main);
        // rootHolder is clicked inside the row found by the entry's text, and the detail screen
        // must then show the same content.
        tap(main, entry.get("Content").getAsString(), R.id.rootHolder);
        settle(() -> screen(main) instanceof EntryDetailFragment && screen(main).isResumed());
        settleSliding(() -> shows(screen(main).getView(), entry.get("Content").getAsString()));
    }

    @Test
    public void aVoteChangesTheEntrysCountAndStateAndTheOtherKindReplacesIt() throws Exception {
        MainActivity main = signedInMain().get();
        JsonObject before = othersEntryShown(main);
        // These values are read before any vote, so each later count can be compared with them.
        long id = before.get("Id").getAsLong();
        int likes = before.get("LikeCount").getAsInt();
        String text = before.get("Content").getAsString();

        tap(main, text, R.id.llLikeButtonRoot);
        settleOnServer(() -> entry(id).get("IsLiked").getAsBoolean());
        // A like adds exactly one; an entry with 7 likes now has 8.
        assertEquals(likes + 1, entry(id).get("LikeCount").getAsInt());

        tap(main, text, R.id.downVote);
        // The dislike replaces the like. IsLiked turns false and the count returns to the
        // original, 7 in that example.
        settleOnServer(() -> entry(id).get("IsDisLike").getAsBoolean());
        assertFalse(entry(id).get("IsLiked").getAsBoolean());
        assertEquals(likes, entry(id).get("LikeCount").getAsInt());
    }

    @Test
    public void aRowsCountOverAThousandShowsAgainAfterTheRowHeldNone() {
        // A recycled row's count view, hidden by the entry it showed before.
        TextView count = new TextView(RuntimeEnvironment.getApplication());
        // Setting 0 first leaves the view as a row with no count would leave it. 1500 must then
        // make it visible again in the short form asserted below.
        DateUtils.setCountText(count, 0);
        DateUtils.setCountText(count, 1500);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("1,5b", count.getText().toString());
    }

    @Test
    public void aGuestsVoteAsksForLoginInstead() throws Exception {
        // There is no sign-in here: the activity starts from the launch intent alone, so the tap
        // meets a guest session.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(launch())).setup().get();
        EntryListFragment page = openFirstTopic(main);
        JsonObject before = othersEntry();
        tap(main, before.get("Content").getAsString(), R.id.llLikeButtonRoot);
        // The login sheet is searched among the topic page's child fragments, since it is added
        // there rather than to the activity.
        settle(() -> page.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ForceLoginBottomSheetDialog));
        // The server's count is unchanged, which shows the guest tap sent no vote.
        assertEquals(before.get("LikeCount").getAsInt(), entry(before.get("Id").getAsLong()).get("LikeCount").getAsInt());
    }

    @Test
    public void favouritingAnEntryCountsItForTheUser() throws Exception {
        MainActivity main = signedInMain().get();
        JsonObject before = othersEntryShown(main);
        long id = before.get("Id").getAsLong();
        tap(main, before.get("Content").getAsString(), R.id.favButton);
        settleOnServer(() -> entry(id).get("IsFavorite").getAsBoolean());
        // The favourite count rises by exactly one over the value read before the tap.
        assertEquals(before.get("FavoriteCount").getAsInt() + 1, entry(id).get("FavoriteCount").getAsInt());
    }

    @Test
    public void blockingTheAuthorFromTheMenuHidesTheEntryAndTheTopicLeavesTheAuthorOut() throws Exception {
        MainActivity main = signedInMain().get();
        JsonObject entry = othersEntryShown(main);
        String author = entry.getAsJsonObject("Author").get("Nick").getAsString();
        String text = entry.get("Content").getAsString();
        tap(main, text, R.id.entryOptionsButton1);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with the block item, as a menu tap would call
        // it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.block_user));
        runAWhile();
        // The row is found again by its text. Its like button no longer being shown counts as the
        // entry being hidden in the list.
        assertFalse(row(main.getWindow().getDecorView(), text).findViewById(R.id.llLikeButtonRoot).isShown());
        // Gson's toString gives compact JSON without spaces, so this quoted pair matches an exact
        // Nick field. Page 1 on the server must then hold no entry by that author.
        settleOnServer(() -> !entries(1).toString().contains("\"Nick\":\"" + author + "\""));
    }

    @Test
    public void theTopicsCreatorShowsFromTheTopicPageAndIsFollowedFromThere() throws Exception {
        MainActivity main = signedInMain().get();
        EntryListFragment page = openFirstTopic(main);
        String creator = "v2/topic/gettopiccreatorinfo?topicId=" + firstTopic().get("TopicId").getAsLong();
        // The creator may be the author another test blocked, and a blocked author can't be followed.
        post("v2/user/unblock", "nick", get(creator).getAsJsonObject("MadeVisibleBy").get("Value").getAsString());
        // This is read after the unblock, so the toggle below is compared with the state the click
        // starts from.
        boolean following = get(creator).get("IsFollowing").getAsBoolean();
        ((EntryListPageBinding) page.binding).menuIcon.performClick();
        // creatorDialog stays null until the menu icon builds it, so the null check guards the
        // isShowing call.
        settle(() -> page.creatorDialog != null && page.creatorDialog.isShowing());
        // The dialog header must show the creator's nick from MadeVisibleBy.
        assertEquals(get(creator).getAsJsonObject("MadeVisibleBy").get("Value").getAsString(), page.creatorDialog.header.getText().toString());
        page.creatorDialog.followButton.performClick();
        settleOnServer(() -> get(creator).get("IsFollowing").getAsBoolean() != following);
    }

    @Test
    public void aSearchWithinTheTopicShowsTheEntriesThatMatch() throws Exception {
        MainActivity main = signedInMain().get();
        EntryListFragment page = openFirstTopic(main);
        EntryListPageBinding binding = (EntryListPageBinding) page.binding;
        // The wanted text is the first entry of the last page, found through page 1's PageCount.
        // With more than one page, it is not among the rows shown on open.
        String wanted = content(entries(entries(1).get("PageCount").getAsInt()), 0);
        binding.searchIcon.performClick();
        assertTrue(binding.entrySearchView.isShown());
        String first = content(entries(1), 0);
        binding.entrySearchView.setQuery(wanted, true);
        // The wait needs both the match shown and page 1's first entry gone, so a list that only
        // adds rows does not pass.
        settleSliding(() -> shows(page.getView(), wanted) && !shows(page.getView(), first)); // the rows that go fade out
    }

    /** Picks the item of the entry menu that the row showing text opens. */
    static void menu(MainActivity main, String text, int item) throws Exception {
        tap(main, text, R.id.entryOptionsButton1);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The item must be visible for this entry before it is picked, so a menu that hides it for
        // this entry fails here rather than clicking a hidden item.
        assertTrue(menu.getMenu().findItem(item).isVisible());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        runAWhile();
    }

    @Test
    public void onesOwnEntryIsPinnedAndDeletedFromItsMenu() throws Exception {
        MainActivity main = signedInMain().get();
        // The helper leaves the new entry on the topic screen, and its id is then read from the
        // topic JSON that screen holds.
        WriteJobsTest.written(main, "profilime sabitlenecek entry");
        String json = WriteJobsTest.topicJson((EntryListFragment) screen(main));
        // (?s) lets .* cross line breaks, and the greedy lead keeps the last match. For example,
        // ...{"Id":42,"Content":"profilime sabitlenecek entry"... yields 42.
        long id = Long.parseLong(json.replaceAll("(?s).*\\{\"Id\":(\\d+),\"Content\":\"profilime sabitlenecek entry\".*", "$1"));

        menu(main, "profilime sabitlenecek entry", R.id.pinToProfile);
        settleOnServer(() -> entry(id).get("IsPinnedOnProfile").getAsBoolean());

        menu(main, "profilime sabitlenecek entry", R.id.deleteEntry);
        android.app.AlertDialog question = (android.app.AlertDialog) ShadowDialog.getLatestDialog(); // asked, with a way back
        // The message and the cancel label are checked against the app's own strings before the
        // positive button confirms.
        assertEquals(main.getString(R.string.deleteEntryDialogDesc), shadowOf(question).getMessage().toString());
        assertEquals(main.getString(R.string.controlContentDialogCancelText), question.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).getText().toString());
        question.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Each poll re-reads the topic JSON from the current screen until the entry's text is
        // gone.
        settleOnServer(() -> !WriteJobsTest.topicJson((EntryListFragment) screen(main)).contains("profilime sabitlenecek entry"));
    }

    @Test
    public void onesPinnedEntryIsUnpinnedFromItsMenuOnTheProfile() throws Exception {
        MainActivity main = signedInMain().get();
        // %2F keeps the slashes encoded inside one path segment.
        JsonObject pinned = shownAsWritten(get("v2/user%2Fdeneme%2Fentries").getAsJsonArray("Entries"), 0);
        long id = pinned.get("Id").getAsLong();
        // The entry is pinned through the server directly, so only the unpin goes through the UI.
        post("v2/user/add-pinned-entry", "Id", String.valueOf(id));
        BottomNavigationView tabs = ((BottomNavBinding) main.binding).bottomNav;
        // The tab is chosen by index, so the fifth menu item must stay the one whose list shows
        // the pinned entry.
        tabs.setSelectedItemId(tabs.getMenu().getItem(4).getItemId());
        menu(main, pinned.get("Content").getAsString(), R.id.unPinToProfile);
        settleOnServer(() -> !entry(id).get("IsPinnedOnProfile").getAsBoolean());
    }

    @Test
    public void anEntrysShareButtonSendsItsLink() throws Exception {
        MainActivity main = signedInMain().get();
        JsonObject entry = othersEntryShown(main);
        tap(main, entry.get("Content").getAsString(), R.id.openShareContent);
        // The started intent carries the share intent under EXTRA_INTENT, the way a chooser intent
        // does.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must end in the entry's path; an entry with id 42 ends in /entry/42.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/entry/" + entry.get("Id").getAsLong()));
    }

    @Test
    public void anEntryIsReportedOnTheContactPageInTheWebView() throws Exception {
        MainActivity main = signedInMain().get();
        JsonObject entry = othersEntryShown(main);
        String text = entry.get("Content").getAsString();
        menu(main, text, R.id.reportEntry);
        android.content.Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), report.getComponent().getClassName());
        // The web page's address must carry the entry's id as RefEntryId.
        assertTrue(report.getStringExtra(BundleKeys.WEB_URL).contains("RefEntryId=" + entry.get("Id").getAsLong()));
    }

    @Test
    public void theFavouriteCountListsWhoFavouritedTheEntryAndOneIsFollowedFromThere() throws Exception {
        MainActivity main = signedInMain().get();
        openFirstTopic(main);
        JsonObject entry = null;
        String nick = null;
        for (var each : entries(1).getAsJsonArray("Entries")) { // one that another seeded user favourited
            for (var user : get("v2/entry/" + each.getAsJsonObject().get("Id").getAsLong() + "/favorites").getAsJsonArray("Authors")) {
                // Once nick is set, other stays false. The first other user found, and that user's
                // entry, win over any later ones.
                boolean other = nick == null && !user.getAsJsonObject().get("Nick").getAsString().equals("deneme");
                nick = other ? user.getAsJsonObject().get("Nick").getAsString() : nick;
                entry = other ? each.getAsJsonObject() : entry;
            }
        }
        String favorites = "v2/entry/" + entry.get("Id").getAsLong() + "/favorites";
        // follower copies nick into a local the lambda below can capture, since nick is reassigned
        // in the loop.
        String follower = nick;
        tap(main, entry.get("Content").getAsString(), R.id.favCount);
        // The favourite count opens a user list screen, which is cast only after the check.
        settle(() -> screen(main) instanceof UserListFragment);
        UserListFragment list = (UserListFragment) screen(main);
        settle(() -> WriteJobsTest.apart(list.binding.toolbar.getRoot(), list.binding.recyclerView)); // the list starts below the toolbar
        tap(main, nick, R.id.followButtonRoot);
        // The quoted nick must appear in the Buddies array of the same favourites response once
        // the follow lands.
        settleOnServer(() -> get(favorites).getAsJsonArray("Buddies").toString().contains("\"" + follower + "\""));
    }

    @Test
    public void afterTheUseTheCodeCountsTheTopicPageAsksForARatingAndIgnoringItWaits() throws Exception {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(app.core.Constants.PREFS_NAME, 0);
        // commit writes synchronously, so the count is stored before the activity reads it on
        // launch.
        prefs.edit().putInt("APP_FIRST_OPEN_COUNT", 4).commit(); // opened four times before: this open is the fifth
        MainActivity main = signedInMain().get();
        openFirstTopic(main);
        androidx.appcompat.app.AlertDialog prompt = showingDialog();
        // The prompt's message must match the text the server serves for it.
        assertEquals(get("v2/resources/getuserappvotetext").get("content").getAsString(),
                ((android.widget.TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // The negative button ignores the prompt. That must set the flag that keeps it from asking
        // again.
        prompt.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        runAWhile();
        assertTrue(prefs.getBoolean("IS_REVIEW_USER_DONT_WANT_SEE", false));
    }

    @Test
    public void anEntrysAuthorIsMutedFromTheProfileTheirNickOpens() throws Exception {
        MainActivity main = signedInMain().get();
        JsonObject entry = othersEntryShown(main);
        String author = entry.getAsJsonObject("Author").get("Nick").getAsString();
        tap(main, entry.get("Content").getAsString(), R.id.entryUsername);
        settle(() -> screen(main) instanceof ProfileFragmentNewDesign && ((ProfileHeaderViewHolder) ((ProfileFragmentNewDesign) screen(main)).binding).shareIcon.isShown());
        ((ProfileHeaderViewHolder) ((ProfileFragmentNewDesign) screen(main)).binding).shareIcon.performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.silent, 0);
        settleOnServer(() -> get("v2/user/mute-list").toString().contains("\"" + author + "\""));
    }

    @Test
    public void anEntrysTextShowsWholeAfterAnOpenBracketAndLowerCasedAsTurkishWritesIt() throws Exception {
        MainActivity main = signedInMain().get();
        WriteJobsTest.openShortTopic(main);
        WriteEntryBinding writer = WriteJobsTest.openWriter(main);
        writer.inputField.setText("IŞIK [kapanmayan parantez");
        writer.footerHint.performClick();
        // The wait needs the lowered text both in the server's list and as a row on the current
        // screen.
        settle(() -> WriteJobsTest.listed(main, "ışık [kapanmayan parantez") && row(screen(main).getView(), "ışık [kapanmayan parantez") != null);
        // Deleted again: the other cases read the user's newest entry as shown.
        post("v2/entry/delete", "Id", get("v2/user%2Fdeneme%2Fentries").getAsJsonArray("Entries").get(0).getAsJsonObject()
                .getAsJsonObject("Entry").get("Id").getAsString());
    }

    @Test
    public void anEntrysTextIsCopiedFromThePopupItsLongPressShows() throws Exception {
        // This case runs as a guest, with no sign-in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(launch())).setup().get();
        openFirstTopic(main);
        String text = content(entries(1), 0);
        // performLongClick returns true only when a listener handled the long press.
        assertTrue(shown(main.getWindow().getDecorView(), text).performLongClick());
        // The popup is its own window, the newest in WindowManagerGlobal's list, so the copy
        // button is sought in the last window view.
        java.util.List<View> windows = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        windows.get(windows.size() - 1).findViewById(R.id.copyEntry).performClick(); // in the popup the long press shows
        // The clipboard's first item must hold the entry's text unchanged.
        assertEquals(text, main.getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // A confirmation message with the app's copy string must also show.
        assertTrue(shows(main.getWindow().getDecorView(), main.getString(R.string.copyEntryMessage)));
    }
}
