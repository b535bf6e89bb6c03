/*
 * Sends the picture popup's choice to one of the two callbacks. Each gets the user info captured
 * when the listener was made, so the menu acts on the profile shown at that moment.
 */
package app.core;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.user.UserInfoResponse;

import kotlin.jvm.functions.Function1;

/** The own profile's picture menu: change runs the first action, remove the second. */
public final class ProfileMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Function1 changePhoto;
    public final Function1 removePhoto;
    public final UserProfileViewModel viewModel;
    public final UserInfoResponse userInfo;

    public ProfileMenuListener(Function1 changePhoto, Function1 removePhoto, UserProfileViewModel viewModel, UserInfoResponse userInfo) {
        this.changePhoto = changePhoto;
        this.removePhoto = removePhoto;
        this.viewModel = viewModel;
        this.userInfo = userInfo;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.changeProfilePhoto) {
            changePhoto.invoke(userInfo);
        } else if (item.getItemId() == R.id.removeProfilePhoto) {
            removePhoto.invoke(userInfo);
        }
        // Returns true for every item, even one matching neither id, so the click always counts as
        // handled.
        return true;
    }
}
