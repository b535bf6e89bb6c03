/*
 * A plain mutable record of a RecyclerView, a flag and three ints, with no behaviour.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class SortableItem {
    public boolean active;
    public int offset;
    public int position;
    public RecyclerView recyclerView;
    public int count;
}
