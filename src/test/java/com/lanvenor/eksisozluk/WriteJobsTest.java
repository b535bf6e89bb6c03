package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.writeEntry.WriteEntryFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;

import app.core.TopicViewModel;
import app.core.WriteEntryBinding;

/** Writing (J21–J23): entries, drafts, comments and new topics, from the launcher against the stand-in server. */
public class WriteJobsTest extends JobTest {
    @Test
    public void anEntryWrittenOnTheTopicPageGoesToTheTopic() throws Exception {
        MainActivity main = signedInMain().get();
        String title = openShortTopic(main);
        EntryListFragment topicPage = (EntryListFragment) screen(main);
        WriteEntryBinding writer = openWriter(main);
        assertEquals(title, writer.actionEight.getText().toString());
        writer.inputField.setText("kahve içmeden güne başlamam");
        writer.footerHint.performClick();
        settle(() -> screen(main) instanceof EntryListFragment && screen(main).getView() != null);
        assertTrue(topicJson(topicPage).contains("\"Content\":\"kahve içmeden güne başlamam\""));
    }

    @Test
    public void theWriterRefusesAnEmptyEntryAutosavesItsTextAndKeepsTheDraftOnTheServer() throws Exception {
        MainActivity main = signedInMain().get();
        openShortTopic(main);
        WriteEntryBinding writer = openWriter(main);
        writer.footerHint.performClick();
        settle(() -> shows(main.getWindow().getDecorView(), main.getString(R.string.errorBlankEntryText2)));
        assertTrue(screen(main) instanceof WriteEntryFragment);

        // Left and opened again: the text was kept on the device.
        writer.inputField.setText("yarım kalan düşünceler");
        runAWhile();
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> screen(main) instanceof EntryListFragment);
        WriteEntryBinding again = openWriter(main);
        settle(() -> again.inputField.getText().toString().equals("yarım kalan düşünceler"));

        // Kept as the topic's draft on the server, then dropped.
        again.footerLabel.performClick();
        settle(() -> screen(main) instanceof EntryListFragment);
        assertEquals("yarım kalan düşünceler", draftOf((EntryListFragment) screen(main)));
        openWriter(main).subtitleText.performClick();
        settle(() -> screen(main) instanceof EntryListFragment);
        assertEquals(null, draftOf((EntryListFragment) screen(main)));
    }

    /** The server's topic of the page, as the signed-in user reads it. */
    static String topicJson(EntryListFragment topicPage) throws Exception {
        long topicId = ((TopicViewModel) topicPage.viewModel).entries.getId();
        return new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "v2/topic/" + topicId + "/")
                .header("Authorization", "Bearer " + session().getAccessToken()).build()).execute().body().string();
    }

    /** The draft the server keeps for the signed-in user in the topic of the page. */
    static String draftOf(EntryListFragment topicPage) throws Exception {
        JsonElement draft = JsonParser.parseString(topicJson(topicPage)).getAsJsonObject().getAsJsonObject("Data").get("DraftEntry");
        return draft.isJsonNull() ? null : draft.getAsJsonObject().get("Content").getAsString();
    }

    /** The topic page's write button, signed in: the writer. */
    static WriteEntryBinding openWriter(MainActivity main) throws InterruptedException {
        Fragment topicPage = screen(main);
        shadowOf(main).clickMenuItem(R.id.entryWrite);
        return (WriteEntryBinding) ((WriteEntryFragment) screenAfter(main, topicPage)).binding;
    }

    /** The first topic of the home list whose entries fit on one page, tapped; its title. */
    static String openShortTopic(MainActivity main) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "v2/index/popular").build()).execute().body().string();
        JsonArray topics = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("Data").getAsJsonArray("Topics");
        int row = 0;
        while (topics.get(row).getAsJsonObject().get("FullCount").getAsInt() > 8) {
            row++;
        }
        String title = topics.get(row).getAsJsonObject().get("Title").getAsString();
        String first = topics.get(0).getAsJsonObject().get("Title").getAsString();
        settle(() -> shown(main.getWindow().getDecorView(), first) != null);
        View list = shown(main.getWindow().getDecorView(), first);
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        ((RecyclerView) list).scrollToPosition(row);
        openTopic(main, title);
        return title;
    }

    static Fragment screen(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static Fragment screenAfter(MainActivity main, Fragment before) throws InterruptedException {
        settle(() -> screen(main) != before && screen(main).getView() != null);
        return screen(main);
    }

    /** Taps the topic with the given title in the home tab's list and waits for its first page. */
    static Fragment openTopic(MainActivity main, String title) throws InterruptedException {
        settle(() -> shown(main.getWindow().getDecorView(), title) != null);
        Fragment home = screen(main);
        View row = shown(main.getWindow().getDecorView(), title);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Fragment page = screenAfter(main, home);
        runAWhile();
        return page;
    }
}
