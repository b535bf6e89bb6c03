package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;

/**
 * The profile header's biography: a tap on the profile block (kind 0) opens the biography (its
 * owner may edit it there); its "more" link (kind 1) shows the whole text and hides the link. Also fills the block view shown instead of the
 * profile when one of the two users blocked the other.
 */
public final class UserDataClickListener implements View.OnClickListener {
    public final ProfileFragmentNewDesign fragment;
    public final UserProperityResponse user;
    public final int kind;

    public UserDataClickListener(ProfileFragmentNewDesign fragment, UserProperityResponse user, int kind) {
        this.fragment = fragment;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            AppUtils.openBiography(fragment, user);
            return;
        }
        ProfileHeaderViewHolder binding = (ProfileHeaderViewHolder) fragment.binding;
        binding.nicknameTextView.setMaxLines(Integer.MAX_VALUE);
        AppUtils.hide(binding.followersCountView);
    }

    /** The block view: who blocked whom, under the other user's nick. */
    public static void bindBlockView(ProfileFragmentNewDesign fragment, UserBlockBinding block, UserProperityResponse user, boolean blockedByAuthor) {
        String nick = user.getUserInfo().getUserIdentifier().getNick();
        block.userInfo.materialTextView1.setText(nick);
        block.materialTextView5.setText(blockedByAuthor
                ? fragment.getString(R.string.blockedByAuthorText, nick)
                : fragment.getString(R.string.blockingUserEntryDetailDesc));
    }
}
