/*
 * Routes LiveData changes into a topic list fragment, with kind choosing one of eight handlers.
 * The handlers cover the refresh layout's initial state, footer load state, a reload signal,
 * channel load completion, filter loading, event wiring, an entry menu callback by position, and
 * paged list submission. Case 5 chains into case 2: it registers a new kind-2 observer on each
 * received EventLiveData, scoped to the fragment's view lifecycle. Case 3 holds back view setup
 * and state observation until the channels report SUCCESS.
 */
package app.core;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;

import java.util.List;
import androidx.lifecycle.Observer;

public final class TopicListObserver implements Observer {
    // Selects which of the merged observer bodies runs.
    public final int kind;
    public final TopicListFragment fragment;

    public TopicListObserver(TopicListFragment topicListFragment, int kind) {
        this.kind = kind;
        this.fragment = topicListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ViewState viewState = (ViewState) obj;
                TopicListFragment topicListFragment = this.fragment;
                BindingHolder binding = topicListFragment.binding;
                if (binding == null) {
                    binding = null;
                }
                ((TopicListBinding) binding).swipeRefresh.setInitalState(viewState);
                break;
            case 1:
                ViewState viewState2 = (ViewState) obj;
                TopicListFragment topicListFragment2 = this.fragment;
                TopicListAdapter topicListAdapter = topicListFragment2.adapter;
                // Footer updates run only when the adapter exists and holds a non-empty page, so
                // an empty list receives no footer notifications.
                if (topicListAdapter != null && topicListAdapter.getPage() != null && topicListAdapter.getPage().size() != 0) {
                    // The old state and the footer visibility are read before viewState is
                    // assigned, and the visibility is read again afterwards, because the new state
                    // can change the result.
                    ViewState previousState = topicListAdapter.viewState;
                    boolean footerWasVisible = topicListAdapter.isFooterVisible();
                    topicListAdapter.viewState = viewState2;
                    boolean footerVisible = topicListAdapter.isFooterVisible();
                    // If footer visibility flips, only that row is notified: removed when it
                    // disappears, inserted when it appears.
                    if (footerWasVisible != footerVisible) {
                        ViewHolderPosition viewHolderPosition = topicListAdapter.footerPosition;
                        if (footerWasVisible) {
                            topicListAdapter.notifyItemRemoved(viewHolderPosition.getPosition());
                        } else {
                            topicListAdapter.notifyItemInserted(viewHolderPosition.getPosition());
                        }
                    } else if (footerVisible && previousState != viewState2) {
                        // The footer stayed visible but the state changed, so the last row is
                        // rebound in place; with 21 rows, position 20 is notified.
                        topicListAdapter.notifyItemChanged(topicListAdapter.getItemCount() - 1);
                    }
                }
                break;
            case 2:
                ((Boolean) obj).getClass();
                TopicListFragment topicListFragment3 = this.fragment;
                BaseSearchViewModel baseSearchViewModel = topicListFragment3.viewModel;
                if (baseSearchViewModel == null) {
                    baseSearchViewModel = null;
                }
                TopicStateHolder topicStateHolder = ((FilterChannelViewModel) baseSearchViewModel).pagedList;
                if (topicStateHolder == null) {
                    topicStateHolder = null;
                }
                TopicPage topicPage = (TopicPage) topicStateHolder.sourceLiveData.getValue();
                // If the page source has no value yet, the count is taken as 1. A refresh runs
                // only when the count differs from 1: three pages refresh, one page does not.
                int pageCount = topicPage != null ? topicPage.pageCount : 1;
                if (pageCount != 1) {
                    topicListFragment3.refreshOnResume();
                }
                break;
            case 3:
                ViewState viewState3 = (ViewState) obj;
                // The channels' load state comes first; the list is there only once they have come.
                if (viewState3.getStatus() != ViewStatus.SUCCESS) {
                    break;
                }
                TopicListFragment topicListFragment4 = this.fragment;
                // setupViews runs before observeStates, so the views exist before any state
                // observer can reach them.
                topicListFragment4.setupViews();
                topicListFragment4.observeStates();
                break;
            case 4:
                ViewState viewState4 = (ViewState) obj;
                TopicListFragment topicListFragment5 = this.fragment;
                // Every filter state goes through handleViewState with true first, and the status
                // branches below only add the dialog or the error message.
                topicListFragment5.handleViewState(viewState4, true);
                if (viewState4.getStatus() == ViewStatus.SUCCESS) {
                    // A SUCCESS state with null data opens no dialog.
                    if (viewState4.getData() != null) {
                        Object data = viewState4.getData();
                        topicListFragment5.showFilterDialog((List) data);
                    }
                } else if (viewState4.getStatus() == ViewStatus.ERROR) {
                    // Only ERROR shows the failure text; any other status gets only the handling
                    // above.
                    topicListFragment5.showMainMessage(topicListFragment5.getString(R.string.errorFailText), false);
                }
                break;
            case 5:
                EventLiveData eventLiveData = (EventLiveData) obj;
                TopicListFragment topicListFragment6 = this.fragment;
                // Because the new observer is bound to the view lifecycle owner, LiveData removes
                // it when the fragment's view is destroyed.
                eventLiveData.observe(topicListFragment6.getViewLifecycleOwner(), new TopicListObserver(topicListFragment6, 2));
                break;
            case 6:
                int position = ((Integer) obj).intValue();
                TopicListFragment topicListFragment7 = this.fragment;
                // The position is posted to the UI thread only when the adapter exists; otherwise
                // the value is dropped.
                if (topicListFragment7.adapter != null) {
                    ThreadUtils.runOnUiThread(new EntryMenuCallback(topicListFragment7, position, 4));
                }
                break;
            default:
                androidx.paging.PagedList topicList2 = (androidx.paging.PagedList) obj;
                TopicListHolder topicListHolder3 = this.fragment.adapter;
                if (topicListHolder3 == null) {
                    topicListHolder3 = null;
                }
                // Each new PagedList is handed to the adapter through submitList.
                topicListHolder3.submitList(topicList2);
                break;
        }
    }
}
