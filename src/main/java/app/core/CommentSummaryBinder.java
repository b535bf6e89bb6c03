package app.core;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;

public final class CommentSummaryBinder extends BaseViewBinder {
    @Override
    public final int getViewType() {
        return 9;
    }

    public CommentSummaryBinder(FragmentBinding binding) {
        super(binding);
    }

    @Override
    public final void bind() {
        EntryResponse entry = (EntryResponse) this.item;
        CommentSummaryLayoutBinding layout = (CommentSummaryLayoutBinding) this.binding;
        // Nothing is bound when either the item or the layout is missing.
        if (entry != null && layout != null) {
            // Empty summary content leaves the text view as it is, but the vote icons are still
            // bound.
            if (entry.getCommentSummary().getContent().length() > 0) {
                NonScrollingTextView textView = layout.contentText;
                // An already expanded summary hides the expand button and lifts the line limit;
                // otherwise collapsible text is set up with an expand callback.
                if (entry.getCommentSummary().getCommentExpandFlag()) {
                    AppUtils.hide(layout.expandButton);
                    textView.setMaxLines(Integer.MAX_VALUE);
                } else {
                    AppUtils.setTextWithLimit(textView, entry.getCommentSummary().getContent(), new CallbackDispatcher(2, this, layout));
                }
                // The params come from this same view, since precomputed text with mismatched
                // params is rejected when applied.
                textView.setTextFuture(PrecomputedTextHelper.getTextFuture(entry.getCommentSummary().getContent(), TextMetricsUtils.getTextMetricsParams(textView)));
            }
            EntryClickListener onVoteClickListener = new EntryClickListener(entry, 0);
            layout.commentArea.setOnClickListener(onVoteClickListener);
            AppCompatImageView appCompatImageView = layout.upVoteIcon;
            // Each vote icon may be absent from the layout, so each is null-checked; its enabled
            // drawable follows the matching vote flag.
            if (appCompatImageView != null) {
                if (entry.getCommentSummary().getUpVoteFlag()) {
                    appCompatImageView.setImageResource(R.drawable.ic_upvote_enable);
                } else {
                    appCompatImageView.setImageResource(R.drawable.ic_upvote);
                }
            }
            AppCompatImageView appCompatImageView2 = layout.downVoteIcon;
            if (appCompatImageView2 != null) {
                if (entry.getCommentSummary().getDownVoteFlag()) {
                    appCompatImageView2.setImageResource(R.drawable.ic_down_vote_enable);
                } else {
                    appCompatImageView2.setImageResource(R.drawable.ic_downvote);
                }
            }
        }
    }
}
