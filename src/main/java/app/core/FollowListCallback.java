package app.core;

import com.lanvenor.eksisozluk.ui.userListFragment.userFollowNew.UserFollowListFragment;

import kotlin.jvm.functions.Function0;

/**
 * The user follow list's retries: kind 0 (the list's swipe to retry) loads the list again from its
 * first page, kind 1 (the footer) runs the failed page load again.
 */
public final class FollowListCallback implements Function0<Object> {
    public final UserFollowListFragment fragment;
    public final int kind;

    public FollowListCallback(UserFollowListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UserFollowPagingSource source = ((UserFollowViewModel) fragment.viewModel).pagingSource;
        UserFollowPage page = source != null ? (UserFollowPage) source.stateLiveData.getValue() : null;
        if (page != null) {
            if (kind == 0) {
                page.invalidate();
            } else {
                page.retry();
            }
        }
        return UnitValue.INSTANCE;
    }
}
