/*
 * Adds each non-null item to the subscribers list of the target's holder and ignores null items;
 * that list must be an ArrayList, or the cast fails.
 */
package app.core;

import java.util.ArrayList;

public final class ListAppender extends ImageLoader {
    public static final ListAppender INSTANCE = new ListAppender();

    @Override
    public final void apply(ListTarget listTarget, Object tObject) {
        ListItem item = (ListItem) tObject;
        if (item != null) {
            ListHolder holder = listTarget.holder;
            ArrayList items = (ArrayList) holder.subscribers;
            items.add(item);
        }
    }
}
