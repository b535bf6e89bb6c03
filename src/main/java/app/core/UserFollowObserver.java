/*
 * Reacts to LiveData values for the user follow list fragment, with kind choosing the handler. One
 * handler sets the list's initial view state. Another keeps the adapter's trailing footer row in
 * step with the latest view state by inserting, removing or redrawing it. Others submit paged
 * lists to the adapter or subscribe a kind 4 observer to each event stream, and the kind 4 handler
 * reads the paging source's current state.
 */
package app.core;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.ui.userListFragment.userFollowNew.UserFollowListFragment;
import androidx.lifecycle.Observer;

public final class UserFollowObserver
implements Observer {

    public final int kind;
    public final UserFollowListFragment fragment;

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                ViewState viewState = (ViewState)object;
                BindingHolder bindingHolder = this.fragment.binding;
                ((PagingListBinding)bindingHolder).recyclerView.setInitalState(viewState);
                return;
            }
            case 1: {
                ViewState viewState = (ViewState)object;
                UserFollowAdapter adapter = this.fragment.adapter;
                // Updates are skipped while the adapter is missing or its list is null or empty.
                if (adapter != null && adapter.getCurrentList() != null && adapter.getCurrentList().size() != 0) {
                    ViewState previousState = adapter.viewState;
                    // Footer visibility is sampled before and after the new state is stored, to
                    // decide whether the row must be added, removed or redrawn.
                    boolean firstRun = adapter.isFooterVisible();
                    adapter.viewState = viewState;
                    boolean secondRun = adapter.isFooterVisible();
                    // When the extra row appears or disappears, it is inserted or removed at the differ's position.
                    if (firstRun != secondRun) {
                        ViewHolderPosition differ = adapter.differ;
                        if (firstRun) {
                            adapter.notifyItemRemoved(differ.getPosition());
                        } else {
                            adapter.notifyItemInserted(differ.getPosition());
                        }
                    } else if (secondRun && previousState != viewState) {
                        adapter.notifyItemChanged(adapter.getItemCount() - 1);
                    }
                }
                return;
            }
            case 2: {
                EventLiveData eventLiveData = (EventLiveData)object;
                UserFollowListFragment userFollowListFragment = this.fragment;
                // Each event stream gets a kind 4 observer tied to the view lifecycle.
                eventLiveData.observe(userFollowListFragment.getViewLifecycleOwner(), new UserFollowObserver(userFollowListFragment, 4));
                return;
            }
            case 3: {
                androidx.paging.PagedList topicList2 = (androidx.paging.PagedList)object;
                TopicListHolder topicListHolder = this.fragment.adapter;
                topicListHolder.submitList(topicList2);
                return;
            }
            default: {
                ((Boolean)object).booleanValue();
                BaseSearchViewModel baseSearchViewModel = this.fragment.viewModel;
                UserFollowPagingSource followConfig = ((UserFollowViewModel)baseSearchViewModel).pagingSource;
                UserFollowPage pageState = (UserFollowPage)followConfig.stateLiveData.getValue();
                return;
            }
        }
    }

    public UserFollowObserver(UserFollowListFragment userFollowListFragment, int n) {
        this.kind = n;
        this.fragment = userFollowListFragment;
    }
}
