/*
 * Callback with one method for a loaded item list and one for an updated list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public interface ItemsCallback {
    void onItemsLoaded(ArrayList data);
    void onItemsUpdated(List data);
}
