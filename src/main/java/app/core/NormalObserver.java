package app.core;

import androidx.lifecycle.Observer;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.tabMessagesNormalAdapter.MessagesNormalAdapterFragment;

import java.util.List;

/**
 * The inbox screen's observers of its presenter; kind names the value: 0 a delete's and 5 an
 * archive's state, 1 a message for a thread not listed, 2 the threads, 3 the list's state, 4 an
 * error text.
 */
public final class NormalObserver implements Observer<Object> {
    public final MessagesNormalAdapterFragment fragment;
    public final int kind;

    public NormalObserver(MessagesNormalAdapterFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
            case 5: {
                ViewState state = (ViewState) value;
                fragment.handleViewState(state, false);
                // Once done, the selection of the thread ends.
                if (state.getStatus() == ViewStatus.SUCCESS) {
                    fragment.updateState(false, null);
                }
                break;
            }
            case 1:
                // A new conversation: the first page is loaded again to bring it in.
                ((MessageListPresenter) fragment.viewModel).loadFirstPage();
                break;
            case 2:
                fragment.adapter.setItems((List<?>) value);
                break;
            case 3:
                fragment.handleViewState((ViewState) value, false);
                break;
            default:
                if (value != null) {
                    fragment.showMainMessage(String.valueOf(value), true);
                }
                break;
        }
    }
}
