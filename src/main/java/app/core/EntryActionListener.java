package app.core;

import android.view.View;

/** Receives clicks on the items (and on the views inside them) of the app's lists. */
public interface EntryActionListener {

    void onItemClick(View view, int position, Object item);

    /** The entry bindings report their buttons under this name: the same click. */
    default void onEntryAction(View view, int position, Object item) {
        onItemClick(view, position, item);
    }
}
