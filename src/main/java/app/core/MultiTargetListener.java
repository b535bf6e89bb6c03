package app.core;

import androidx.appcompat.widget.SearchView;

import com.lanvenor.eksisozluk.base.BaseFragment;

/**
 * The search field of a message list (kind 4: the inbox, 5: the other messages) or of a topic page
 * (kind 20: the entries that match): a submitted query filters the threads or the entries, and the
 * keyboard goes away.
 */
public final class MultiTargetListener implements SearchView.OnQueryTextListener {
    public final Object owner;
    public final int kind;

    public MultiTargetListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        BaseFragment fragment = (BaseFragment) owner;
        if (kind == 20) {
            ((TopicViewModel) fragment.viewModel).search(query, true);
            AppUtils.hideKeyboard(((SearchToolbarHolder) fragment.binding).entrySearchView);
            return true;
        }
        if (kind == 5) {
            ((OtherMessagesViewModel) fragment.viewModel).search(query);
            AppUtils.hideKeyboard(((SearchBinding) fragment.binding).searchView);
            return true;
        }
        ((MessageListPresenter) fragment.viewModel).searchMessages(query);
        FragmentMessagesBinding binding = (FragmentMessagesBinding) fragment.binding;
        AppUtils.hideKeyboard(binding.searchView);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
