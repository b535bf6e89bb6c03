/*
 * Runs when the user answers "stop following" for a notification's author. The view model is asked
 * to unfollow the author, the notification is marked as not a buddy, and then the row is redrawn.
 * The flag is set before the redraw so the row binds the new state.
 */
package app.core;

import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.userNotification.UserNotificationResponse;
import com.lanvenor.eksisozluk.ui.notificationList.NotificationListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The notification list's "stop following" answer: the author is unfollowed and the row at
 * position is redrawn as not followed.
 */
public final class FollowResultListener implements Function0<Unit> {
    public final NotificationListFragment fragment;
    public final AuthorResponse author;
    public final UserNotificationResponse notification;
    public final int position;

    public FollowResultListener(NotificationListFragment fragment, AuthorResponse author, UserNotificationResponse notification, int position) {
        this.fragment = fragment;
        this.author = author;
        this.notification = notification;
        this.position = position;
    }

    /**
     * The local flag changes right away, whatever the result of the unfollow request.
     */
    @Override
    public Unit invoke() {
        ((Presenter) fragment.viewModel).followAuthor(author, false);
        notification.setBuddy(false);
        // The adapter may not exist yet; in that case the author is still unfollowed and the
        // notification updated, but no row is redrawn.
        if (fragment.adapter != null) {
            fragment.adapter.notifyItemChanged(position);
        }
        return Unit.INSTANCE;
    }
}
