/*
 * Wraps a RecyclerView together with swipe-to-refresh, an error view, a progress layout and an
 * empty-list container, all inflated from one layout, and switches their visibility by ViewStatus.
 * Callers report state through setInitalState, setInitalStateWithViewStatus or
 * setDefaultAdapterInitalState. Each of these records lastStatus and shows or hides views;
 * setInitalState also configures swipe refresh from swipeEnabled and swipeEnableWhenListEmpty.
 * updateEmptyListVisibility decides whether the empty container shows, using the adapter's item
 * count and the error view. bindRetryClicks wires retry on the error view, and runRetrySwipeAction
 * runs the stored retrySwipeAction.
 */
package com.lanvenor.eksisozluk.ui.common.customview;

import app.core.AccessTokenManager;
import app.core.AppUtils;
import androidx.core.content.ContextCompat;
import app.core.FunctionWrapper;
import app.core.LegalLinkClickListener;
import app.core.ListEmptyObserver;
import app.core.PagingRetryClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import kotlin.jvm.functions.Function0;

public final class RecyclerWithPagingView extends ConstraintLayout {

    /**
     * Item count that counts as an empty list.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Status from the most recent state setter; each of the three state methods writes it first.
     */
    public ViewStatus lastStatus;
    /**
     * When false, setDefaultAdapterInitalState skips watching the adapter on SUCCESS.
     */
    public boolean controlListEmptyFlag;
    public boolean swipeEnabled;
    /**
     * When false, which is the default, setInitalState allows pull-to-refresh only for SUCCESS;
     * when true, it allows it for every status.
     */
    public boolean swipeEnableWhenListEmpty;
    /**
     * Callback run by runRetrySwipeAction; it may stay null, and then nothing runs.
     */
    public Function0 retrySwipeAction;
    /**
     * The adapter and observer registered together on SUCCESS are kept so the observer can be
     * removed from that same adapter before a new one is registered.
     */
    private RecyclerView.Adapter observedAdapter;
    private RecyclerView.AdapterDataObserver listEmptyObserver;

    public RecyclerWithPagingView(
            Context context,
            AttributeSet attrs) {
        super(
                context,
                attrs,
                0
        );
        // Swipe refresh and empty-list checking start enabled.
        this.swipeEnabled = true;
        this.controlListEmptyFlag = true;
        // attachToRoot true makes the inflated views children of this layout, so the findViewById
        // calls in the other methods find them.
        LayoutInflater.from(context).inflate(R.layout.custom_recycler_with_paging, this, true);
    }

    /**
     * Static entry point that runs the stored retrySwipeAction, if there is one.
     */
    public static void runRetrySwipeAction(RecyclerWithPagingView view) {
        setInitalState$lambda$2(view);
    }

    /**
     * No-op click handler.
     */
    public static void onAgainButtonClickDisabled(View view) {
        setErrorMessageAndDisableClick$lambda$4(view);
    }

    /**
     * No-op click handler.
     */
    public static void onRetryTextClickDisabled(View view) {
        setErrorMessageAndDisableClick$lambda$3(view);
    }

    // Clicks on the retry text are ignored
    private static void setErrorMessageAndDisableClick$lambda$3(View view) {
    }

    // Clicks on the retry button are ignored
    private static void setErrorMessageAndDisableClick$lambda$4(View view) {
    }

    private static void setInitalState$lambda$2(RecyclerWithPagingView view) {
        Function0 retrySwipeAction = view.retrySwipeAction;
        if (retrySwipeAction != null) {
            retrySwipeAction.invoke();
        }
    }

    public final boolean getControlListEmptyFlag() {
        return this.controlListEmptyFlag;
    }

    public final ViewStatus getLastStatus() {
        return this.lastStatus;
    }

    public final RecyclerView getRecyclerViewInView() {
        return this.findViewById(R.id.recyclerView);
    }

    public final Function0 getRetrySwipeAction() {
        return this.retrySwipeAction;
    }

    /**
     * The resolved text is set even when isShow is false, so the hidden error view keeps its last
     * message.
     */
    public final void showErrorMessage(ViewState<?> state, boolean isShow) {
        String message = AccessTokenManager.resolveMessage(state.getMessage());
        TextView textView = this.findViewById(R.id.retryText);
        textView.setText(message);

        View errorView = this.findViewById(R.id.errorView);
        AppUtils.setVisible(errorView, isShow);
    }

