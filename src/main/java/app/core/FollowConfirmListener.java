/*
 * Runs once the unfollow is confirmed. The view model toggles the pair's buddy state first, and
 * then the adapter redraws the row at position, so the row reads the new state.
 */
package app.core;

import com.lanvenor.eksisozluk.ui.userListFragment.UserListFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The user list's confirmed unfollow: the row's relation is toggled and the row redrawn. */
public final class FollowConfirmListener implements Function0<Unit> {
    public final UserListFragment fragment;
    public final Pair pair;
    public final int position;
    public final int kind;

    public FollowConfirmListener(UserListFragment fragment, Pair pair, int position, int kind) {
        this.fragment = fragment;
        this.pair = pair;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((BuddyListViewModel) fragment.viewModel).toggleBuddy(pair);
        // The adapter may not exist yet; in that case only the view model changes and no row is
        // redrawn.
        if (fragment.userListAdapter != null) {
            fragment.userListAdapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
