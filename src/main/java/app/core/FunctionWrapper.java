package app.core;

import androidx.appcompat.widget.SearchView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

import kotlin.jvm.functions.Function0;

/**
 * Hands an app lambda to an Rx operator; kind names the call site. Kind 16 is the close listener
 * of a search view, which lets the view close as it does by default; kind 20 is the pull to
 * refresh of a RecyclerWithPagingView, which runs the view's retry action.
 */
public final class FunctionWrapper extends LambdaAdapter implements SearchView.OnCloseListener, SwipeRefreshLayout.OnRefreshListener {
    public FunctionWrapper(Object target, int kind) {
        super(target, kind);
    }

    @Override
    public boolean onClose() {
        return false;
    }

    @Override
    public void onRefresh() {
        Function0 retrySwipeAction = ((RecyclerWithPagingView) this.target).retrySwipeAction;
        if (retrySwipeAction != null) {
            retrySwipeAction.invoke();
        }
    }
}
