/*
 * Checks how ServerUrls picks an API host from the host list kept in preferences, and how it
 * rewrites request URLs to point at that host. The host, apiUrl and the API URL system property
 * are process-wide. setUp therefore saves and clears the property, gives this instance a
 * preference-backed AppInfo and resets the static host. tearDown resets the host again and
 * restores the property, so no test inherits another's choice.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvenor.eksisozluk.entities.endPoints.RemoteConfigApiUrlResponse;

import java.util.List;

import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The API host choice from the remote-config host list, as the launcher and the network stack use it. */
@RunWith(RobolectricTestRunner.class)
public class ServerUrlsTest {
    /**
     * Each test gets a new ServerUrls, but host, apiUrl and setHost are static and shared by every
     * instance.
     */
    private final ServerUrls urls = new ServerUrls();
    private String apiUrlProperty;

    @Before
    public void setUp() {
        // The current value is saved so tearDown can restore it, then cleared so that these tests
        // run without it.
        apiUrlProperty = System.getProperty(ServerUrls.API_URL_PROPERTY);
        System.clearProperty(ServerUrls.API_URL_PROPERTY);
        urls.remoteConfigClient = new AppInfo(RuntimeEnvironment.getApplication().getSharedPreferences(NavAnimations.prefsName, 0));
        ServerUrls.setHost(ServerUrls.defaultHost);
        // setHost runs first and host is then emptied, so each test starts with no host chosen.
        ServerUrls.host = "";
    }

    @After
    public void tearDown() {
        ServerUrls.setHost(ServerUrls.defaultHost);
        ServerUrls.host = "";
        if (apiUrlProperty != null) {
            System.setProperty(ServerUrls.API_URL_PROPERTY, apiUrlProperty);
        }
    }

    /** The list as the launcher keeps it after the remote-config fetch. */
    private void storeHosts(RemoteConfigApiUrlResponse... hosts) {
        // The list is stored under PrefKeys.LIST, where selectActiveHost reads it; because the
        // parameter is varargs, calling this with no arguments stores an empty list.
        urls.remoteConfigClient.putList(PrefKeys.LIST, List.of(hosts));
    }

    @Test
    public void theFirstActiveHostIsChosenAndRequestsArePointedAtIt() {
        storeHosts(new RemoteConfigApiUrlResponse(false, "a.example"), new RemoteConfigApiUrlResponse(true, "b.example"),
                new RemoteConfigApiUrlResponse(true, "c.example"));
        // a.example is inactive, so the first active entry, b.example, is taken; false asks for a
        // first choice, not a retry.
        assertTrue(urls.selectActiveHost(false));
        assertEquals("b.example", ServerUrls.host);
        Request request = new Request.Builder().url("https://api.forum.example/v2/index/popular?p=2").build();
        // Only the host changes: api.forum.example becomes "api." plus the chosen host, and the
        // path and query are kept.
        assertEquals("https://api.b.example/v2/index/popular?p=2", urls.resolveRequest(request).toString());
    }

    @Test
    public void aRetryMovesToTheNextActiveHostAfterTheCurrentOneAndDoesNotWrap() {
        storeHosts(new RemoteConfigApiUrlResponse(true, "a.example"), new RemoteConfigApiUrlResponse(true, "b.example"),
                new RemoteConfigApiUrlResponse(false, "c.example"), new RemoteConfigApiUrlResponse(true, "d.example"));
        ServerUrls.setHost("b.example");
        assertTrue(urls.selectActiveHost(true));
        assertEquals("https://api.d.example/", ServerUrls.apiUrl);
        assertTrue(urls.hostSelected);
        // d.example is the last active host and the search does not wrap back to a.example, so
        // this retry fails and host stays d.example.
        assertFalse(urls.selectActiveHost(true));
        assertEquals("d.example", ServerUrls.host);
    }

    @Test
    public void withoutAStoredListNoHostIsChosenAndTheDefaultStays() {
        assertFalse(urls.selectActiveHost(false));
        storeHosts();
        // An empty stored list also yields no host.
        assertFalse(urls.selectActiveHost(true));
        // A first request with no host chosen yet goes to the default host.
        Request request = new Request.Builder().url("https://elsewhere.example/v2/user/deneme").build();
        // With no host chosen, the URL is rewritten to the default api.forum.example, whatever
        // host the request named.
        assertEquals("https://api.forum.example/v2/user/deneme", urls.resolveRequest(request).toString());
    }
}
