/*
 * Chooses the API host from a remote-config list of domains and redirects outgoing requests to it.
 * The chosen domain lives in the static host and apiUrl fields, shared by every instance; in this
 * class only setHost and getBaseUrl's blank-host seeding write them. getBaseUrl, called by
 * resolveRequest on each request, runs a first selection when host is blank, while
 * selectActiveHost(true) steps to a later active domain. remoteConfigClient must be set before
 * either runs.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.lanvenor.eksisozluk.entities.endPoints.RemoteConfigApiUrlResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Request;

public final class ServerUrls {
    public SessionManager remoteConfigClient;
    public boolean hostSelected;


    /**
     * Keeps the request's path and query and swaps in only the scheme, host and port of the base
     * URL, whose own path is ignored: a request for /entries against an https base on host api.D
     * goes to api.D, port 443, path /entries.
     */
    public HttpUrl resolveRequest(Request holder) {
        try {
            String baseUrl = getBaseUrl();

            // an unparsable base URL leaves the original URL untouched
            HttpUrl targetHttpUrl = HttpUrl.parse(baseUrl);

            Request originalHolder = holder;
            HttpUrl safeTarget = targetHttpUrl;

            if (safeTarget == null) {
                return originalHolder.url();
            }

            HttpUrl.Builder builder = originalHolder.url().newBuilder();

            builder.scheme(safeTarget.scheme());

            // A checked URISyntaxException from toURI reaches the caller through sneakyThrow.
            String originalHostHeader = safeTarget.url().toURI().getHost();

            // The host is percent-decoded and canonicalized; a rejected host throws
            // IllegalArgumentException("unexpected host: ...").
            builder.host(originalHostHeader);
            builder.port(safeTarget.port());

            return builder.build();

        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean selectActiveHost(boolean retry) {
        SessionManager appInfo = this.remoteConfigClient;
        List<RemoteConfigApiUrlResponse> list;
        try {
            RemoteConfigUrlListType typeToken = new RemoteConfigUrlListType();
            // A failed read, a null result or an empty list all leave the list empty, and an empty
            // list makes the method return false without touching host.
            List<RemoteConfigApiUrlResponse> urls = appInfo.fetchList(PrefKeys.REMOTE_CONFIG_URLS, typeToken);
            if (urls != null) {
                if (!urls.isEmpty()) {
                    list = new ArrayList<>(urls);
                } else {
                    list = (List) EmptyList.INSTANCE;
                }
            } else {
                list = (List) EmptyList.INSTANCE;
            }
        } catch (Exception e) {
            list = (List) EmptyList.INSTANCE;
        }
        List<RemoteConfigApiUrlResponse> result = list;

        if (result.isEmpty()) {
            return false;
        }

        boolean remoteConfigFailed = false;

        List<RemoteConfigApiUrlResponse> failoverList = result;
        // filled while iterating but never read
        ArrayList<Object> mappedResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(failoverList, 10));

        // With retry false the first active entry in list order wins: its domain goes to setHost
        // and the method returns true, even for an empty domain that setHost ignores; no active
        // entry returns false, and hostSelected is not set on this path.
        for (RemoteConfigApiUrlResponse remoteConfigApiUrlResponse : failoverList) {
            // With retry true the method decides on the first pass and never reaches the per-entry
            // check below.
            if (retry) {
                String host = ServerUrls.host;
                List<RemoteConfigApiUrlResponse> configs = result;

                if (!configs.isEmpty()) {
                    int currentIndex = 0;
                    int lastMatchIndex = -1;
                    // Finds the last position whose domain equals the current host.
                    for (Object next : configs) {
                        int index = currentIndex + 1;
                        if (currentIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (Intrinsics.areEqual(((RemoteConfigApiUrlResponse) next).getDomain(), host)) {
                            lastMatchIndex = currentIndex;
                        }
                        currentIndex = index;
                    }

                    if (lastMatchIndex != -1) {
                        int index2 = 0;
                        for (Object next2 : configs) {
                            int index = index2 + 1;
                            if (index2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            RemoteConfigApiUrlResponse config = (RemoteConfigApiUrlResponse) next2;
                            // Picks the first active entry after that position, without wrapping:
                            // for domains A, B, C with host A, B inactive and C active, host
                            // becomes C and true is returned; with host C, or a host not in the
                            // list, nothing changes and false is returned.
                            if (index2 > lastMatchIndex && config.isActive()) {
                                if (!remoteConfigFailed) {
                                    setHost(config.getDomain());
                                    remoteConfigFailed = true;
                                }
                            }
                            index2 = index;
                        }
                    }
                }
                // remoteConfigFailed is true here exactly when setHost was called, and only then
                // is hostSelected marked.
                if (remoteConfigFailed) {
                    this.hostSelected = true;
                }
                return remoteConfigFailed;
            }

            if (remoteConfigApiUrlResponse.isActive()) {
                setHost(remoteConfigApiUrlResponse.getDomain());
                return true;
            }
            mappedResults.add(Unit.INSTANCE);
        }

        return remoteConfigFailed;
    }

    public String getBaseUrl() {
        boolean useTestApiFromPrefs = remoteConfigClient.preferences.getBoolean(PrefKeys.USE_TEST_API, false);

        String currentHost = host;
        // A null or blank host is seeded with a fixed domain and then replaced by the first active
        // remote-config domain, if any; if none is active the seeded host stays while apiUrl keeps
        // its previous value.
        if (currentHost == null || StringsKt.isBlank(currentHost)) {
            host = "forum.example";
            selectActiveHost(false);
        }

        if (useTestApiFromPrefs) {
            return testApiUrlAlt;
        } else {
            // A run or test sets this property to the base URL of the API server it talks to.
            return System.getProperty(API_URL_PROPERTY, apiUrl);
        }
    }

    /** System property holding the API base URL a run or test uses in place of the selected host's. */
    public static final String API_URL_PROPERTY = "app.apiUrl";

    public static final String testApiUrl = "https://testapi.forum.example/";
    public static final String testApiUrlAlt = "https://testapi.forum.example/";
    public static String defaultHost = "forum.example";
    /** Image links with this path and "&del=1" delete an image; they are never reported. */
    public static final String deleteLinkPath = "/img/delete";
    public static final ArrayList<String> knownHosts = CollectionsKt.arrayListOf(new String[]{
            "forum.example", "forum1.example", "forum2.example",
            "forum3.example", "forum4.example", "forum5.example",
            "forum6.example", "forum7.example", "forum8.example",
            "forum9.example", "forum10.example"
    });
    public static String apiUrl = "https://api.forum.example/";
    public static String host = "";

    public static void setHost(String domain) {
        if (domain.equals("")) {
            return;
        }
        host = domain;
        apiUrl = "https://api." + domain + "/";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
