/*
 * Click listener for one row of the user-follow list, bound to an adapter and a fixed position.
 * Both kinds pass the clicked view, the position and the current list item to the adapter's
 * fragment. Any kind other than 0 then calls notifyItemChanged so the row rebinds, and reads the
 * item again as an AuthorResponse.
 */
package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.ui.userListFragment.userFollowNew.UserFollowListFragment;

public final class FollowClickListener implements View.OnClickListener {
    public final UserFollowAdapter adapter;
    /**
     * The position is captured when the listener is created. If the list changes before the click,
     * get(position) can return a different item or throw IndexOutOfBoundsException.
     */
    public final int position;
    public final int kind;
    public FollowClickListener(UserFollowAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> {
                UserFollowListFragment fragment = adapter.fragment;
                fragment.onItemClick(view, position, adapter.getCurrentList().get(position));
            }
            default -> {
                UserFollowListFragment fragment = adapter.fragment;
                fragment.onItemClick(view, position, adapter.getCurrentList().get(position));
                adapter.notifyItemChanged(position);
                AuthorResponse author = (AuthorResponse) adapter
                        .getCurrentList().get(position);
                if (author != null) {
                    author.isBuddy();
                }
            }
        }
    }
}
