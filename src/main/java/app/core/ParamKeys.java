package app.core;

/**
 * Keys of the request bodies the list screens build: the popular list's channel filter, and the
 * advanced search form (keywords, author, sort order, the two flags, the date range).
 */
public final class ParamKeys {
    public static final String FILTER_CHANNELS = "Filters";
    public static final String IMAGE_URL = "Keywords";
    public static final String ACTION_URL = "Author";
    public static final String REQUEST = "SortOrder";
    public static final String ENABLED = "NiceOnly";
    public static final String VISIBLE = "FavoritedOnly";
    public static final String TITLE = "WhenFrom";
    public static final String SUBTITLE = "WhenTo";

    private ParamKeys() {
    }
}
