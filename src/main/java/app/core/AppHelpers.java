package app.core;

/**
 * Small helpers the screens share.
 */
public final class AppHelpers {
    private AppHelpers() {
    }

    /**
     * An image address as the viewer loads it: trimmed, and a scheme-relative one ("//host/…")
     * given https. Null becomes "".
     */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return "";
        }
        String trimmed = url.trim();
        return trimmed.startsWith("//") ? "https:" + trimmed : trimmed;
    }
}
