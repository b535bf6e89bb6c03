package app.core;

/**
 * Keys of the app's stored preferences. Where Keys names the same setting, both hold one value, so
 * what is written under one name is read under the other.
 */
public final class PrefKeys {
    public static final String TOKEN = Keys.TOKEN;
    public static final String tokenKey = Keys.TOKEN;
    public static final String CLIENT_INFO = Keys.CLIENT_INFO;
    public static final String CLIENT_AD_TYPE = Keys.AD_TYPE;
    public static final String ADS_DISABLED = Keys.PURCHASED;
    public static final String USE_TEST_API = Keys.ALTERNATE_URL_ENABLED;
    public static final String NOTIFICATIONS_ENABLED = Keys.notificationsKey;
    public static final String CLIENT_ID = "clientId";
    public static final String DEVICEID = "deviceId";
    public static final String IS_LOGIN = "isLogin";
    public static final String LOGGED_IN = IS_LOGIN;
    public static final String LAST_UPDATE = "lastUpdate";
    /** The API hosts from remote config: stored under LIST, read under REMOTE_CONFIG_URLS. */
    public static final String LIST = "remoteConfigUrls";
    public static final String REMOTE_CONFIG_URLS = LIST;
    public static final String NOTIFICATION_CHANNELS_CLEARED = "notificationChannelsCleared";
    public static final String NOTIFICATION_WARNING_TIME = "notificationWarningTime";

    private PrefKeys() {
    }
}
