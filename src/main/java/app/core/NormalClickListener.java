package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesNormalAdapterFragment;

/**
 * The inbox screen's buttons: 0 resets the search (focus, query and keyboard go, the presenter
 * drops its query), 1 leaves the selection of a thread, 2 asks to delete the selected threads.
 */
public final class NormalClickListener implements View.OnClickListener {
    public final MessagesNormalAdapterFragment fragment;
    public final int which;

    public NormalClickListener(MessagesNormalAdapterFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        switch (which) {
            case 0: {
                FragmentMessagesBinding binding = (FragmentMessagesBinding) fragment.binding;
                binding.searchView.clearFocus();
                binding.searchView.setQuery(null, false);
                AppUtils.hideKeyboard(binding.searchView);
                ((MessageListPresenter) fragment.viewModel).searchMessages(null);
                break;
            }
            case 1:
                fragment.updateState(false, null);
                break;
            default:
                fragment.showDeleteDialog(null);
                break;
        }
    }
}
