/*
 * Handles a click by running the RecyclerWithPagingView's retrySwipeAction. The action is read at
 * click time, so an action set later is still used. The kind passed to the constructor picks a
 * branch, but both branches do the same work.
 */
package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

public final class PagingRetryClickListener implements View.OnClickListener {
	public final int kind;

	public final RecyclerWithPagingView recyclerView;

	public PagingRetryClickListener(RecyclerWithPagingView recyclerWithPagingView, int i) {
		this.kind = i;
		this.recyclerView = recyclerWithPagingView;
	}

	@Override
	public final void onClick(View view) {
		int safeIntern;
		switch (this.kind) {
			case 0:
				RecyclerWithPagingView recyclerWithPagingView = this.recyclerView;
				safeIntern = RecyclerWithPagingView.DEFAULT_VALUE;
				kotlin.jvm.functions.Function0 lambda = recyclerWithPagingView.retrySwipeAction;
				// When no action has been set, the click does nothing.
				if (lambda != null) {
					lambda.invoke();
					return;
				}
				return;
			default:
				RecyclerWithPagingView recyclerWithPagingView2 = this.recyclerView;
				safeIntern = RecyclerWithPagingView.DEFAULT_VALUE;
				kotlin.jvm.functions.Function0 lambda2 = recyclerWithPagingView2.retrySwipeAction;
				if (lambda2 != null) {
					lambda2.invoke();
					return;
				}
				return;
		}
	}
}
