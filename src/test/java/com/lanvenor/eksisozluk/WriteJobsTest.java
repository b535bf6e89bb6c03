/*
 * Robolectric tests that drive the app's writing flows and then check the result both on screen
 * and on the server. The static helpers build each flow. openTopicWhere() reads the home list from
 * the server, picks a topic by a check, scrolls the on-screen list to it and taps it. openWriter()
 * presses the write button on the topic page. The test then fills in the text and sends it, and
 * listed(), topicJson() and draftOf() confirm the outcome. screen() returns the current navigation
 * destination. screenAfter() waits until that destination is a new fragment with a view, so each
 * step that moves to a new screen captures the current fragment before it taps.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.ui.entryDetail.EntryDetailFragment;
import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchFragment;
import com.lanvenor.eksisozluk.ui.topicCreate.TopicCreateFragment;
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryFragment;
import com.lanvenor.eksisozluk.ui.writeEntryComment.WriteEntryCommentFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.List;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;

import app.core.BottomNavBinding;
import app.core.EntryListPageBinding;
import app.core.EntryPreviewBinding;
import app.core.FragmentSearchBinding;
import app.core.FragmentTopicCreateBinding;
import app.core.ProfileHeaderViewHolder;
import app.core.TopicViewModel;
import app.core.WriteEntryBinding;

/** Writing: entries, drafts, comments and new topics, from the launcher against the stand-in server. */
public class WriteJobsTest extends JobTest {
    @Test
    public void anEntryWrittenOnTheTopicPageGoesToTheTopic() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The previous zone is restored in the finally block, so later tests keep the machine's
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")); // the machine's zone is not the one the app reads the server's times in
        try {
            MainActivity main = signedInMain().get();
            String title = openShortTopic(main);
            EntryListFragment topicPage = (EntryListFragment) screen(main);
            WriteEntryBinding writer = openWriter(main);
            assertEquals(title, writer.actionEight.getText().toString());
            writer.inputField.setText("kahve içmeden güne başlamam");
            // The minute is formatted before sending. The check below also accepts the minute
            // formatted afterwards, so a send at 12:59:59 that is shown as 13:00 still passes.
            String sent = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(new Date());
            writer.footerHint.performClick();
            // The page shows the sent entry as a row, scrolled to, with the time it was written.
            settle(() -> listed(main, "kahve içmeden güne başlamam") && row(screen(main).getView(), "kahve içmeden güne başlamam") != null);
            // The server's topic now holds the entry's text as its Content.
            assertTrue(topicJson(topicPage).contains("\"Content\":\"kahve içmeden güne başlamam\""));
            View row = row(screen(main).getView(), "kahve içmeden güne başlamam");
            assertTrue(shows(row, sent) || shows(row, new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(new Date())));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void anEntrysEditLoadsItsTextFromTheServerAndAMacroWrapsTheTypedText() throws Exception {
        MainActivity main = signedInMain().get();
        written(main, "düzeltilecek entry");
        Fragment topicPage = screen(main);
        TopicJobsTest.menu(main, "düzeltilecek entry", R.id.edit_entry);
        // The edit screen replaces the topic page, so it is found as the screen that comes after
        // the page.
        WriteEntryBinding editor = (WriteEntryBinding) ((WriteEntryFragment) screenAfter(main, topicPage)).binding;
        // The editor fetches the entry's text from the server, so the test waits until the field
        // holds it.
        settle(() -> editor.inputField.getText().toString().equals("düzeltilecek entry"));

        // With the cursor at the end of the text, the macro is inserted after the existing text.
        editor.inputField.setSelection(editor.inputField.length());
        editor.actionTwo.performClick(); // (bkz: …)
        AlertDialog macro = showingDialog();
        ((EditText) macro.findViewById(R.id.macroInputText)).setText("kahve");
        macro.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runAWhile();
        // The macro inserts "(bkz: kahve)" at the cursor, with no space before it.
        assertEquals("düzeltilecek entry(bkz: kahve)", editor.inputField.getText().toString());
        editor.footerHint.performClick();
        settle(() -> screen(main) instanceof EntryListFragment);
        settle(() -> {
            // topicJson throws a checked Exception, which the condition given to settle is not
            // allowed to throw here, so the error is rethrown unchecked.
            try {
                return topicJson((EntryListFragment) screen(main)).contains("\"Content\":\"düzeltilecek entry(bkz: kahve)\"");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void aReferencesLinkSitsOnItsTitleWhereTheKeywordHoldsTheSameLetters() throws Exception {
        MainActivity main = signedInMain().get();
        written(main, "(bkz: b)");
        settle(() -> shown(screen(main).getView(), "(bkz: b)") != null);
        android.text.Spanned text = (android.text.Spanned) ((TextView) shown(screen(main).getView(), "(bkz: b)")).getText();
        android.text.style.ClickableSpan[] links = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        // The text "(bkz: b)" has one link, starting at index 6, which is the letter "b". "(",
        // "b", "k", "z", ":" and the space take indices 0 to 5, so the link covers only the title.
        assertEquals(6, text.getSpanStart(links[0]));
    }

    @Test
    public void aPickedImageIsUploadedAndItsLinkPutInTheText() throws Exception {
        MainActivity main = signedInMain().get();
        WriteEntryBinding writer = shortTopicWriter(main);
        writer.actionOne.performClick();
        // The image button opens a picker for a result. The test answers it with a URI to a
        // temporary file holding the four bytes.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        File picked = File.createTempFile("kedi", ".jpg");
        Files.write(picked.toPath(), new byte[]{7, 1, 2, 3});
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        settle(() -> writer.inputField.getText().toString().startsWith(server.baseUrl() + "img/"));
        // Fetching the link now in the field returns the same four bytes, which shows the file was
        // uploaded unchanged.
        assertArrayEquals(new byte[]{7, 1, 2, 3}, new OkHttpClient().newCall(new Request.Builder()
                .url(writer.inputField.getText().toString()).build()).execute().body().bytes());
    }

    @Test
    public void aCommentWrittenUnderAnEntryOfAQuestionTopicShowsInTheEntrysDetailAndIsEditedFromItsMenu() throws Exception {
        MainActivity main = signedInMain().get();
        // The check fetches each topic from the server until one is marked with IsAmaTopic true,
        // which is why TopicCheck may throw.
        openTopicWhere(main, topic -> get("v2/topic/" + topic.get("TopicId").getAsLong() + "/").contains("\"IsAmaTopic\":true"));
        // The text of the page's first entry, taken from the server's answer.
        String entry = JsonParser.parseString(topicJson((EntryListFragment) screen(main))).getAsJsonObject().getAsJsonObject("Data")
                .getAsJsonArray("Entries").get(0).getAsJsonObject().get("Content").getAsString();
        TopicJobsTest.tap(main, entry, R.id.rootHolder);
        settle(() -> screen(main) instanceof EntryDetailFragment && shows(screen(main).getView(), entry));
        Fragment detail = screen(main);
        View comment = detail.getView().findViewById(R.id.commentCountSubContainer);
        assertTrue(comment.isShown());
        comment.performClick();
        EntryPreviewBinding writer = (EntryPreviewBinding) ((WriteEntryCommentFragment) screenAfter(main, detail)).binding;
        writer.footerText.performClick();
        // Sending an empty comment shows the blank-text error, and the writer stays open.
        settle(() -> shows(main.getWindow().getDecorView(), main.getString(R.string.errorBlankEntryText2)));
        writer.inputView.setText("buna katılıyorum");
        writer.footerText.performClick();
        settle(() -> screen(main) instanceof EntryDetailFragment && shows(screen(main).getView(), "buna katılıyorum"));

        // Edited from its menu: the writer opens with its text, and the detail's comments show the new one.
        Fragment shown = screen(main);
        TopicJobsTest.tap(main, "buna katılıyorum", R.id.entryCommentOptionsButton);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().findItem(R.id.edit_entry).isVisible());
        // The popup's click listener is called directly with the edit item, after the test checks
        // that the item is visible.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.edit_entry));
        EntryPreviewBinding editor = (EntryPreviewBinding) ((WriteEntryCommentFragment) screenAfter(main, shown)).binding;
        assertEquals("buna katılıyorum", editor.inputView.getText().toString());
        editor.inputView.setText("buna katılmıyorum");
        editor.footerText.performClick();
        // The edited comment is looked for as a row of the detail screen.
        settle(() -> screen(main) instanceof EntryDetailFragment && row(screen(main).getView(), "buna katılmıyorum") != null);
    }

    @Test
    public void theBiographyOpenedFromTheProfileIsSetAndRemoved() throws Exception {
        MainActivity main = signedInMain().get();
        BottomNavigationView tabs = ((BottomNavBinding) main.binding).bottomNav;
        // Item 4 of the bottom bar opens the signed-in user's profile.
        tabs.setSelectedItemId(tabs.getMenu().getItem(4).getItemId());
        settle(() -> screen(main) instanceof ProfileFragmentNewDesign && header(main).profileLayout.isShown());
        Fragment profile = screen(main);
        // The header's profile layout opens the biography screen. Its write item is in the options
        // menu only once that screen has built the menu.
        header(main).profileLayout.performClick();
        Fragment biography = screenAfter(main, profile);
        settle(() -> shadowOf(main).getOptionsMenu() != null && shadowOf(main).getOptionsMenu().findItem(R.id.entryWrite) != null);
        shadowOf(main).clickMenuItem(R.id.entryWrite);
        EntryPreviewBinding writer = (EntryPreviewBinding) ((WriteEntryCommentFragment) screenAfter(main, biography)).binding;
        // Waits until the writer is laid out, with its input and footer not overlapping, and until
        // the footer reads "save". This is the writer's look when it edits a biography.
        settle(() -> apart(writer.inputView, writer.footerText) && writer.footerText.getText().toString().equals(main.getString(R.string.save)));
        // The writer opens with the seed user's current biography.
        assertEquals("deneme burada yazar.", writer.inputView.getText().toString());
        writer.inputView.setText("kahve ve kitap sever");
        writer.footerText.performClick();
        settle(() -> !(screen(main) instanceof WriteEntryCommentFragment));
        assertTrue(get("v2/user/deneme").contains("\"Biograpyh\":\"kahve ve kitap sever\""));
        // The biography screen under the writer shows the saved text.
        settle(() -> screen(main) == biography && shows(biography.getView(), "kahve ve kitap sever"));
        main.getOnBackPressedDispatcher().onBackPressed(); // back on the profile, the saved biography
        // Back on the profile, the header's nickname view shows the saved biography.
        settle(() -> screen(main) instanceof ProfileFragmentNewDesign && header(main).nicknameTextView.isShown()
                && header(main).nicknameTextView.getText().toString().equals("kahve ve kitap sever"));
        Fragment shown = screen(main);
        header(main).profileLayout.performClick();
        Fragment saved = screenAfter(main, shown);
        settle(() -> shadowOf(main).getOptionsMenu() != null && shadowOf(main).getOptionsMenu().findItem(R.id.entryWrite) != null);
        shadowOf(main).clickMenuItem(R.id.entryWrite);
        EntryPreviewBinding again = (EntryPreviewBinding) ((WriteEntryCommentFragment) screenAfter(main, saved)).binding;
        // In the biography writer, the footer title removes the biography. The server then stores
        // it as an empty string.
        again.footerTitle.performClick(); // remove
        settle(() -> {
            try {
                return get("v2/user/deneme").contains("\"Biograpyh\":\"\"");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The biography screen closes with none, and the profile shows none.
        settle(() -> screen(main) instanceof ProfileFragmentNewDesign && screen(main).getView() != null && !header(main).profileLayout.isShown());
    }

    /** Both views show on the screen, and neither is drawn over the other. */
    static boolean apart(View one, View other) {
        Rect first = new Rect();
        Rect second = new Rect();
        // getGlobalVisibleRect returns false for a view that is not visible on screen, so a hidden
        // view, like a null one, makes this false. Rect.intersects is strict, so rectangles that
        // only share an edge count as apart.
        return one != null && other != null && one.getGlobalVisibleRect(first) && other.getGlobalVisibleRect(second) && !Rect.intersects(first, second);
    }

    private static ProfileHeaderViewHolder header(MainActivity main) {
        // Valid only while the current screen is the profile. On any other screen the cast throws.
        return (ProfileHeaderViewHolder) ((ProfileFragmentNewDesign) screen(main)).binding;
    }

    @Test
    public void aSearchThatFindsNoTopicOpensItAndItsFirstEntryIsWritten() throws Exception {
        MainActivity main = signedInMain().get();
        ((BottomNavBinding) main.binding).bottomNav.setSelectedItemId(R.id.search);
        // The "#spor" text marks the search screen as loaded.
        settle(() -> screen(main) instanceof SearchFragment && shows(main.getWindow().getDecorView(), "#spor"));
        Fragment search = screen(main);
        ((FragmentSearchBinding) ((SearchFragment) search).binding).searchView.setQuery("hiç yazılmamış bir konu", true);
        TopicCreateFragment offer = (TopicCreateFragment) screenAfter(main, search);
        ((FragmentTopicCreateBinding) offer.binding).actionView.performClick();
        WriteEntryBinding writer = (WriteEntryBinding) ((WriteEntryFragment) screenAfter(main, offer)).binding;
        // The writer opens with the searched term as the topic's title.
        assertEquals("hiç yazılmamış bir konu", writer.actionEight.getText().toString());
        writer.inputField.setText("ilk entry bu başlığa");
        writer.footerHint.performClick();
        settle(() -> screen(main) instanceof EntryListFragment); // the new topic opens
        // After the first entry, the server's query for the term (spaces encoded as %20) answers
        // with type fulltitle.
        assertTrue(get("v2/topic/query?term=hiç%20yazılmamış%20bir%20konu").contains("\"Type\":\"fulltitle\""));
    }

    @Test
    public void theWriterRefusesAnEmptyEntryAutosavesItsTextAndKeepsTheDraftOnTheServer() throws Exception {
        MainActivity main = signedInMain().get();
        WriteEntryBinding writer = shortTopicWriter(main);
        writer.footerHint.performClick();
        settle(() -> shows(main.getWindow().getDecorView(), main.getString(R.string.errorBlankEntryText2)));
        // The empty entry is refused, and the writer stays on screen.
        assertTrue(screen(main) instanceof WriteEntryFragment);

        // Left and opened again: the text was kept on the device.
        writer.inputField.setText("yarım kalan düşünceler");
        // runAWhile gives the writer time to store the text before it is closed.
        runAWhile();
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> screen(main) instanceof EntryListFragment);
        WriteEntryBinding again = openWriter(main);
        settle(() -> again.inputField.getText().toString().equals("yarım kalan düşünceler"));

        // Kept as the topic's draft on the server, then dropped.
        again.footerLabel.performClick();
        settle(() -> screen(main) instanceof EntryListFragment);
        assertEquals("yarım kalan düşünceler", draftOf((EntryListFragment) screen(main)));
        // A fresh writer's subtitle drops the draft, after which the server holds a JSON null for
        // it.
        openWriter(main).subtitleText.performClick();
        settle(() -> screen(main) instanceof EntryListFragment);
        assertEquals(null, draftOf((EntryListFragment) screen(main)));
    }

    /** Whether the topic page's list holds an entry that reads text. */
    static boolean listed(MainActivity main, String text) {
        Fragment page = screen(main);
        // Returns false until the topic page and its view exist, so it can be polled while the
        // page is still loading.
        if (!(page instanceof EntryListFragment) || page.getView() == null) {
            return false;
        }
        RecyclerView list = ((EntryListPageBinding) ((EntryListFragment) page).binding).pagingView.getRecyclerViewInView();
        // The rows come from the paged adapter's current list. Only entry rows are compared, so
        // empty places in the list are passed over.
        List<?> rows = list != null && list.getAdapter() instanceof PagedListAdapter ? ((PagedListAdapter<?, ?>) list.getAdapter()).getCurrentList() : null;
        for (int i = 0; rows != null && i < rows.size(); i++) {
            // String.valueOf turns missing content into the text "null", so the comparison does
            // not fail on it.
            if (rows.get(i) instanceof EntryResponse && String.valueOf(((EntryResponse) rows.get(i)).getContent()).equals(text)) {
                list.scrollToPosition(i); // its row comes into view
                return true;
            }
        }
        return false;
    }

    /** The server's topic of the page, as the signed-in user reads it. */
    static String topicJson(EntryListFragment topicPage) throws Exception {
        // The topic id is taken from the page's view model, so the JSON is fetched for the exact
        // topic shown.
        return get("v2/topic/" + ((TopicViewModel) topicPage.viewModel).entries.getId() + "/");
    }

    /** A GET on the stand-in server as the signed-in user. */
    private static String get(String path) throws Exception {
        // The bearer token of the current session makes the server answer as the signed-in user,
        // which includes that user's draft.
        return new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", "Bearer " + session().getAccessToken()).build()).execute().body().string();
    }

    /** The draft the server keeps for the signed-in user in the topic of the page. */
    static String draftOf(EntryListFragment topicPage) throws Exception {
        JsonElement draft = JsonParser.parseString(topicJson(topicPage)).getAsJsonObject().getAsJsonObject("Data").get("DraftEntry");
        // A JSON null for DraftEntry means there is no draft, and this returns null.
        return draft.isJsonNull() ? null : draft.getAsJsonObject().get("Content").getAsString();
    }

    /** The writer of the home list's first short topic. */
    static WriteEntryBinding shortTopicWriter(MainActivity main) throws Exception {
        openShortTopic(main);
        return openWriter(main);
    }

    /** An entry with text written in the home list's first short topic, and shown on its page; the topic's title. */
    static String written(MainActivity main, String text) throws Exception {
        String title = openShortTopic(main);
        WriteEntryBinding writer = openWriter(main);
        writer.inputField.setText(text);
        writer.footerHint.performClick();
        settle(() -> listed(main, text));
        return title;
    }

    /** The topic page's write button, signed in: the writer. */
    static WriteEntryBinding openWriter(MainActivity main) throws InterruptedException {
        // The page is captured before the click, so screenAfter can tell the writer apart from it.
        Fragment topicPage = screen(main);
        shadowOf(main).clickMenuItem(R.id.entryWrite);
        return (WriteEntryBinding) ((WriteEntryFragment) screenAfter(main, topicPage)).binding;
    }

    /** The first topic of the home list whose entries fit on one page, tapped; its title. */
    static String openShortTopic(MainActivity main) throws Exception {
        // A topic counts as short when its FullCount is 8 or less. A topic with 8 entries is
        // chosen, and one with 9 is passed over.
        return openTopicWhere(main, topic -> topic.get("FullCount").getAsInt() <= 8);
    }

    /**
     * Unlike a plain predicate, the check may throw checked exceptions, because a check such as
     * the question-topic one calls the server.
     */
    private interface TopicCheck {
        boolean holds(JsonObject topic) throws Exception;
    }

    /** The first topic of the home list that passes check, tapped; its title. */
    static String openTopicWhere(MainActivity main, TopicCheck check) throws Exception {
        JsonArray topics = JsonParser.parseString(get("v2/index/popular")).getAsJsonObject().getAsJsonObject("Data").getAsJsonArray("Topics");
        int row = 0;
        // Runs through the topics in home-list order with no upper bound. If no topic passes,
        // topics.get goes past the end and throws.
        while (!check.holds(topics.get(row).getAsJsonObject())) {
            row++;
        }
        String title = topics.get(row).getAsJsonObject().get("Title").getAsString();
        String first = topics.get(0).getAsJsonObject().get("Title").getAsString();
        // The first title appearing on screen shows that the home list has loaded.
        settle(() -> shown(main.getWindow().getDecorView(), first) != null);
        View list = shown(main.getWindow().getDecorView(), first);
        // Climbs from the title's text view up to the list that holds it.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        ((RecyclerView) list).scrollToPosition(row);
        openTopic(main, title);
        return title;
    }

    static Fragment screen(MainActivity main) {
        // The activity's primary navigation fragment is the nav host, and its child primary
        // navigation fragment is the current destination.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Fragment screenAfter(MainActivity main, Fragment before) throws InterruptedException {
        // The view is required as well, because callers read the new screen's binding right away.
        settle(() -> screen(main) != before && screen(main).getView() != null);
        return screen(main);
    }

    /** Taps the topic with the given title in the home tab's list and waits for its first page. */
    static Fragment openTopic(MainActivity main, String title) throws InterruptedException {
        settle(() -> shown(main.getWindow().getDecorView(), title) != null);
        Fragment home = screen(main);
        View row = shown(main.getWindow().getDecorView(), title);
        // The title is a text view inside the row. Climbing up to the first ancestor with a click
        // listener reaches the row that opens the topic.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Fragment page = screenAfter(main, home);
        // runAWhile gives the page time to load its first entries before the caller reads them.
        runAWhile();
        return page;
    }
}
