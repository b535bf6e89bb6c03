package app.core;

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.ui.userListFragment.userFollowNew.UserFollowListFragment;

import kotlin.jvm.functions.Function0;

/**
 * A user follow list row's action once it is confirmed (or at once in the modes that ask
 * nothing): the list's relation is toggled for the author and the row redrawn. kind names the
 * call site.
 */
public final class FollowActionRunner implements Function0<Object> {
    public final UserFollowListFragment fragment;
    public final AuthorResponse author;
    public final int position;
    public final int kind;

    public FollowActionRunner(UserFollowListFragment fragment, AuthorResponse author, int position, int kind) {
        this.fragment = fragment;
        this.author = author;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((UserFollowViewModel) fragment.viewModel).applyAuthorAction(author);
        fragment.adapter.notifyItemChanged(position);
        return UnitValue.INSTANCE;
    }
}
