/*
 * A base item decoration whose state-taking calls forward to older overloads. Those overloads
 * default to zero offsets and no drawing, and subclasses may override either form.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase {
    @Deprecated
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas c, RecyclerView parent, RecyclerState state) {
        onDraw(c, parent);
    }

    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerState state) {
        onDrawOver(c, parent);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        // The view's layout params must be ItemLayoutParams, or the cast fails. The position comes
        // from its view holder's layout position.
        getItemOffsets(outRect, ((ItemLayoutParams) view.getLayoutParams()).viewHolder.getLayoutPosition(), parent);
    }

    @Deprecated
    public void onDraw(Canvas c, RecyclerView parent) {
    }

    @Deprecated
    public void onDrawOver(Canvas c, RecyclerView parent) {
    }
}
