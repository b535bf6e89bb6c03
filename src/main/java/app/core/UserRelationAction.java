package app.core;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Undoes a relation from the profile header once the user confirmed: kind 0 the block of the
 * user's titles, 1 the mute, 2 the block.
 */
public final class UserRelationAction implements Function0<Unit> {
    public final ProfileFragmentNewDesign fragment;
    public final UserProperityResponse user;
    public final int kind;

    public UserRelationAction(ProfileFragmentNewDesign fragment, UserProperityResponse user, int kind) {
        this.fragment = fragment;
        this.user = user;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        int action = kind == 0 ? R.id.block_topic : kind == 1 ? R.id.silent : R.id.block_user;
        ((UserProfileViewModel) fragment.viewModel).onUserMenuAction(action, user.getUserInfo());
        return Unit.INSTANCE;
    }
}
