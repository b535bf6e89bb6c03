/*
 * Drives the messages screens of a signed-in main screen, built with JobTest's helpers, through
 * clicks, typing and back presses. Each test waits with settle for the answers from the server,
 * then checks what the server holds by calling it over HTTP as one of its users. The server runs
 * for the whole class, so threads a test makes stay for later tests unless they are deleted. The
 * archive test deletes its thread through the screens, and the live-delivery test deletes its
 * thread through the server. The helpers work on the selected tab's nav host: messagesTab selects
 * the tab, screen reads its top fragment, conversation navigates to a chat, and choose answers a
 * row's menu.
 */
package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanvenor.eksisozluk.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.RadioButton;

import com.lanvenor.eksisozluk.ui.archiveMessages.MessagesArchiveFragment;
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment;
import app.core.EntryInputViewHolder;
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;

import com.lanvenor.eksisozluk.helper.signalR.SignalRClient;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.ConnectionState;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.hubs.HubConnection;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.hubs.HubProxy;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.transport.LongPollingTransport;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

import app.core.BottomNavBinding;
import app.core.DirectMessageArgs;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Messages: the tab, the inbox, other messages, the archive, a conversation and realtime delivery. */
public class MessagesJobsTest extends JobTest {
    /** The messages tab's screen (or the screen on top of it). */
    private static Fragment messagesTab(MainActivity main) throws InterruptedException {
        // Selecting the item makes the bottom bar switch tabs. runAWhile lets the fragment
        // transaction and the first load run before the screen is read.
        BottomNavigationView tabs = ((BottomNavBinding) main.binding).bottomNav;
        tabs.setSelectedItemId(R.id.messages);
        runAWhile();
        return screen(main);
    }

