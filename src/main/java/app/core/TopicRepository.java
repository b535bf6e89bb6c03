package app.core;

import java.util.HashMap;

/**
 * What the topic list pages load: the source url (or advanced-search params, which win), the
 * status params sent with it, and whether the device is offline; api reaches the server.
 */
public final class TopicRepository {
    public final FilterChannelDataSource api;
    public String filterUrl;
    public boolean loading;
    public HashMap searchParams;
    public HashMap statusParams;

    public TopicRepository(FilterChannelDataSource api) {
        this.api = api;
    }
}