    /**
     * Both retry views get a PagingRetryClickListener on this view, the text with 0 and the button
     * with 1; setErrorMessageAndDisableClick later replaces these listeners.
     */
    public final void bindRetryClicks() {
        TextView retryText = this.findViewById(R.id.retryText);
        retryText.setOnClickListener(new PagingRetryClickListener(this, 0));

        ImageView againButton = this.findViewById(R.id.againButton);
        againButton.setOnClickListener(new PagingRetryClickListener(this, 1));
    }

    /**
     * Shows the empty container only when an adapter exists, holds DEFAULT_VALUE items and the
     * error view is not visible, so error and empty text never show together; a missing
     * RecyclerView or adapter hides it. Exceptions, such as from a missing view, are printed
     * rather than thrown.
     */
    public final void updateEmptyListVisibility() {
        try {
            RecyclerView recyclerView = this.getRecyclerViewInView();
            RecyclerView.Adapter adapter = null;
            if (recyclerView != null) {
                adapter = recyclerView.getAdapter();
            }
            boolean isAdapterCheckOk =
                    adapter != null
                            && adapter.getItemCount() == DEFAULT_VALUE;

            if (!isAdapterCheckOk) {
                AppUtils.hide(findViewById(R.id.listEmptyContainer));
            } else if (this.findViewById(R.id.errorView).getVisibility() == View.VISIBLE) {
                AppUtils.hide(findViewById(R.id.listEmptyContainer));
            } else {
                findViewById(R.id.listEmptyContainer).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setControlListEmptyFlag(boolean controlListEmptyFlag) {
        this.controlListEmptyFlag = controlListEmptyFlag;
    }

    /**
     * Pull-to-refresh is switched off for every status here; for NO_LIST or any other value, the
     * method only records lastStatus and disables swipe.
     */
    public final void setDefaultAdapterInitalState(ViewStatus state) {
        this.lastStatus = state;

        ColoredSwipeRefreshLayout colored = this.findViewById(R.id.swipeToRefreshLayout);
        colored.setEnabled(false);

        if (state == ViewStatus.ERROR) {
            showErrorMessage(ViewState.Companion.error(""), true);
            AppUtils.hide(this.findViewById(R.id.listEmptyContainer));
            AppUtils.hide(findViewById(R.id.progressLayout));
            this.bindRetryClicks();
        } else if (state == ViewStatus.LOADING) {
            showErrorMessage(ViewState.Companion.error(""), false);
            AppUtils.hide(findViewById(R.id.listEmptyContainer));
            this.findViewById(R.id.progressLayout).setVisibility(View.VISIBLE);
        } else if (state == ViewStatus.SUCCESS) {
            // With controlListEmptyFlag on, an adapter gets a ListEmptyObserver; without an
            // adapter, empty-list visibility is checked once right away.
            if (this.controlListEmptyFlag && this.lastStatus == ViewStatus.SUCCESS) {
                RecyclerView recyclerView = this.getRecyclerViewInView();
                if (recyclerView == null || recyclerView.getAdapter() == null) {
                    this.updateEmptyListVisibility();
                } else {
                    RecyclerView recyclerView2 = this.getRecyclerViewInView();
                    if (recyclerView2 != null) {
                        RecyclerView.Adapter adapter = recyclerView2.getAdapter();
                        if (adapter != null) {
                            // The observer from an earlier SUCCESS call is unregistered first, so
                            // only one stays registered.
                            if (this.observedAdapter != null && this.listEmptyObserver != null) {
                                this.observedAdapter.unregisterAdapterDataObserver(this.listEmptyObserver);
                            }
                            this.listEmptyObserver = new ListEmptyObserver(this, 1);
                            adapter.registerAdapterDataObserver(this.listEmptyObserver);
                            this.observedAdapter = adapter;
                        }
                    }
                }
            }
            // The error view and progress are hidden whether or not the adapter is watched.
            showErrorMessage(ViewState.Companion.error(""), false);
            AppUtils.hide(findViewById(R.id.progressLayout));
        }
    }

    public final void setEmptyListErrorTextChange(String message) {
        TextView listEmptyText = this.findViewById(R.id.listEmptyText);
        listEmptyText.setText(message);
    }

    /**
     * Puts the message in the retry text and swaps both retry listeners for LegalLinkClickListener
     * instances, replacing the ones bindRetryClicks installed.
     */
    public final void setErrorMessageAndDisableClick(String message) {
        TextView retryText = this.findViewById(R.id.retryText);
        retryText.setText(message);
        retryText.setOnClickListener(new LegalLinkClickListener(5));

        ImageView againButton = this.findViewById(R.id.againButton);
        againButton.setOnClickListener(new LegalLinkClickListener(6));
    }

    /**
     * Sets the views first, then configures swipe refresh. NO_LIST shows the empty container
     * without consulting the adapter; SUCCESS (a list with rows) hides it, though the LOADING
     * before it was not seen. Any other status leaves the views as they were.
     */
    public final void setInitalState(ViewState<? extends ViewStatus> state) {
        this.lastStatus = state.getStatus();
        if (state.getStatus() == ViewStatus.ERROR) {
            showErrorMessage(state, true);
            AppUtils.hide(findViewById(R.id.listEmptyContainer));
            AppUtils.hide(findViewById(R.id.progressLayout));
            this.bindRetryClicks();
        } else if (state.getStatus() == ViewStatus.LOADING) {
            showErrorMessage(state, false);
            AppUtils.hide(findViewById(R.id.listEmptyContainer));
            this.findViewById(R.id.progressLayout).setVisibility(View.VISIBLE);
        } else if (state.getStatus() == ViewStatus.SUCCESS) {
            showErrorMessage(state, false);
            AppUtils.hide(findViewById(R.id.listEmptyContainer));
            AppUtils.hide(findViewById(R.id.progressLayout));
        } else if (state.getStatus() == ViewStatus.NO_LIST) {
            findViewById(R.id.listEmptyContainer).setVisibility(View.VISIBLE);
            showErrorMessage(state, false);
            AppUtils.hide(findViewById(R.id.progressLayout));
        }

        // Swipe configuration runs after the views are set, because the refreshing decision reads
        // the progress layout's visibility.
        if (this.swipeEnabled) {
            ColoredSwipeRefreshLayout colored = this.findViewById(R.id.swipeToRefreshLayout);
            colored.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorAccent));
            // Example: with swipeEnableWhenListEmpty false, NO_LIST leaves pull-to-refresh off and
            // SUCCESS turns it on.
            if (!this.swipeEnableWhenListEmpty) {
                colored.setEnabled(state.getStatus() == ViewStatus.SUCCESS);
            } else {
                colored.setEnabled(true);
            }

            // The swipe spinner is stopped whenever the full-screen progress is visible; for
            // LOADING that is always so, because its branch above just showed the progress layout.
            if (findViewById(R.id.progressLayout).getVisibility() == View.VISIBLE) {
                colored.setRefreshing(false);
            } else {
                colored.setRefreshing(state.getStatus() == ViewStatus.LOADING);
            }

            colored.setOnRefreshListener(new FunctionWrapper(this, 20));
        } else {
            // With swipeEnabled false, the layout is disabled for every status.
            ColoredSwipeRefreshLayout colored = this.findViewById(R.id.swipeToRefreshLayout);
            colored.setEnabled(false);
        }
    }

    /**
     * Unlike setInitalState, this leaves the empty-list container and swipe refresh untouched, and
     * for NO_LIST it only records the status.
     */
    public final void setInitalStateWithViewStatus(ViewStatus state) {
        this.lastStatus = state;
        if (state == ViewStatus.ERROR) {
            showErrorMessage(ViewState.Companion.error(""), true);
            AppUtils.hide(findViewById(R.id.progressLayout));
            this.bindRetryClicks();
        } else if (state == ViewStatus.LOADING) {
            showErrorMessage(ViewState.Companion.error(""), false);
            findViewById(R.id.progressLayout).setVisibility(View.VISIBLE);
        } else if (state == ViewStatus.SUCCESS) {
            showErrorMessage(ViewState.Companion.error(""), false);
            AppUtils.hide(findViewById(R.id.progressLayout));
        }
    }

    public final void setLastStatus(ViewStatus lastStatus) {
        this.lastStatus = lastStatus;
    }

    public final void setRetrySwipeAction(Function0 retrySwipeAction) {
        this.retrySwipeAction = retrySwipeAction;
    }

    /**
     * Read only by later setInitalState calls.
     */
    public final void setSwipeEnable(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Read only by later setInitalState calls, and only while swipeEnabled is true.
     */
    public final void setSwipeEnableWhenListEmpty(boolean swipeEnableWhenListEmpty) {
        this.swipeEnableWhenListEmpty = swipeEnableWhenListEmpty;
    }

}
