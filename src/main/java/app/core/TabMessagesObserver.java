package app.core;

import androidx.lifecycle.Observer;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesTabOldFragment;

import java.util.List;

/**
 * The legacy messages tab's observers of its presenter; kind names the value: 0 the threads, 1
 * the list's state, 2 an error text, 3 an archive's and 4 a delete's state, 5 a message for a
 * thread not listed.
 */
public final class TabMessagesObserver implements Observer<Object> {
    public final MessagesTabOldFragment fragment;
    public final int kind;

    public TabMessagesObserver(MessagesTabOldFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                fragment.adapter.setItems((List<?>) value);
                break;
            case 1:
                fragment.handleViewState((ViewState) value, false);
                break;
            case 2:
                if (value != null) {
                    fragment.showMainMessage(String.valueOf(value), true);
                }
                break;
            case 5:
                // A new conversation: the first page is loaded again to bring it in.
                ((MessageListPresenter) fragment.viewModel).loadFirstPage();
                break;
            default: {
                ViewState state = (ViewState) value;
                fragment.handleViewState(state, false);
                // Once done, the selection of the thread ends.
                if (state.getStatus() == ViewStatus.SUCCESS) {
                    fragment.updateState(false, null);
                }
                break;
            }
        }
    }
}
