package app.core;

import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesNormalAdapterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The inbox list's retry (0 from the swipe, 1 from the list's footer): the next page is asked for again. */
public final class NormalRetryAction implements Function0<Object> {
    public final MessagesNormalAdapterFragment fragment;
    public final int kind;

    public NormalRetryAction(MessagesNormalAdapterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MessageListPresenter) fragment.viewModel).loadNextPage(false);
        return Unit.INSTANCE;
    }
}
