package app.core;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list screen's scroll listener (kind names the screen: 0 the chat, 2 and 3 the inbox, 4 the
 * other messages): once the user starts dragging the list, the keyboard goes away.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int kind;

    public RecyclerScrollListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            AppUtils.hideKeyboard(recyclerView);
        }
    }
}
