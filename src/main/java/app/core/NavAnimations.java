package app.core;

/**
 * Constants of the request headers the network code sets, and the screen-change animations the
 * lists hand their host (ActionBarHost.setAnimations).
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
    /** Fields of the Facebook sign-up request (POST v2/account/register/facebook). */
    public static final String tokenKey = "Token";
    public static final String uniqueIdKey = "UniqueId";
    public static final String clientIdKey = "ClientId";
    /** An error that holds this word is a server fault: the login screen shows the generic failure text. */
    public static final String errorKeyword = "Exception";
    /** The slides of a screen change (as Source.navigate runs them), a fade, and none. */
    public static final int ENTER = com.lanvenor.eksisozluk.R.anim.slide_in_right;
    public static final int EXIT = com.lanvenor.eksisozluk.R.anim.slide_out_left;
    public static final int POP_ENTER = com.lanvenor.eksisozluk.R.anim.slide_in_left;
    public static final int POP_EXIT = com.lanvenor.eksisozluk.R.anim.slide_out_right;
    public static final int FADE = android.R.anim.fade_in;
    public static final int STOP_ENTER = 0;
    public static final int STOP_EXIT = 0;
    /** Ad keys of the entry detail's top and bottom banners (ActionBarHost.getAdContainer). */
    public static final String TOP = "entry_detail_top";
    public static final String BOTTOM = "entry_detail_bottom";
    /** The ad container key of the topic page's first entry row. */
    public static final String ENTRY_AD_KEY = "entry_list_top";
}
