/*
 * Function0 callback for TopicListFragment. Each invoke reads the fragment's view model, binding
 * or main controller at call time, not at construction, so the fragment must have them set up by
 * then. Every branch returns the unit value, and the view model casts assume a
 * FilterChannelViewModel.
 */
package app.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.ui.topicList.TopicListFragment;
import kotlin.jvm.functions.Function0;

/**
 * actionId 0 reloads the host's ads (the main controller), 1 refreshes data and 2 retries the current
 * page. Any other id rebinds the visible rows, then reloads the ads.
 */
public final class TopicListAction implements Function0 {
    public final int actionId;
    public final TopicListFragment fragment;

    public TopicListAction(TopicListFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                TopicListFragment fragment = this.fragment;

                ActionBarHost mainController = fragment.getMainController();
                // With no main controller (ads off), nothing is reloaded.
                if (mainController != null) {
                    mainController.refresh();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                FilterChannelViewModel vm = (FilterChannelViewModel) this.fragment.viewModel;
                vm.refreshData();

                return UnitValue.INSTANCE;
            }
            case 2: {
                TopicListFragment fragment = this.fragment;

                // The current page is read from the holder's LiveData; before any page exists the
                // value is null and no retry runs.
                TopicStateHolder holder = ((FilterChannelViewModel) fragment.viewModel).pagedList;
                BaseViewModel page = (TopicPage) holder.sourceLiveData.getValue();
                if (page != null) {
                    page.subscribeRetry();
                }

                return UnitValue.INSTANCE;
            }
            default: {
                BaseFragment fragment = this.fragment;

                FilterChannelViewModel vm = (FilterChannelViewModel) fragment.viewModel;
                String currentSource = vm.currentSource;
                TopicListBinding bind = (TopicListBinding) fragment.binding;
                // The RecyclerView is looked up by id inside swipeRefresh and must exist there,
                // since its layout manager is read right after.
                RecyclerView chosenRecyclerView = (RecyclerView) bind.swipeRefresh.findViewById(R.id.recyclerView);

                LinearLayoutManager linearLayoutManager2 = null;
                RecyclerView.LayoutManager layoutManager = chosenRecyclerView.getLayoutManager();
                // Only a LinearLayoutManager, or a subclass, gives the visible positions; any
                // other manager skips the rebind, but the controller refresh below still runs.
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager2 = (LinearLayoutManager) layoutManager;
                }
                if (linearLayoutManager2 != null) {
                    RecyclerView.Adapter adapter = chosenRecyclerView.getAdapter();
                    if (adapter != null) {
                        int firstVisibleItemPosition = linearLayoutManager2.findFirstVisibleItemPosition();
                        int lastVisibleItemPosition = linearLayoutManager2.findLastVisibleItemPosition();

                        // Example: first 3 and last 7 rebind 5 rows starting at 3, while a last
                        // position of 0 rebinds just row 0.
                        if (lastVisibleItemPosition == 0) {
                            adapter.notifyItemRangeChanged(0, 1);
                        } else {
                            adapter.notifyItemRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition - firstVisibleItemPosition + 1);
                        }
                    }
                }

                // The rows are rebound before the controller refresh; with no controller only the
                // rebind happens.
                ActionBarHost mainController = fragment.getMainController();
                if (mainController != null) {
                    mainController.refresh();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
