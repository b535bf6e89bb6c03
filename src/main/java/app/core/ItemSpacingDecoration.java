/*
 * Gives every RecyclerView item the same top, left, right and bottom offsets, taken from its
 * public fields, which stay 0 until set.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends ItemDecorationBase {
    public int top;
    public int left;
    public int right;
    public int bottom;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
        rect.top = this.top;
        rect.left = this.left;
        rect.right = this.right;
        rect.bottom = this.bottom;
    }
}
