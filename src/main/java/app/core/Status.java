package app.core;

/**
 * Constants of the client version header sent with every request.
 */
public final class Status {
    public static final String versionHeader = "Client-Version";
    public static final String versionPrefix = "android-";
}
