package app.core;

import com.lanvenor.eksisozluk.entities.favList.EntryFavListResponse;
import com.lanvenor.eksisozluk.ui.userListFragment.UserListFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.main.MainActivity;

/**
 * Observers of a screen's live data; kind tells which one. On the main screen kinds 5 and 7 carry
 * the unread notification and message counts shown as tab badges, kind 2 the selected tab's
 * navigation controller, and the others the outcome of an operation as a ViewState, told in the
 * snackbar when it failed or brings a message. On the user list they carry its rows.
 */
public final class ViewStateObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public ViewStateObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (owner instanceof MainActivity) {
            onMainChanged((MainActivity) owner, value);
        } else if (owner instanceof UserListFragment) {
            onUserListChanged((UserListFragment) owner, (ViewState<?>) value);
        }
    }

    /**
     * The user list: 0 the buddy list's rows, 1 the first favourite page (then the newcomers' page
     * can follow when there are any), 3 that next page added at the end, 2 a relation change.
     */
    private void onUserListChanged(UserListFragment fragment, ViewState<?> state) {
        fragment.handleViewState(state, false);
        if (state.getStatus() != ViewStatus.SUCCESS || state.getData() == null) {
            return;
        }
        BuddyListViewModel viewModel = (BuddyListViewModel) fragment.viewModel;
        switch (kind) {
            case 0:
                if (fragment.userListAdapter != null) {
                    fragment.userListAdapter.setItems(new ArrayList((List) state.getData()));
                }
                return;
            case 1: {
                EntryFavListResponse response = (EntryFavListResponse) state.getData();
                fragment.setUserList(viewModel.toAuthorPairs(response), 1, response.getCaylakCounts() > 0 ? 2 : 1);
                return;
            }
            case 3:
                if (fragment.userListAdapter != null) {
                    fragment.userListAdapter.items.addAll(viewModel.toAuthorPairs((EntryFavListResponse) state.getData()));
                    fragment.userListAdapter.notifyDataSetChanged();
                }
                return;
            default:
        }
    }

    private void onMainChanged(MainActivity activity, Object value) {
        switch (kind) {
            case 2:
                // A new tab is shown: the action bar's up arrow follows its back stack.
                activity.invalidateOptionsMenu();
                return;
            case 5:
                MainActivity.updateBadge(activity, R.id.notifications, value == null ? 0 : (Integer) value);
                return;
            case 7:
                MainActivity.updateBadge(activity, R.id.messages, value == null ? 0 : (Integer) value);
                return;
            default:
                if (!(value instanceof ViewState)) {
                    return;
                }
                ViewState<?> state = (ViewState<?>) value;
                if (state.getStatus() == ViewStatus.ERROR) {
                    activity.showSnackbar(state.getMessage(), true);
                } else if (state.getStatus() == ViewStatus.SUCCESS && state.getMessage() != null) {
                    activity.showSnackbar(state.getMessage(), false);
                }
        }
    }
}
