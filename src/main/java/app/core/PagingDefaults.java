package app.core;

import androidx.paging.PagedList;

/**
 * The paging setup the paged lists share: pages of 10 items without placeholders. The screens read
 * it under several names; all of them are the same config.
 */
public final class PagingDefaults {
    public static final PagedList.Config CONFIG = new PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build();
    public static final PagedList.Config pageConfig = CONFIG;
    public static final PagedList.Config pool = CONFIG;
    public static final PagedList.Config config = CONFIG;

    private PagingDefaults() {
    }
}
