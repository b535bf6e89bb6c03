package app.core;

import com.lanvenor.eksisozluk.ui.common.dialogs.unfollow.UserPopupDialogType;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.lanvenor.eksisozluk.R;

import kotlin.jvm.functions.Function0;

/**
 * The app's yes/no question: a title, a description and two buttons. The confirm button runs the
 * given action, the cancel button only closes. The (View, nick) form asks before following
 * someone is given up, with the nick as its title.
 */
public final class ConfirmDialog {

    public final Context context;
    public final String title;
    public final String description;
    public final Function0<?> onConfirm;
    public final String confirmText;
    public final String cancelText;

    public ConfirmDialog(Context context, String title, String description, Function0<?> onConfirm, String confirmText, String cancelText) {
        this.context = context;
        this.title = title;
        this.description = description;
        this.onConfirm = onConfirm;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /** Java form of the call with the trailing arguments at their defaults (mask {@code defaults}). */
    public ConfirmDialog(Context context, String title, String description, Function0<?> onConfirm, String confirmText, String cancelText, int defaults) {
        this(context, title, description, onConfirm, confirmText, cancelText);
    }

    public ConfirmDialog(View view, String nick) {
        this(view.getContext(), nick, view.getContext().getString(R.string.unfollowText), null,
                view.getContext().getString(R.string.okey), view.getContext().getString(R.string.cancel));
    }

    /** Which relation the (View, nick) form asks to undo; it picks the question's text. */
    public UserPopupDialogType payload;

    /** Asks to undo the relation named by payload (unfollow when none), then runs the action. */
    public final void showPopup(View view, String nick, Function0<?> onConfirm) {
        UserPopupDialogType type = payload != null ? payload : UserPopupDialogType.UNFOLLOW;
        int text = type == UserPopupDialogType.UNBLOCK ? R.string.blockUserListText
                : type == UserPopupDialogType.UNMUTE ? R.string.unmuteUserText
                : type == UserPopupDialogType.UN_TOPIC_BLOCK ? R.string.unblockTitlesText : R.string.unfollowText;
        new ConfirmDialog(context, nick, context.getString(text), onConfirm, confirmText, cancelText).show();
    }

    public final void show() {
        show(onConfirm);
    }

    public final void show(View view, String nick, Function0<?> onConfirm) {
        show(onConfirm);
    }

    private void show(Function0<?> action) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (action != null) {
                        action.invoke();
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(cancelText, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
