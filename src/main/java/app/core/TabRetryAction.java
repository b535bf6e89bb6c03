package app.core;

import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesTabOldFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The legacy messages tab's retry (0 from the swipe, 1 from the list's footer): the next page is asked for again. */
public final class TabRetryAction implements Function0<Object> {
    public final MessagesTabOldFragment fragment;
    public final int kind;

    public TabRetryAction(MessagesTabOldFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MessageListPresenter) fragment.viewModel).loadNextPage(false);
        return Unit.INSTANCE;
    }
}
