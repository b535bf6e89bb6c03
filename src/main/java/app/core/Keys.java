/*
 * Constant preference key strings. TOKEN and ALTERNATE_URL_ENABLED take their values from
 * PrefKeys, so code using either class reads and writes the same entries.
 */
package app.core;

/** Keys of the user's settings and session values in the app's preferences. */
public final class Keys {
    public static final String TOKEN = PrefKeys.TOKEN;
    public static final String CLIENT_INFO = "clientInfo";
    public static final String AD_TYPE = "adType";
    public static final String PURCHASED = "purchased";
    public static final String ALTERNATE_URL_ENABLED = PrefKeys.USE_TEST_API;
    public static final String TIMESTAMP = "timestamp";
    public static final String CHANNELS = "channels";
    public static final String CHANNELS_SAVED_AT = "channelsSavedAt";
    public static final String developerKey = "developer";
    public static final String fontScaleKey = "fontScale";
    public static final String notificationsKey = "notifications";
    public static final String rowTwoKey = "rowTwo";
    public static final String textSizeKey = "textSize";
    public static final String themeKey = "theme";

    /**
     * The constructor is private and empty, so the class only serves its constants and cannot be
     * instantiated from outside.
     */
    private Keys() {
    }
}
