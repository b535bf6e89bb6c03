package app.core;

import androidx.lifecycle.Observer;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.ui.directMessageNormalAdapter.DirectMessageNormalFragment;

import java.util.List;

/**
 * The chat screen's observers; kind names the value: 0 whether the other user is typing, 1 the
 * app coming back and 2 a push for a conversation (both fetch the unread part), 3 and 5 the
 * messages, 4 the chat's state, 6 why the other user cannot be messaged, 7 a refresh, 8 and 10 an
 * error text, 9 the realtime connection's state, 11 the title.
 */
public final class ViewModelObserver implements Observer<Object> {
    public final DirectMessageNormalFragment fragment;
    public final int kind;

    public ViewModelObserver(DirectMessageNormalFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        DirectMessageChatPresenter presenter = (DirectMessageChatPresenter) fragment.viewModel;
        EntryInputViewHolder binding = (EntryInputViewHolder) fragment.binding;
        switch (kind) {
            case 0:
                binding.adapterHolder.countText.setText("yaz\u0131yor...");
                AppUtils.setVisible(binding.adapterHolder.countText, Boolean.TRUE.equals(value));
                break;
            case 1:
            case 2:
                if (!presenter.sentBox && !presenter.otherUserName.isEmpty()) {
                    presenter.loadConversation();
                }
                break;
            case 3:
            case 5:
                if (fragment.adapter != null) {
                    fragment.adapter.setItems((List<?>) value);
                }
                break;
            case 4:
                fragment.handleViewState((ViewState) value, false);
                break;
            case 6:
                // A user who cannot be messaged: the input gives way to the notice.
                AppUtils.hide(binding.layout);
                AppUtils.setVisible(binding.container, true);
                binding.emptyText.setText(String.valueOf(value));
                break;
            case 7:
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                break;
            case 8:
            case 10:
                if (value != null) {
                    fragment.showMainMessage(String.valueOf(value), false);
                }
                break;
            case 11:
                binding.adapterHolder.headerText.setText(String.valueOf(value));
                break;
            default:
                break;
        }
    }
}
