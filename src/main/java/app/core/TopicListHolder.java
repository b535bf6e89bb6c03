package app.core;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's paged list adapters (topics, notifications, entries, follows): the rows
 * come from the paged list the screen submits (submitList), compared with the item type's
 * DiffUtil callback.
 */
public abstract class TopicListHolder extends PagedListAdapter<Object, RecyclerView.ViewHolder> {

    public TopicListHolder(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
