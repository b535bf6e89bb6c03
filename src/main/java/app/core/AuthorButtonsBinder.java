/*
 * Binds an AuthorResponse to a FragmentViewHolder. It shows the nick, picture and status badge,
 * sets the label and enabled state of the block and follow buttons, and shows or hides those
 * buttons, the title and the action row. The numeric mode decides both which of the two buttons is
 * visible and, through getButtonText, which pair of labels they carry, so bind and getButtonText
 * must handle the same mode values. item and holder come from BaseViewBinder and must be set
 * before bind runs.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.google.android.material.button.MaterialButton;

public final class AuthorButtonsBinder extends BaseViewBinder {
    /**
     * Handled values are 1, 2, 3, 4, 5, 7 and 9. Any other value leaves both buttons' visibility
     * as it was and gives them an empty label.
     */
    public int mode;

    public AuthorButtonsBinder(FragmentBinding fragmentBinding) {
        super(fragmentBinding);
    }

    @Override
    public final void bind() {
        AuthorResponse authorResponse = (AuthorResponse) this.item;
        FragmentViewHolder fragmentViewHolder = (FragmentViewHolder) this.holder;
        // Nothing is bound until both an item and a holder are present.
        if (authorResponse == null || fragmentViewHolder == null) {
            return;
        }
        fragmentViewHolder.subtitleView.setText(authorResponse.getNick());
        Boolean buddy = authorResponse.isBuddy();
        // A null isBuddy counts as false, so the button is disabled.
        boolean isBuddy = buddy != null ? buddy.booleanValue() : false;
        MaterialButton materialButton = fragmentViewHolder.blockButton;
        materialButton.setEnabled(isBuddy);
        Boolean buddy2 = authorResponse.isBuddy();
        boolean isBuddy2 = buddy2 != null ? buddy2.booleanValue() : false;
        MaterialButton materialButton2 = fragmentViewHolder.followButton;
        materialButton2.setEnabled(isBuddy2);
        // Both buttons get the same label, chosen from mode and isBuddy.
        materialButton.setText(getButtonText(fragmentViewHolder, authorResponse));
        materialButton2.setText(getButtonText(fragmentViewHolder, authorResponse));
        AppCompatImageView pictureView = fragmentViewHolder.secondIconView;
        ImageLoader.loadImage(authorResponse.getPicture(), pictureView);
        StatusBadgeBinder.bind(fragmentViewHolder.iconView, authorResponse.getStatusBadge());
        // Modes 1, 4, 5 and 9 show blockButton and hide followButton, while modes 2, 3 and 7 do
        // the opposite.
        int i = this.mode;
        if (i != 1) {
            if (i != 2 && i != 3) {
                if (i == 4 || i == 5) {
                    materialButton.setVisibility(View.VISIBLE);
                    AppUtils.hide(materialButton2);
                } else if (i != 7) {
                    if (i == 9) {
                        materialButton.setVisibility(View.VISIBLE);
                        AppUtils.hide(materialButton2);
                    }
                } else {
                    AppUtils.hide(materialButton);
                    materialButton2.setVisibility(View.VISIBLE);
                }
            } else {
                AppUtils.hide(materialButton);
                materialButton2.setVisibility(View.VISIBLE);
            }
        } else {
            materialButton.setVisibility(View.VISIBLE);
            AppUtils.hide(materialButton2);
        }
        View titleView = fragmentViewHolder.titleView;
        // The title shows only when isFollowCurrentUser is exactly TRUE; null hides it just as
        // false does.
        if (AppUtils2.areEqual(authorResponse.isFollowCurrentUser(), Boolean.TRUE)) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            AppUtils.hide(titleView);
        }
        View actionRow = fragmentViewHolder.actionRow;
        // When isMe is exactly TRUE the action row is hidden and the early return skips making it
        // visible; null or false shows it.
        if (AppUtils2.areEqual(authorResponse.isMe(), Boolean.TRUE)) {
            AppUtils.hide(actionRow);
            return;
        }
        actionRow.setVisibility(View.VISIBLE);
    }

    @Override
    public final int getLayoutId() {
        // Always 0, so this binder names no layout resource.
        return 0;
    }

    /**
     * Chooses a label from mode and isBuddy. For example, mode 2 gives blockUserText when isBuddy
     * is false and removeUserStatusText when it is true; mode 7 pairs muteUserListText with the
     * same removal text.
     */
    public final String getButtonText(FragmentViewHolder fragmentViewHolder, AuthorResponse authorResponse) {
        Context context = fragmentViewHolder.itemView.getContext();
        Boolean buddy = authorResponse.isBuddy();
        boolean isBuddy = buddy != null ? buddy.booleanValue() : false;
        switch (this.mode) {
            case 1:
            case 4:
            case 5:
            case 9:
                if (!isBuddy) {
                    return context.getString(R.string.followText);
                }
                return context.getString(R.string.unfollowText);
            case 2:
            case 3:
                if (!isBuddy) {
                    return context.getString(R.string.blockUserText);
                }
                return context.getString(R.string.removeUserStatusText);
            case 7:
                if (!isBuddy) {
                    return context.getString(R.string.muteUserListText);
                }
                return context.getString(R.string.removeUserStatusText);
            // Modes outside the listed cases yield an empty label.
            default:
                return "";
        }
    }
}
