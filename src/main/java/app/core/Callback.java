package app.core;

import com.lanvenor.eksisozluk.ui.common.customview.BadgeStatusImageViewClick;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A deferred action of the profile screen. Kind 0 is the badge info sheet's button (PopupClickListener):
 * it opens the subscription sheet, as a premium badge tap does. Kinds 1 (after the guest signed in)
 * and 2 (after the follow popup was confirmed, through DispatchTask case 15) press the follow button.
 */
public final class Callback implements Function0<Unit> {
    public final ProfileFragmentNewDesign fragment;
    public final int kind;

    public Callback(ProfileFragmentNewDesign fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            new BadgeStatusImageViewClick(fragment).invoke();
        } else {
            fragment.onFollowClicked();
        }
        return Unit.INSTANCE;
    }
}
