package app.core;

import androidx.appcompat.widget.SearchView;

import com.lanvenor.eksisozluk.ui.searchUserFragment.SearchUserFragment;

/**
 * Work a screen posts to run a little later, by kind. Kind 28: the user search's field takes the
 * focus and the keyboard opens on it.
 */
public final class DelayedTask2 implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedTask2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 28) {
            SearchUserFragment fragment = (SearchUserFragment) this.owner;
            if (fragment.binding == null) {
                return;
            }
            SearchView searchView = ((SearchListViewHolder) fragment.binding).searchView;
            searchView.requestFocus();
            AppUtils.showKeyboard(searchView.findFocus() != null ? searchView.findFocus() : searchView);
        }
    }
}
