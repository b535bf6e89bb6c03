package app.core;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationResponse;

import java.util.List;

/**
 * A grouped notification row (messages, favourites, likes): the nicks of the users who did it,
 * each opening that user through callbacks, then the notification's text and the entry it is
 * about. Taps on the row and on the entry go to the binding's listener with the row's position.
 */
public final class MultipleNotificationHolder extends BaseViewBinder {
    public final ClickDispatcher callbacks;

    public MultipleNotificationHolder(ItemNotificationMultipleBinding binding, ClickDispatcher callbacks) {
        super(binding);
        this.callbacks = callbacks;
    }

    @Override
    public void bind() {
        UserNotificationResponse notification = (UserNotificationResponse) this.item;
        ItemNotificationBinding rowBinding = (ItemNotificationBinding) this.binding;
        if (notification == null) {
            return;
        }
        NotificationViewHolder.bindTexts(rowBinding, notification);
        List<AuthorResponse> users = notification.getVisibleUsers();
        LinearLayout usersLayout = rowBinding.users;
        usersLayout.removeAllViews();
        for (int i = 0; i < users.size(); i++) {
            AuthorResponse author = users.get(i);
            int index = i;
            MaterialTextView nickView = new MaterialTextView(usersLayout.getContext());
            nickView.setText(i == users.size() - 1 ? author.getNick() : author.getNick() + ", ");
            nickView.setOnClickListener(v -> callbacks.onItemClick(v, index, author));
            usersLayout.addView(nickView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        String avatarUrl = users.isEmpty() ? notification.getAvatarUrl() : users.get(0).getPicture();
        ImageLoader.load(avatarUrl, rowBinding.avatarImage);
        rowBinding.rootLayout.setOnClickListener(v -> rowBinding.listener.onItemClick(v, rowBinding.position, notification));
        rowBinding.entryContainer.setOnClickListener(v -> rowBinding.listener.onItemClick(v, rowBinding.position, notification));
    }
}
