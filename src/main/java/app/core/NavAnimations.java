package app.core;

/**
 * Constants of the request headers the network code sets.
 */
public final class NavAnimations {
    public static final String authHeader = "Authorization";
    public static final String tokenPrefix = "Bearer ";
    public static final String clientHeader = "Client-Id";
    /** Requests to the token endpoint carry no client or auth header. */
    public static final String authFreePath = "/token";
    /** Where Constants.replaceToken puts the token in a signing template. */
    public static final String tokenPlaceholder = "{token}";
    /** The client version header that image requests carry too (AuthHeaderInterceptor sends it on API calls). */
    public static final String headerName = Status.versionHeader;
    /** The SharedPreferences file the session and settings live in. */
    public static final String prefsName = "EksiSozlukPrefKey";
    /** The site's address that links to its own pages start with. */
    public static final String baseUrl = "https://" + ServerUrls.defaultHost;
    /** Form fields of a signed token request (Constants.buildRequestParams). */
    public static final String keyToken = "Token";
    /** The Facebook access token of the Facebook login request (ViewStateCallback kind 6). */
    public static final String TOKEN_PARAM = "AccessToken";
    public static final String keyHash = "Hash";
    public static final String keyDevice = "DeviceId";
    /** Ad keys of the entry detail's top and bottom banners (ActionBarHost.getAdContainer). */
    public static final String TOP = "entry_detail_top";
    public static final String BOTTOM = "entry_detail_bottom";
}
