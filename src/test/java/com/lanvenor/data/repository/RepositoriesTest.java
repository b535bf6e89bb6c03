/*
 * Drives the data-layer repositories against a local ApiServer through the app's own network
 * stack. That stack is NetworkModule.apiService, built with a SessionManager over shared
 * preferences and a ServerUrls that reads the same session. The server URL is set as a system
 * property once per class and cleared afterwards, and setUp builds a fresh session and ApiService
 * for each test. The tests cover password login and reuse of its token, HTTP and envelope errors,
 * votes, channels and direct messages. They also cover the entry operations' offline path, where a
 * vote updates the locally stored entry and a failed vote is kept in a table. Calls either block
 * on their first value or are checked with RxJava test subscribers.
 */
package com.lanvenor.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.lanvenor.data.entities.directMessage.request.SendMessageRequestData;
import com.lanvenor.data.repository.channels.ChannelListRepositoryImpl;
import com.lanvenor.data.repository.directMessage.DirectMessageRemoteRepositoryImp;
import com.lanvenor.data.repository.eksiEntryListRepository.EksiEntryListRepository;
import com.lanvenor.data.repository.entryOperation.EntryOperationRepositoryImpl;
import com.lanvenor.data.entities.topicsModels.OfflineDebePropertyResponseData;
import com.lanvenor.data.entities.topicsModels.OfflineDebeResponseData;
import com.lanvenor.data.network.ResponseUtils;
import com.lanvenor.data.repository.login.LoginRepository;
import com.lanvenor.data.repository.offline.databases.debe.OfflineDebeDatabase;
import com.lanvenor.data.repository.offline.databases.entry.OfflineEntryDatabase;
import com.lanvenor.data.repository.offline.databases.entryOperation.OfflineEntryReactionDatabase;
import com.lanvenor.data.repository.offline.remote.OfflineEntryRepository;
import com.lanvenor.data.repository.topicsListRepository.TopicListRepository;
import com.lanvenor.domain.entities.channels.AllChannelListResponseEntity;
import com.lanvenor.domain.entities.directMessage.DirectMessageListResponseEntity;
import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity;
import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.domain.entities.topics.TopicsModelResponseEntity;
import com.lanvenor.domain.usecases.entryOperation.EntryOperationUseCase;
import com.lanvenor.domain.usecases.entryOperation.OfflineOperationHandler;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

import app.core.ApiService;
import app.core.NetworkModule;
import app.core.ServerUrls;
import app.core.ServiceFactory;
import app.core.SessionManager;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;
import retrofit2.HttpException;
import stubs.server.ApiServer;

