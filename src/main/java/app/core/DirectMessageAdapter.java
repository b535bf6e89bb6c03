package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.directMessage.MessageBodyResponse;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The message lists' adapter. The inbox and the other messages show conversations (MessageResponse
 * rows: a tap opens one, its option button opens its actions, a long press selects it); a chat
 * shows messages (MessageBodyResponse bubbles, this user's and the other user's apart; in selection
 * mode a tap marks one for a complaint). The retry action asks for the list's next page again.
 */
public final class DirectMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int THREAD = 0;
    private static final int OWN_MESSAGE = 1;
    private static final int OTHER_MESSAGE = 2;

    public final Object fragment;
    public final EntryActionListener listener;
    public final Function0 retryAction;
    public final ActionBarHost mainController;
    public final ArrayList items = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();
    public boolean selectionMode;
    /** The conversation whose actions are shown after a long press, or null. */
    public MessageResponse selectedThread;

    public DirectMessageAdapter(Object fragment, EntryActionListener listener, Function0 retryAction) {
        this(fragment, listener, retryAction, null);
    }

    public DirectMessageAdapter(Object fragment, EntryActionListener listener, Function0 retryAction, ActionBarHost mainController) {
        this.fragment = fragment;
        this.listener = listener;
        this.retryAction = retryAction;
        this.mainController = mainController;
    }

    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** selected true marks the conversation as the one whose actions are shown; false ends that. */
    public void update(boolean selected, MessageResponse message) {
        selectedThread = selected ? message : null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof MessageBodyResponse) {
            return ((MessageBodyResponse) item).isOutgoing() ? OWN_MESSAGE : OTHER_MESSAGE;
        }
        return THREAD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == THREAD) {
            ItemMessageListLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_message_list_layout, parent, false);
            view = binding.getRoot();
        } else {
            view = inflater.inflate(viewType == OWN_MESSAGE ? R.layout.item_my_message_cell : R.layout.item_sender_message_cell, parent, false);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        View view = holder.itemView;
        if (item instanceof MessageResponse) {
            MessageResponse thread = (MessageResponse) item;
            ItemMessageListLayoutBinding binding = DataBindingUtil.getBinding(view);
            binding.senderText.setText(thread.getRawNick());
            binding.messageText.setText(thread.getLastMessage());
            binding.dateText.setText(thread.getLastUpdateFormatted());
            binding.countText.setText(String.valueOf(thread.getUnreadCount()));
            AppUtils.setVisible(binding.countText, thread.getUnread() && thread.getUnreadCount() > 0);
            AppUtils.setVisible(binding.selectionGroup, selectedThread != null);
            binding.selectCheckBox.setChecked(thread == selectedThread);
            ImageLoader.load(thread.getAvatarUrl(), binding.avatarImage);
            view.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition(), thread));
            binding.appCompatImageView3.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition(), thread));
            view.setOnLongClickListener(v -> {
                ((StateViewCallback) fragment).onViewEvent(thread, v);
                return true;
            });
        } else {
            MessageBodyResponse message = (MessageBodyResponse) item;
            TextView text = view.findViewById(R.id.messageText);
            text.setText(message.getContent());
            view.setActivated(selectedItems.contains(message));
            view.setOnClickListener(v -> {
                // In selection mode a tap marks or unmarks the message before the screen hears of it.
                if (selectionMode) {
                    if (!selectedItems.remove(message)) {
                        selectedItems.add(message);
                    }
                    notifyItemChanged(holder.getBindingAdapterPosition());
                }
                listener.onItemClick(v, holder.getBindingAdapterPosition(), message);
            });
            view.setOnLongClickListener(v -> {
                ((StateViewCallback) fragment).onViewEvent(message, v);
                return true;
            });
        }
        // The last row asks for the next page.
        if (position == items.size() - 1 && retryAction != null) {
            retryAction.invoke();
        }
    }
}
