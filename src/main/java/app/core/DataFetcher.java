/*
 * Supplies one piece of data for an image load: loadData delivers it to the callback at a given
 * priority, and cancel and cleanup stop the load and release it.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

public interface DataFetcher {
    Class getDataClass();

    void cleanup();

    void cancel();

    DataSource getDataSource();

    void loadData(Priority priority, DataCallback callback);
}
