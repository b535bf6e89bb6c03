package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;
import com.lanvenor.eksisozluk.ui.archiveMessages.MessagesArchiveFragment;

import kotlin.jvm.functions.Function0;

/**
 * The message archive's rows (layout item_message_list_layout): a conversation's nick, last
 * message, date and unread count. A tap on the row or on its options button goes through
 * ArchiveClickListener to the fragment. After the rows, while a later page loads or failed, a
 * footer row whose tap retries.
 */
public final class MessagesArchiveAdapter extends TopicListHolder {
    public final MessagesArchiveFragment fragment;
    public final Function0 retry;
    public final ViewHolderPosition holderPosition = new ViewHolderPosition(() -> super.getItemCount());

    /** Conversations are matched by id and compared by value. */
    private static final DiffUtil.ItemCallback<Object> MESSAGE_DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return ((MessageResponse) oldItem).getId() == ((MessageResponse) newItem).getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    public MessagesArchiveAdapter(MessagesArchiveFragment fragment, Function0 retry) {
        super(MESSAGE_DIFF);
        this.fragment = fragment;
        this.retry = retry;
    }

    public final PagedList currentList() {
        return getCurrentList();
    }

    /** Public so ArchiveClickListener can hand the row's item to the fragment. */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == FOOTER) {
            return createFooter(parent);
        }
        ItemMessageListLayoutBinding binding = (ItemMessageListLayoutBinding) BindingHolder.inflate(inflater, R.layout.item_message_list_layout, parent, false, null);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (getItemViewType(position) == FOOTER) {
            bindFooter(holder, retry);
            return;
        }
        MessageResponse thread = (MessageResponse) getItem(position);
        ItemMessageListLayoutBinding binding = (ItemMessageListLayoutBinding) androidx.databinding.DataBindingUtil.getBinding(view);
        if (thread == null || binding == null) {
            return;
        }
        binding.senderText.setText(thread.getRawNick());
        binding.messageText.setText(thread.getLastMessage());
        binding.dateText.setText(thread.getLastUpdateFormatted());
        binding.countText.setText(String.valueOf(thread.getUnreadCount()));
        AppUtils.setVisible(binding.countText, thread.getUnread() && thread.getUnreadCount() > 0);
        // Archived conversations are not selectable.
        AppUtils.setVisible(binding.selectionGroup, false);
        ImageLoader.load(thread.getAvatarUrl(), binding.avatarImage);
        view.setOnClickListener(new ArchiveClickListener(this, position, 0));
        binding.appCompatImageView3.setOnClickListener(new ArchiveClickListener(this, position, 1));
    }
}
