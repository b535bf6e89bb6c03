package app.core;

/**
 * Constants of the client version header sent with every request.
 */
public final class Status {
    public static final String versionHeader = "Client-Version";
    public static final String versionPrefix = "android-";
    /** Form fields naming the client in a signed token request (Constants.buildRequestParams). */
    public static final String platformKey = "Platform";
    public static final String platformValue = "android";
    public static final String versionKey = "Version";
    public static final String buildKey = "Build";
    public static final String hashKey = "DeviceName";
}
