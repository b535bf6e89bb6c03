package app.core;

import com.lanvenor.eksisozluk.ui.archiveMessages.MessagesArchiveFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The message archive's retries: 0 (swipe to refresh) loads the list anew from the first page, 1
 * (the footer row) runs the current page source's retry.
 */
public final class ArchiveCallback implements Function0<Unit> {
    public final MessagesArchiveFragment fragment;
    public final int kind;

    public ArchiveCallback(MessagesArchiveFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        TopicStateHolder holder = ((MessagesArchiveController) fragment.viewModel).stateHolder;
        MessagesArchiveRequest source = (MessagesArchiveRequest) holder.sourceLiveData.getValue();
        if (kind == 0) {
            holder.page = 1;
            if (source != null) {
                source.invalidate();
            }
        } else if (source != null) {
            source.dispatchPending();
        }
        return Unit.INSTANCE;
    }
}
