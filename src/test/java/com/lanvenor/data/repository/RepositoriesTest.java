package com.lanvenor.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lanvenor.data.repository.eksiEntryListRepository.EksiEntryListRepository;
import com.lanvenor.data.repository.login.LoginRepository;
import com.lanvenor.data.repository.topicsListRepository.TopicListRepository;
import com.lanvenor.domain.entities.eksiEntries.EksiEntriesResponseEntity;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.domain.entities.topics.TopicsModelResponseEntity;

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
import app.core.SessionManager;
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
        urls.remoteConfigClient = session;
        api = new NetworkModule().apiService(session, urls);
    }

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
        session.saveToken(saved);
        new TopicListRepository(api).getTopicsListWithPath("last", 1).test().assertNoErrors().assertValueCount(1);
    }

    @Test
    public void wrongPasswordIsAnHttpError() {
        TestSubscriber<Object> result = new LoginRepository(api).getRefreshToken(login("yanlis")).test();
        result.assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 400);
    }

    @Test
    public void topicListPageComesFromTheServer() {
        TopicsModelResponseEntity page = (TopicsModelResponseEntity) new TopicListRepository(api)
                .getTopicsListWithPath("popular", 1).blockingFirst();
        assertEquals(1, page.getPageIndex());
        assertFalse(page.getTopicResponseData().isEmpty());
        assertTrue(page.getTopicResponseData().get(0).getMatchedCount() > 0);
    }

    @Test
    public void singleEntryIsTheOneAskedFor() {
        EksiEntriesResponseEntity entries = (EksiEntriesResponseEntity) new EksiEntryListRepository(api)
                .getEntryListWithId(1005).blockingFirst();
        assertEquals(1, entries.getEntryResponseEntities().size());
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
}
