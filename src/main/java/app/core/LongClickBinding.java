package app.core;

import android.view.View;

/**
 * The long-click listener an entry's text had before "select text" took it over: DeferredCall kind
 * 8 puts it back once the selection has started.
 */
public final class LongClickBinding {
    public final View.OnLongClickListener listener;

    public LongClickBinding(View.OnLongClickListener listener) {
        this.listener = listener;
    }
}
