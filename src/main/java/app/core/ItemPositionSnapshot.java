/*
 * Records a list item's left and top pixel offsets within its parent, read from the view holder's
 * item view.
 */
package app.core;

import android.view.View;

public final class ItemPositionSnapshot {
    public int left;
    public int top;

    public final void capturePosition(androidx.recyclerview.widget.RecyclerView.ViewHolder vh) {
        View view = vh.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
