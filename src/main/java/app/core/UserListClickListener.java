/*
 * Clickable text span that opens the user list screen for one user id and then hides the keyboard.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import com.lanvenor.eksisozluk.R;

import kotlin.Pair;

public final class UserListClickListener extends LinkClickableSpan {
    public final long userId;

    public UserListClickListener(long userId, Integer textColor) {
        super(textColor);
        this.userId = userId;
    }

    @Override
    public final void onClick(View widget) {
        // The bundle carries this user id and the list type 4 under the shared bundle keys.
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair<>(BundleKeys.KEY_USER_ID, this.userId), new Pair<>(BundleKeys.KEY_LIST_TYPE, 4));
        androidx.navigation.Navigation.findNavController(widget).navigate(R.id.userListFragment, bundle, null);
        AppUtils.hideKeyboard(widget);
    }
}
