/*
 * Handles popup menu clicks for four kinds of menu, chosen by kind, with first and second holding
 * that menu's targets. Every branch returns true, so each click counts as consumed even when the
 * item id matches nothing. The casts of first and second depend on kind, so a mismatched pair
 * fails with ClassCastException.
 */
package app.core;

import com.lanvenor.data.repository.userRepository.UserRepositoryImp;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.user.UserInfoResponse;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;

public final class PopupMenuClickHandler implements PopupMenu.OnMenuItemClickListener {
    public final int kind;

    public final Object first;

    public final Object second;

    public PopupMenuClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Object obj = this.second;
        Object target = this.first;
        switch (this.kind) {
            case 0:
                // Kind 0 hands any item id to the view model together with the user info held in
                // second.
                int itemId = item.getItemId();
                ((UserProfileViewModel) target).onUserMenuAction(itemId, (UserInfoResponse) obj);
                return true;
            case 1:
                int itemId2 = item.getItemId();
                // Kind 1 runs first for delete and second for archive.
                if (itemId2 == R.id.deleteMessage) {
                    ((VoidCallback) target).invoke();
                }
                if (itemId2 == R.id.archiveMessage) {
                    ((VoidCallback) obj).invoke();
                }
                return true;
            case 2:
                int itemId3 = item.getItemId();
                // For kind 2, remove subscribes to the remote call and change runs the callback
                // held in second.
                if (itemId3 == R.id.removeProfilePhoto) {
                    UserProfileViewModel userProfileViewModel2 = (UserProfileViewModel) target;
                    UserRepositoryImp remoteSource = userProfileViewModel2.topicRepository.remoteSource;
                    // Removing the photo goes through the remote source (the call checked and
                    // mapped there); the request's state goes to the view model.
                    userProfileViewModel2.subscribeFlow(remoteSource.removeProfilePhoto(), new ProfileResultHandler(userProfileViewModel2, 3));
                    return true;
                } else if (itemId3 == R.id.changeProfilePhoto) {
                    ((VoidCallback) obj).invoke();
                }
                return true;
            default:
                int initialState = WebviewActivity.DEFAULT_VALUE;
                // In the default kind, the open-in-browser item runs DeferredTask 22, with the
                // activity and the string in second, on the common ForkJoinPool, off the calling
                // thread.
                if (item.getItemId() == R.id.openBrowser) {
                    java.util.concurrent.ForkJoinPool.commonPool().execute(new DeferredTask(22, (WebviewActivity) target, (String) obj)::invoke);
                }
                return true;
        }
    }
}
