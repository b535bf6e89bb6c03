package app.core;

/**
 * Keys of the values kept in the app's SharedPreferences ("EksiSozlukPrefKey").
 */
public final class PrefKeys {
    public static final String TOKEN = "token";
    public static final String CLIENT_ID = "client_id";
    public static final String DEVICEID = "device_id";
    public static final String LOGGED_IN = "logged_in";
    // The launcher stores the remote-config host list under LIST and ServerUrls reads it back
    // under REMOTE_CONFIG_URLS: one value.
    public static final String LIST = "remote_config_urls";
    public static final String REMOTE_CONFIG_URLS = LIST;
    public static final String USE_TEST_API = "use_test_api";
}
