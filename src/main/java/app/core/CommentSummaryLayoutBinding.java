package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;

/**
 * The views of layout/item_comment_summary_layout.xml that other bindings and screens reach; ItemCommentSummaryLayoutBinding fills them.
 * The entry item bindings that include it hand on their entry, position and action listener.
 */
public abstract class CommentSummaryLayoutBinding extends FragmentBinding {
    public EntryResponse entry;
    public Integer position;
    public EntryActionListener listener;

    protected CommentSummaryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }

    public void setEntry(EntryResponse entry) {
        this.entry = entry;
        requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        requestRebind();
    }

    public void setListener(EntryActionListener listener) {
        this.listener = listener;
        requestRebind();
    }
}