    /**
     * The activity's primary navigation fragment is the selected tab's nav host, and that host's
     * primary child is the destination on top.
     */
    private static Fragment screen(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the conversation with the nick the way the profile's message button does. */
    private static View conversation(MainActivity main, String nick) throws InterruptedException {
        // Selecting the messages tab first makes its nav host the primary one, so the navigation
        // below runs in that tab's graph.
        messagesTab(main);
        ((NavHostFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController()
                .navigate(R.id.action_to_directMessage_normalFragment, DirectMessageArgs.createBundle(nick, null, null, 0, 0));
        // Navigation and view creation happen on later looper turns. The wait is on etMessage
        // being present rather than shown, because a conversation that hides its input still has
        // it.
        settle(() -> screen(main).getView() != null && screen(main).getView().findViewById(R.id.etMessage) != null);
        return screen(main).getView();
    }

    /** A request of a second user (a token of its own) to the stand-in server; the answer's Data. */
    private static JsonObject as(String token, String path, String json) throws Exception {
        // Each call sends the given user's token as a bearer header; with no JSON body the request
        // is a GET.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer " + token);
        if (json != null) {
            // A non-null json turns the request into a POST carrying that text as
            // application/json.
            request.post(RequestBody.create(json, MediaType.get("application/json")));
        }
        // The call runs synchronously on the test thread. The whole answer is parsed and returned,
        // and callers take its Data themselves.
        String body = new OkHttpClient().newCall(request.build()).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    @Test
    public void aGuestIsAskedToSignInOnTheMessagesTab() throws Exception {
        // The launcher's intent is used without signing in, so the main screen opens as a guest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started(launch())).setup().get();
        Fragment tab = messagesTab(main);
        // Guests get the sign-in prompt from the string resource instead of the inbox, and the tab
        // strip stays hidden.
        settle(() -> shows(tab.getView(), main.getString(R.string.forceLoginMessageDescText)));
        assertFalse(tab.getView().findViewById(R.id.tabLayout).isShown());
    }

    @Test
    public void theInboxListsTheConversationsAndItsSearchKeepsTheMatchingOnes() throws Exception {
        MainActivity main = signedInMain().get();
        View tab = messagesTab(main).getView();
        // Inbox rows read as the nick of the last writer, a colon, then the last message.
        settle(() -> shows(tab, "ayşe: merhaba, nasılsın?"));
        assertTrue(shows(tab, "mesajlar") && shows(tab, "diğer mesajlar"));
        androidx.appcompat.widget.SearchView search = tab.findViewById(R.id.searchView);
        // Submitting a query that matches no thread must empty the list.
        search.setQuery("zzz", true);
        runAWhile();
        settle(() -> !shows(tab, "ayşe: merhaba, nasılsın?"));
        // A part of the nick is enough to bring the thread back.
        search.setQuery("ayş", true);
        settle(() -> shows(tab, "ayşe: merhaba, nasılsın?"));
    }

    @Test
    public void otherMessagesListUnreadThreadsWhoseCountGoesOnceTheThreadIsRead() throws Exception {
        MainActivity main = signedInMain().get();
        View tab = messagesTab(main).getView();
        ((TabLayout) tab.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle(() -> shows(tab, "mehmet: entry'ni okudum"));
        // An unread thread's row shows its unread count, here 1.
        assertTrue(shows(row(tab, "mehmet: entry'ni okudum"), "1"));
        // Opening the thread is what marks it read on the server.
        row(tab, "mehmet: entry'ni okudum").performClick();
        settle(() -> shows(screen(main).getView(), "entry'ni okudum"));
        main.getOnBackPressedDispatcher().onBackPressed();
        runAWhile();
        // After going back, the list is loaded again; the runAWhile that follows gives that reload
        // time to replace the row, so the old count can't be the one read.
        settle(() -> shows(screen(main).getView(), "mehmet: entry'ni okudum"));
        runAWhile();
        assertFalse(shows(row(screen(main).getView(), "mehmet: entry'ni okudum"), "1"));
    }

    @Test
    public void aMessageSentInAConversationReachesTheOtherUsersThread() throws Exception {
        MainActivity main = signedInMain().get();
        View chat = conversation(main, "ali veli");
        settle(() -> shows(chat, "görüşürüz"));
        ((TextView) chat.findViewById(R.id.etMessage)).setText("yarın görüşelim");
        chat.findViewById(R.id.sendButton).performClick();
        settle(() -> shows(chat, "yarın görüşelim"));
        // The server lists a thread newest first, so index 0 below is the message just sent, now
        // seen from the other user's side.
        assertTrue(row(chat, "yarın görüşelim").getTop() > row(chat, "görüşürüz").getTop()); // the newest lowest, by the input
        JsonObject thread = as(server.accessToken("ali veli"), "v2/message/thread/Nick/deneme", null);
        assertEquals("yarın görüşelim", thread.getAsJsonObject("Data").getAsJsonObject("Messages").getAsJsonArray("Messages")
                .get(0).getAsJsonObject().get("Content").getAsString());
    }

    @Test
    public void aNoviceCannotBeWrittenToAndTheConversationSaysWhy() throws Exception {
        // The server answers for this user with the notice below, and the conversation hides its
        // input.
        View chat = conversation(signedInMain().get(), "çaylak kuş");
        settle(() -> shows(chat, "çaylak yazarlara mesaj gönderilemez"));
        assertFalse(chat.findViewById(R.id.etMessage).isShown());
    }

    @Test
    public void aMessageAndTheTypingOfTheOtherUserArriveLiveInTheOpenConversation() throws Exception {
        // The first message is sent before the main screen exists, so it arrives with the thread's
        // first page rather than live.
        String token = server.accessToken("zeynep");
        as(token, "v2/message/sendmessage", "{\"message\":\"kapıdayım, aşağı iner misin?\",\"to\":\"deneme\"}");
        MainActivity main = signedInMain().pause().resume().get(); // resumed signed in, the main screen starts the hub connection
        View chat = conversation(main, "zeynep");
        settle(() -> shows(chat, "kapıdayım, aşağı iner misin?"));
        SignalRClient client = ((MainViewModel) main.viewModel).signalRClient;
        // Live delivery needs the app's hub connection, which the resume above starts, to be
        // connected first.
        settle(() -> client.getSocketStatus() == ConnectionState.Connected);

        // A second hub connection, signed in as the other user over long polling, with loggers
        // that do nothing.
        HubConnection other = new HubConnection(server.baseUrl(), "", true, (message, level) -> { });
        other.getHeaders().put("Authorization", "Bearer " + token);
        HubProxy hub = other.createHubProxy("ChatHub");
        other.start(new LongPollingTransport((message, level) -> { }));
        settle(() -> other.getState() == ConnectionState.Connected);
        // Typing is invoked with the sender's nick and then the recipient's, and the open
        // conversation shows the typing notice.
        hub.invoke("Typing", "zeynep", "deneme");
        settle(() -> shows(chat, "yazıyor..."));

        // Sent through the server while the conversation is open, this message must reach it
        // through the hub.
        as(token, "v2/message/sendmessage", "{\"message\":\"tamam, beş dakikaya oradayım\",\"to\":\"deneme\"}");
        settle(() -> shows(chat, "tamam, beş dakikaya oradayım"));
        other.disconnect();
        // the live message has the date the thread page gives for it, so it keeps its place after a reply, at any hour
        String live = null;
        // Takes the date string of the live message from the pending messages; the last match
        // wins, and if nothing matches it stays null, so the assert below fails.
        for (MessageBodyResponse message : ((DirectMessageNormalFragment) screen(main)).viewModel.pendingMessages) {
            live = String.valueOf(message.getContent()).equals("tamam, beş dakikaya oradayım") ? message.getDateString() : live;
        }
        JsonObject thread = as(server.accessToken("deneme"), "v2/message/thread/Nick/zeynep", null);
        assertEquals(thread.getAsJsonObject("Data").getAsJsonObject("Messages").getAsJsonArray("Messages")
                .get(0).getAsJsonObject().get("Date").getAsString(), live);
        ((TextView) chat.findViewById(R.id.etMessage)).setText("geliyorum, iki dakika");
        chat.findViewById(R.id.sendButton).performClick();
        settle(() -> shows(chat, "geliyorum, iki dakika"));
        runAWhile();
        // Top to bottom: the message loaded with the page, the live one, then the reply.
        assertTrue(row(chat, "kapıdayım, aşağı iner misin?").getTop() < row(chat, "tamam, beş dakikaya oradayım").getTop());
        assertTrue(row(chat, "tamam, beş dakikaya oradayım").getTop() < row(chat, "geliyorum, iki dakika").getTop());
        main.getOnBackPressedDispatcher().onBackPressed(); // to the inbox, where the next message moves the thread's row
        settle(() -> shows(screen(main).getView(), "zeynep"));
        as(token, "v2/message/sendmessage", "{\"message\":\"neredesin?\",\"to\":\"deneme\"}");
        settle(() -> shows(screen(main).getView(), "neredesin?"));
        // The inbox's first thread is the one just written to, and its formatted update time must
        // be what the row shows.
        JsonObject listed = as(server.accessToken("deneme"), "v2/message/?p=1", null).getAsJsonObject("Data").getAsJsonArray("Messages").get(0).getAsJsonObject();
        assertTrue(shows(row(screen(main).getView(), "neredesin?"), listed.get("LastUpdateFormatted").getAsString())); // its time as the server writes it
        as(server.accessToken("deneme"), "v2/message/deleteprocessthread", "{\"ThreadIdList\":[{\"ThreadId\":" + thread.getAsJsonObject("Data").get("ThreadId") + "}]}"); // out of the inbox the other tests read
    }

    /** Chooses the item of the row's options menu, then says yes to the question it asks. */
    private static void choose(View list, String text, int item) throws InterruptedException {
        // The row's option button opens a popup menu, and performIdentifierAction chooses the item
        // as a tap would.
        row(list, text).findViewById(R.id.messageListOptionButton).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        // This waits for a platform AlertDialog, the type imported here, before pressing its
        // positive button.
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aThreadArchivedAfterTheQuestionIsInTheArchiveWhichOpensItAndDeletesItAfterTheQuestion() throws Exception {
        MainActivity main = signedInMain().get();
        // Sent over HTTP with the signed-in user's own token, so the inbox row starts with that
        // user's nick.
        as(session().getAccessToken(), "v2/message/sendmessage", "{\"message\":\"arşive kalsın\",\"to\":\"zeynep\"}");
        Fragment tab = messagesTab(main);
        String thread = "deneme: arşive kalsın";
        settle(() -> shows(tab.getView(), thread));
        choose(tab.getView(), thread, R.id.archiveMessage);
        settle(() -> !shows(tab.getView(), thread));

        // Calls the tab's menu handler directly with a menu item of the archive's id rather than
        // tapping the toolbar.
        tab.onOptionsItemSelected(new RoboMenuItem(R.id.messageArchive));
        settle(() -> screen(main) instanceof MessagesArchiveFragment && shows(screen(main).getView(), thread));
        row(screen(main).getView(), thread).performClick();
        // Opening the archived thread shows its messages in the normal conversation screen.
        settle(() -> screen(main) instanceof DirectMessageNormalFragment && shows(screen(main).getView(), "arşive kalsın"));
        main.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> screen(main) instanceof MessagesArchiveFragment && shows(screen(main).getView(), thread));
        choose(screen(main).getView(), thread, R.id.deleteMessage);
        // After the delete is confirmed the row leaves the archive, and the server's thread then
        // has no messages and is no longer archived.
        settle(() -> !shows(screen(main).getView(), thread));
        JsonObject zeynep = as(session().getAccessToken(), "v2/message/thread/Nick/zeynep", null).getAsJsonObject("Data");
        assertEquals(0, zeynep.getAsJsonObject("Messages").getAsJsonArray("Messages").size());
        assertFalse(zeynep.get("IsArchive").getAsBoolean());
    }

    @Test
    public void aMessageMarkedInTheConversationIsReportedForTheChosenReason() throws Exception {
        MainActivity main = signedInMain().get();
        View chat = conversation(main, "ali veli");
        settle(() -> shows(chat, "görüşürüz"));
        row(chat, "görüşürüz").performLongClick(); // selection mode, the pressed message selected
        EntryInputViewHolder binding = (EntryInputViewHolder) ((DirectMessageNormalFragment) screen(main)).binding;
        // The title shows the selected count through a format string, here with 1.
        assertEquals(main.getString(R.string.selectedMessageCount, 1), binding.countText.getText().toString());
        // Tapping the title opens a dialog with the reasons to choose from.
        binding.titleText.performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((RadioButton) reasons.findViewById(R.id.yesRadio)).setChecked(true);
        reasons.findViewById(R.id.subtitleText).performClick();
        // The message's id comes from the server's thread, found by its content.
        long id = as(session().getAccessToken(), "v2/message/thread/Nick/ali veli", null).getAsJsonObject("Data").getAsJsonObject("Messages")
                .getAsJsonArray("Messages").asList().stream().filter(m -> m.getAsJsonObject().get("Content").getAsString().equals("görüşürüz"))
                .findFirst().get().getAsJsonObject().get("Id").getAsLong();
        // Waits until the server's record of the report for this message reads s.
        settle(() -> "s".equals(server.reportOf(id)));
        assertFalse(binding.rootLayout.isShown()); // selection mode ends
    }
}
