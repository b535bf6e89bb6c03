package app.core;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationResponse;

/**
 * A single notification row: who or what it is about, its text and date; mode 1 (follower
 * notifications) also has the follow button, labelled by whether the user is followed already.
 * Taps on the row and on the button go to the binding's listener with the row's position.
 */
public final class NotificationViewHolder extends BaseViewBinder {
    public final int mode;

    public NotificationViewHolder(ItemNotificationBinding binding, int mode) {
        super(binding);
        this.mode = mode;
    }

    @Override
    public void bind() {
        UserNotificationResponse notification = (UserNotificationResponse) this.item;
        ItemNotificationBinding rowBinding = (ItemNotificationBinding) this.binding;
        if (notification == null) {
            return;
        }
        bindTexts(rowBinding, notification);
        ImageLoader.load(notification.getAvatarUrl(), rowBinding.avatarImage);
        rowBinding.rootLayout.setOnClickListener(v -> rowBinding.listener.onItemClick(v, rowBinding.position, notification));
        if (this.mode == 1 && rowBinding.followButton != null) {
            ((android.widget.TextView) rowBinding.followButton).setText(notification.isBuddy() ? R.string.unfollowText : R.string.followText);
            rowBinding.followButton.setOnClickListener(v -> rowBinding.listener.onItemClick(v, rowBinding.position, notification));
        }
    }

    /** Title (the notification's own, else the user's nick), text (its own, else the entry's) and date (as an entry's). */
    static void bindTexts(ItemNotificationBinding rowBinding, UserNotificationResponse notification) {
        String title = notification.getNotificationTitle();
        rowBinding.titleText.setText(title == null || title.isEmpty() ? notification.getUserNick() : title);
        String content = notification.getNotificationContent();
        if (content == null || content.isEmpty()) {
            rowBinding.contentText.setText(notification.getContent());
        } else {
            rowBinding.contentText.setText(content);
        }
        DateUtils.setEntryDate(rowBinding.dateText, notification.getTimestamp() == 0L ? "" : TimeFormatter.format(notification.getTimestamp()), null);
    }
}
