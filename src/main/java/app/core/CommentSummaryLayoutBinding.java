package app.core;

import androidx.appcompat.widget.AppCompatImageView;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;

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

    /** The summary's text, its "read more", the area around them and the vote icons. */
    public final NonScrollingTextView contentText;
    public final View expandButton;
    public final View commentArea;
    public final AppCompatImageView upVoteIcon;
    public final AppCompatImageView downVoteIcon;

    protected CommentSummaryLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        this.contentText = root.findViewById(R.id.commentSummaryText);
        this.expandButton = root.findViewById(R.id.commentExpandButton);
        this.commentArea = root.findViewById(R.id.commentArea);
        this.upVoteIcon = root.findViewById(R.id.commentUpVote);
        this.downVoteIcon = root.findViewById(R.id.commentDownVote);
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
