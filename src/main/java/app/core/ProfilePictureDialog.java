/*
 * Builds a titled list dialog from the user's badges. Names are copied into an array in list
 * order, so a tapped row's index picks the matching badge for the listener.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lanvenor.eksisozluk.entities.user.UserBadgeResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;

import java.util.List;

/**
 * Shown for a profile with no picture: the user's badges by name; picking one hands the badge to
 * the listener.
 */
public final class ProfilePictureDialog {
    public final Context context;
    public final UserProperityResponse user;
    public final EntryActionListener listener;

    public ProfilePictureDialog(Context context, UserProperityResponse user, EntryActionListener listener) {
        this.context = context;
        this.user = user;
        this.listener = listener;
    }

    public void show() {
        List<UserBadgeResponse> badges = user.getBadges();
        // An empty badge list gives an empty array, and the dialog shows only the nick as its
        // title.
        String[] names = new String[badges.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = badges.get(i).getName();
        }
        // Each call builds and shows a new dialog. The listener gets a null view, the row index
        // and the badge.
        new AlertDialog.Builder(context)
                .setTitle(user.getUserInfo().getUserIdentifier().getNick())
                .setItems(names, (dialog, which) -> listener.onItemClick(null, which, badges.get(which)))
                .show();
    }
}
