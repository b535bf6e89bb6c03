package app.core;

/** Keys of the remote config values the app reads. */
public final class RemoteConfigKeys {
    /** The JSON list of API hosts. */
    public static final String LIST = "list";

    private RemoteConfigKeys() {
    }
}
