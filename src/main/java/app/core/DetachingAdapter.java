/*
 * Adapter over an item list that tracks view holders, a view cache and the selected items, with
 * multi-select fixed at construction.
 */
package app.core;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;

public final class DetachingAdapter extends ListAdapterBase {
    public SparseArray viewCache;
    public final Context context;
    public final SparseArray holders;
    public final SelectionListener listener;
    public final boolean multiSelect;
    public final ArrayList items;
    public final ArrayList selected;

    public DetachingAdapter(Context context, ArrayList items, SelectionListener listener, boolean multiSelect) {
        this.holders = new SparseArray();
        this.viewCache = new SparseArray();
        this.context = context;
        this.listener = listener;
        this.multiSelect = multiSelect;
        // The caller's list is kept, not copied, so later changes to it show up in getItemCount.
        this.items = items;
        this.selected = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void detach(ViewContainer container, DetachableHolder holder) {
        // Removes the holder's view and clears its attached flag only when UrlEncoder.isAttached
        // reports it attached, so detaching an already detached holder changes nothing.
        boolean attached = UrlEncoder.isAttached(holder);
        if (attached) {
            container.removeView(holder.view);
            holder.attached = false;
        }
    }
}
