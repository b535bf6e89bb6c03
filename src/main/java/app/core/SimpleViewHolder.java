/*
 * RecyclerView holder that only wraps an item view, with a view type constant of 0.
 */
package app.core;

import android.view.View;

public final class SimpleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int defaultViewType = 0;

    public SimpleViewHolder(View view) {
        super(view);
    }
}