/** The repositories against the stand-in API server, through the app's own network stack. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoriesTest {
    private static ApiServer server;
    private SessionManager session;
    private ApiService api;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start(0);
        System.setProperty(ServerUrls.API_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerUrls.API_URL_PROPERTY);
        server.stop();
    }

    @Before
    public void setUp() {
        session = new SessionManager(RuntimeEnvironment.getApplication().getSharedPreferences("EksiSozlukPrefKey", 0));
        ServerUrls urls = new ServerUrls();
        // The URL resolver reads from the same session whose saved token the later calls carry, as
        // passwordLoginGivesTheUsersTokenAndItIsSentOnLaterCalls shows.
        urls.remoteConfigClient = session;
        api = new NetworkModule().apiService(session, urls);
    }

    /**
     * Builds a password-grant form for the user "deneme"; only the password varies between calls:
     * "deneme123" succeeds, and "yanlis" fails with HTTP 400.
     */
    private static HashMap<String, Object> login(String password) {
        HashMap<String, Object> form = new HashMap<>();
        form.put("grant_type", "password");
        form.put("username", "deneme");
        form.put("password", password);
        return form;
    }

    @Test
    public void passwordLoginGivesTheUsersTokenAndItIsSentOnLaterCalls() {
        GetTokenResponseEntity token = (GetTokenResponseEntity) new LoginRepository(api)
                .getRefreshToken(login("deneme123")).blockingFirst();
        assertEquals("deneme", token.getNick());
        assertFalse(token.getAccessToken().isEmpty());

        // The "last" list needs a signed-in user: it works once the session holds the token.
        com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse saved =
                new com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse();
        saved.setAccessToken(token.getAccessToken());
        // Only the access token is copied into the saved response; that token is what the
        // signed-in request needs.
        session.saveToken(saved);
        // test() subscribes at once; one page and no error are expected now that the session holds
        // a token, whereas the same call without a token fails with 401 in
        // listNeedingSignInWithoutTokenIsAnHttpError.
        new TopicListRepository(api).getTopicsListWithPath("last", 1).test().assertNoErrors().assertValueCount(1);
    }

    @Test
    public void wrongPasswordIsAnHttpError() {
        TestSubscriber<Object> result = new LoginRepository(api).getRefreshToken(login("yanlis")).test();
        // The rejected password reaches the stream as Retrofit's HttpException carrying status
        // 400.
        result.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 400);
    }

    @Test
    public void topicListPageComesFromTheServer() {
        TopicsModelResponseEntity page = (TopicsModelResponseEntity) new TopicListRepository(api)
                .getTopicsListWithPath("popular", 1).blockingFirst();
        assertEquals(1, page.getPageIndex());
        assertFalse(page.getTopicResponseData().isEmpty());
        // A matched count above zero shows the counts were mapped and not left at zero.
        assertTrue(page.getTopicResponseData().get(0).getMatchedCount() > 0);
    }

    @Test
    public void singleEntryIsTheOneAskedFor() {
        EksiEntriesResponseEntity entries = (EksiEntriesResponseEntity) new EksiEntryListRepository(api)
                .getEntryListWithId(1005).blockingFirst();
        assertEquals(1, entries.getEntryResponseEntities().size());
        // Asked for id 1005, the list holds just that one entry.
        assertEquals(1005L, entries.getEntryResponseEntities().get(0).getId());
    }

    @Test
    public void unsuccessfulEnvelopeFailsWithTheServersMessage() {
        new EksiEntryListRepository(api).getEntryListWithId(1).test()
                .assertError(e -> !(e instanceof HttpException) && "böyle bir entry yok".equals(e.getMessage()));
    }

    @Test
    public void listNeedingSignInWithoutTokenIsAnHttpError() {
        new TopicListRepository(api).getTopicsListWithPath("last", 1).test()
                .assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 401);
    }

    /**
     * The same login as in the password test, saving only the access token into the session so
     * that later calls go out signed in.
     */
    private void signIn() {
        GetTokenResponseEntity token = (GetTokenResponseEntity) new LoginRepository(api).getRefreshToken(login("deneme123")).blockingFirst();
        com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse saved =
                new com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse();
        saved.setAccessToken(token.getAccessToken());
        session.saveToken(saved);
    }

    /**
     * Fetches the entry again on every call, so the like count is the server's current value.
     */
    private int likes(long entryId) {
        EksiEntriesResponseEntity entries = (EksiEntriesResponseEntity) new EksiEntryListRepository(api).getEntryListWithId(entryId).blockingFirst();
        return entries.getEntryResponseEntities().get(0).getLikeCount();
    }

    @Test
    public void voteOnAnEntryCountsOnTheServerUntilItIsTakenBack() {
        signIn();
        EntryOperationRepositoryImpl operations = new EntryOperationRepositoryImpl(api);
        HashMap<String, Object> vote = new HashMap<>();
        vote.put("Id", 1005L);
        vote.put("Rate", 1);
        // Counted relative to the value before the vote, so likes already on entry 1005 do not
        // change the check.
        int before = likes(1005);
        assertTrue(((GeneralResponseEntity) operations.voteEntry(vote).blockingFirst()).getSuccess());
        assertEquals(before + 1, likes(1005));
        // Taking the vote back with the same Id and Rate must bring the count back to where it
        // started.
        operations.removeVoteEntry(vote).blockingFirst();
        assertEquals(before, likes(1005));
    }

    @Test
    public void channelListComesFromTheTopicsChannels() {
        AllChannelListResponseEntity channels = (AllChannelListResponseEntity) new ChannelListRepositoryImpl(api).getChannelList().blockingFirst();
        assertFalse(channels.getAllChannels().isEmpty());
        assertFalse(channels.getAllChannels().get(0).getName().isEmpty());
    }

    @Test
    public void sentMessageOpensTheThread() {
        signIn();
        DirectMessageRemoteRepositoryImp messages = new DirectMessageRemoteRepositoryImp(api);
        messages.sendMessage(new SendMessageRequestData("merhaba ayşe", "ayşe", 0)).blockingFirst();
        // The thread is read back as page 1 for the recipient; its first message must be the one
        // just sent, marked outgoing.
        DirectMessageListResponseEntity thread = (DirectMessageListResponseEntity) messages.getMessageThreadFullBody("ayşe", 1).blockingFirst();
        assertEquals("ayşe", thread.getUser().getNick());
        assertEquals("merhaba ayşe", thread.getMessages().getMessages().get(0).getContent());
        assertTrue(thread.getMessages().getMessages().get(0).isOutgoing());
    }

    /** The entry operations with the offline databases as ServiceFactory builds them for the app. */
    private EntryOperationUseCase entryOperations() {
        // Each ServiceFactory kind yields one database, as the casts show: 3 the debe store, 4 the
        // entry store and 5 the reaction store; the application is supplied through a lambda.
        Application app = RuntimeEnvironment.getApplication();
        OfflineEntryRepository offline = new OfflineEntryRepository(api,
                ((OfflineDebeDatabase) new ServiceFactory(null, () -> app, 3).get()).getDebeDao(),
                ((OfflineEntryDatabase) new ServiceFactory(null, () -> app, 4).get()).entryDao());
        OfflineEntryReactionDatabase reactions = (OfflineEntryReactionDatabase) new ServiceFactory(null, () -> app, 5).get();
        return new EntryOperationUseCase(new EntryOperationRepositoryImpl(api), offline, new OfflineOperationHandler(reactions.reactionDao()));
    }

    @Test
    public void offlineDebeIsStoredAndAVoteAppliesToTheStoredEntry() {
        signIn();
        EntryOperationUseCase operations = entryOperations();
        // The value is compared with the server's item count below, so it stands for how many
        // items were stored; subscribeOn(io) moves the subscription and its database work to the
        // io scheduler.
        int stored = operations.getOfflineRepository().getOfflineDebe().subscribeOn(Schedulers.io()).blockingFirst();
        // The same list, fetched directly and unwrapped from its envelope, gives the expected
        // count.
        OfflineDebeResponseData debe = ResponseUtils.unwrapResponse(api.getOfflineDebe().blockingFirst());
        assertEquals(debe.getItems().size(), stored);
        // Takes the first stored item whose author is not the signed-in user; get() throws if
        // every item is by that user.
        OfflineDebePropertyResponseData item = debe.getItems().stream().filter(i -> !i.getAuthorName().equals("deneme")).findFirst().get();

        operations.voteEntry(item.getEntryId(), true, true, false).subscribeOn(Schedulers.io()).blockingFirst();
        // After the vote, the stored copy of that entry must keep the server's content and be
        // marked liked.
        EksiEntriesResponseEntity local = operations.getOfflineEntry(item.getEntryId()).subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(item.getEntryContent(), local.getEntryResponseEntities().get(0).getContent());
        assertTrue(local.getEntryResponseEntities().get(0).isLiked());
    }

    @Test
    public void voteThatFailsIsKeptToBeSentLater() {
        // There is no signIn here, so this vote goes out without a token, and the test expects it
        // to be stored for later instead of lost.
        EntryOperationUseCase operations = entryOperations();
        // awaitTerminalEvent only waits for the stream to end; whether it ended in an error is not
        // checked here, only what was stored.
        operations.voteEntry(1005, false, true, true).subscribeOn(Schedulers.io()).test().awaitTerminalEvent();
        // Raw SQL on the io scheduler reads the first kept row's entry id, operation type and
        // input.
        Cursor kept = Single.fromCallable(() -> operations.getOperationHandler().getReactionDao().database
                .query("SELECT entryId, operationType, operationInput FROM OfflineEntryReactions", null))
                .subscribeOn(Schedulers.io()).blockingGet();
        assertTrue(kept.moveToFirst());
        assertEquals(1005L, kept.getLong(0));
        assertEquals("LIKE", kept.getString(1));
        assertEquals(2, kept.getInt(2)); // a down vote: Dislike
        kept.close();
    }
}
