package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesTabOldFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int which;
    public final MessagesTabOldFragment fragment;

    public FragmentClickListener(MessagesTabOldFragment messagesTabOldFragment, int i) {
        this.which = i;
        this.fragment = messagesTabOldFragment;
    }

    @Override
    public final void onClick(View view) {
        // which 0 resets the search: it drops focus, empties the query without submitting it,
        // hides the keyboard and clears the presenter's query. 1 calls updateState(false, null);
        // other values open the delete dialog with null.
        switch (this.which) {
            case 0:
                MessagesTabOldFragment messagesTabOldFragment = this.fragment;
                FragmentBinding fragmentBinding = messagesTabOldFragment.binding;
                if (fragmentBinding == null) {
                    fragmentBinding = null;
                }
                ((FragmentMessagesBinding) fragmentBinding).searchView.clearFocus();
                FragmentBinding fragmentBinding2 = messagesTabOldFragment.binding;
                if (fragmentBinding2 == null) {
                    fragmentBinding2 = null;
                }
                ((FragmentMessagesBinding) fragmentBinding2).searchView.setQuery(null, false);
                FragmentBinding fragmentBinding3 = messagesTabOldFragment.binding;
                if (fragmentBinding3 == null) {
                    fragmentBinding3 = null;
                }
                AppUtils.hideKeyboard(((FragmentMessagesBinding) fragmentBinding3).searchView);
                // viewModel must be a MessageListPresenter, or the cast throws.
                BaseSearchViewModel baseSearchViewModel = messagesTabOldFragment.viewModel;
                ((MessageListPresenter) (baseSearchViewModel != null ? baseSearchViewModel : null)).searchMessages(null);
                break;
            case 1:
                this.fragment.updateState(false, null);
                break;
            default:
                this.fragment.showDeleteDialog(null);
                break;
        }
    }
}
