package app.core;

import android.view.View;
import android.widget.TextView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;

/**
 * Taps on parts of an entry row, by kind. Kind 0, the comment summary's text area: the summary
 * opens in full (and stays open when the row is bound again).
 */
public final class EntryClickListener implements View.OnClickListener {
    public final EntryResponse entry;
    public final int kind;

    public EntryClickListener(EntryResponse entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            entry.getCommentSummary().setCommentExpandFlag(true);
            TextView text = view.findViewById(R.id.commentSummaryText);
            if (text != null) {
                text.setMaxLines(Integer.MAX_VALUE);
            }
            View expand = view.findViewById(R.id.commentExpandButton);
            if (expand != null) {
                expand.setVisibility(View.GONE);
            }
        }
    }
}
