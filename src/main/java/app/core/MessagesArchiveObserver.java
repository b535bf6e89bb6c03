/*
 * Routes LiveData updates from the messages archive screen to its list view, adapter and
 * controller. Each instance is tied to one fragment and one fixed kind, and it reads the
 * fragment's binding, adapter and viewModel fields, so these must be set before updates arrive.
 * After a successful delete it resets paging to the first page and re-dispatches the current
 * request so the list reloads from the top. The viewModel is cast to MessagesArchiveController, so
 * any other type fails with a ClassCastException.
 */
package app.core;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.archiveMessages.MessagesArchiveFragment;

import java.util.Objects;
import androidx.lifecycle.Observer;

/**
 * One Observer serves several fragment streams, and kind selects the handler. 0 sends a view state
 * to the state view, 1 sends the footer-row state to the adapter, 2 handles a delete result, and
 * any other value passes a PagedList to the controller.
 */
public final class MessagesArchiveObserver implements Observer {
    public final MessagesArchiveFragment fragment;
    public final int kind;

    public MessagesArchiveObserver(MessagesArchiveFragment messagesArchiveFragment, int i) {
        this.kind = i;
        this.fragment = messagesArchiveFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MessagesArchiveFragment messagesArchiveFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ViewState viewState = (ViewState) obj;
                Objects.toString(viewState);
                BindingHolder bindingHolder = messagesArchiveFragment.binding;
                if (bindingHolder == null) {
                    bindingHolder = null;
                }
                ((MessagesArchiveBinding) bindingHolder).messageList.setInitalState(viewState);
                return;
            case 1:
                ViewState viewState2 = (ViewState) obj;
                Objects.toString(viewState2);
                MessagesArchiveAdapter messagesArchiveAdapter = messagesArchiveFragment.adapter;
                if (messagesArchiveAdapter == null) {
                    messagesArchiveAdapter = null;
                }
                // Footer changes are skipped while the list is unloaded or empty, so no insert or
                // remove notification is sent against an empty adapter.
                if (messagesArchiveAdapter.currentList() == null || messagesArchiveAdapter.currentList().size() == 0) {
                    return;
                }
                // Whether the extra row shows is compared before and after storing the new state.
                // A row that vanished is removed; one that appeared is signalled as an insertion at
                // holderPosition.
                ViewState viewState3 = messagesArchiveAdapter.viewState;
                // The footer's visibility is read under the old state and again under the new one.
                // The adapter's view state must be stored in between for the second read to
                // differ.
                boolean hadExtraRow = messagesArchiveAdapter.isFooterVisible();
                messagesArchiveAdapter.viewState = viewState2;
                boolean hasExtraRow = messagesArchiveAdapter.isFooterVisible();
                // When visibility flips, the footer position is removed if the row was shown and
                // inserted if it was not. The method returns without a change notification because
                // the insert or remove already redraws that row.
                if (hadExtraRow != hasExtraRow) {
                    ViewHolderPosition viewHolderPosition = messagesArchiveAdapter.holderPosition;
                    if (hadExtraRow) {
                        messagesArchiveAdapter.notifyItemRemoved(viewHolderPosition.position());
                        return;
                    } else {
                        messagesArchiveAdapter.notifyItemInserted(viewHolderPosition.position());
                        return;
                    }
                }
                // When the row shows both before and after, it is redrawn only if the state object
                // differs by reference. The same instance delivered twice causes no notification.
                if (!hasExtraRow || viewState3 == viewState2) {
                    return;
                }
                // The footer is the last item, so with 20 messages plus the footer the count is 21
                // and position 20 is redrawn.
                messagesArchiveAdapter.notifyItemChanged(messagesArchiveAdapter.getItemCount() - 1);
                return;
            case 2:
                ViewState viewState4 = (ViewState) obj;
                if (viewState4.getStatus() == ViewStatus.SUCCESS) {
                    messagesArchiveFragment.showMainMessage(messagesArchiveFragment.getString(R.string.deleteMessageSuccess), false);
                    BaseSearchViewModel baseSearchViewModel = messagesArchiveFragment.viewModel;
                    if (baseSearchViewModel == null) {
                        baseSearchViewModel = null;
                    }
                    TopicStateHolder topicStateHolder = ((MessagesArchiveController) baseSearchViewModel).stateHolder;
                    if (topicStateHolder == null) {
                        topicStateHolder = null;
                    }
                    // Page 1 is set before re-dispatching so the reload starts from the top rather
                    // than from the page last loaded.
                    topicStateHolder.page = 1;
                    TopicStateHolder topicStateHolder2 = topicStateHolder == null ? null : topicStateHolder;
                    MessagesArchiveRequest messagesArchiveRequest = (MessagesArchiveRequest) topicStateHolder2.sourceLiveData.getValue();
                    // With no current request there is nothing to re-dispatch, and the list is not
                    // reloaded.
                    if (messagesArchiveRequest != null) {
                        messagesArchiveRequest.dispatchPending();
                        return;
                    }
                    return;
                }
                // Statuses other than SUCCESS and ERROR, such as an in-progress delete, show no
                // message.
                if (viewState4.getStatus() == ViewStatus.ERROR) {
                    messagesArchiveFragment.showMainMessage(messagesArchiveFragment.getString(R.string.deleteMessageError), true);
                    return;
                }
                return;
            default:
                androidx.paging.PagedList topicList2 = (androidx.paging.PagedList) obj;
                BaseSearchViewModel baseSearchViewModel2 = messagesArchiveFragment.viewModel;
                ((MessagesArchiveController) baseSearchViewModel2).runOrDefer(new DeferredTask(15, messagesArchiveFragment, topicList2));
                return;
        }
    }
}
