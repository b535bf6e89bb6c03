/*
 * Binds an EntryResponse's comment summary into its layout for view type 9. It fills the text,
 * either in full or clipped with an expand button, attaches a click listener to the comment area,
 * and picks the filled or plain vote icons from the vote flags. item and binding come from the
 * base class and must already hold an EntryResponse and a CommentSummaryLayoutBinding, since both
 * are cast directly.
 */
package app.core;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.Unit;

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
        // With no item or layout yet, nothing is bound and the view keeps its previous state.
        if (entry != null && layout != null) {
            // Empty content skips the text setup entirely, so the expand button and the max line
            // count keep whatever they held before.
            if (entry.getCommentSummary().getContent().length() > 0) {
                NonScrollingTextView textView = layout.contentText;
                // An expanded summary hides the button and shows all lines without measuring the
                // text.
                if (entry.getCommentSummary().getCommentExpandFlag()) {
                    AppUtils.hide(layout.expandButton);
                    textView.setMaxLines(Integer.MAX_VALUE);
                } else {
                    // Up to 9 lines show in full; from 10 on the text is cut to 7 with "read more".
                    AppUtils.setTextWithLimit(textView, entry.getCommentSummary().getContent(), lines -> {
                        boolean full = ((Integer) lines) <= 9;
                        AppUtils.setVisible(layout.expandButton, !full);
                        textView.setMaxLines(full ? Integer.MAX_VALUE : 7);
                        return Unit.INSTANCE;
                    });
                }
                // Set as it is: text precomputed with this library's params is refused by the platform's
                // TextView on SDK 35 ("PrecomputedText's Parameters don't match"), which ended the screen.
                textView.setText(entry.getCommentSummary().getContent());
            }
            // Mode 0 of EntryClickListener is attached to the whole comment area.
            EntryClickListener onVoteClickListener = new EntryClickListener(entry, 0);
            layout.commentArea.setOnClickListener(onVoteClickListener);
            AppCompatImageView appCompatImageView = layout.upVoteIcon;
            // Either vote icon may be absent from the layout, so each one is null-checked before
            // its image is set.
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
