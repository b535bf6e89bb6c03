package app.core;

/**
 * Keys of the values kept in the app's SharedPreferences ("EksiSozlukPrefKey"). Where Keys names
 * the same setting, both hold one value, so what is written under one name is read under the other.
 */
public final class PrefKeys {
    public static final String TOKEN = "token";
    public static final String tokenKey = TOKEN;
    public static final String CLIENT_ID = "client_id";
    public static final String DEVICEID = "device_id";
    public static final String LOGGED_IN = "logged_in";
    public static final String IS_LOGIN = LOGGED_IN;
    // The launcher stores the remote-config host list under LIST and ServerUrls reads it back
    // under REMOTE_CONFIG_URLS: one value.
    public static final String LIST = "remote_config_urls";
    public static final String REMOTE_CONFIG_URLS = LIST;
    public static final String USE_TEST_API = "use_test_api";
    public static final String CLIENT_INFO = Keys.CLIENT_INFO;
    public static final String CLIENT_AD_TYPE = Keys.AD_TYPE;
    public static final String ADS_DISABLED = Keys.PURCHASED;
    public static final String NOTIFICATIONS_ENABLED = Keys.notificationsKey;
    public static final String LAST_UPDATE = "lastUpdate";
    public static final String NOTIFICATION_CHANNELS_CLEARED = "notificationChannelsCleared";
    public static final String NOTIFICATION_WARNING_TIME = "notificationWarningTime";
    public static final String GOOGLE_PLAY_MISSING_DIALOG_SHOWN = "googlePlayMissingDialogShown";
}
