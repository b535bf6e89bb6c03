package app.core;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;

import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;

/**
 * The views of layout/item_comment_summary_layout.xml that other bindings and screens reach; ItemCommentSummaryLayoutBinding fills them.
 * The entry item bindings that include it hand on their entry, position and action listener.
 */
public abstract class CommentSummaryLayoutBinding extends FragmentBinding {
    public EntryResponse entry;
    public Integer position;
    public EntryActionListener listener;
    /** The comment's text, the hint that it goes on, and its vote buttons. */
    public final NonScrollingTextView commentText;
    public final View expandHint;
    public final AppCompatImageView upVoteIcon;
    public final AppCompatImageView downVoteIcon;

    protected CommentSummaryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        commentText = root.findViewById(R.id.commentText);
        expandHint = root.findViewById(R.id.expandHint);
        upVoteIcon = root.findViewById(R.id.upVoteIcon);
        downVoteIcon = root.findViewById(R.id.downVoteIcon);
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
