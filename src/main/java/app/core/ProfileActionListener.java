/*
 * Routes a click on one profile-screen control to the fragment or its view model, picked by the
 * kind fixed at construction. Each instance serves one kind. The fragment does the work; this
 * class only chooses which of its methods runs and with which arguments.
 */
package app.core;

import android.view.View;

import kotlin.Pair;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;

/**
 * The profile screen's clicks, by kind: 1 the screen's own click handling, 2 and 4 the options
 * menu, 3 a message to the user, 5 share, 6 the follow lists, 7 the entry stats, 8 to 10 the
 * newcomer notes (the queue, the daily limit, the waiting entries), 11 back.
 */
public final class ProfileActionListener implements View.OnClickListener {
    public final ProfileFragmentNewDesign fragment;
    public final int kind;

    public ProfileActionListener(ProfileFragmentNewDesign fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ProfileFragmentNewDesign fragment = this.fragment;
        // Kinds with no case here, 1 and 7 among them, fall to the default branch and go to the
        // fragment's own onClick with the clicked view.
        switch (kind) {
            case 2:
            case 4:
                fragment.showOptionsMenu(view);
                return;
            case 3: {
                UserProfileViewModel viewModel = (UserProfileViewModel) fragment.viewModel;
                // When the fragment has no main activity, the click does nothing.
                if (fragment.getMainActivity() != null) {
                    fragment.getMainActivity().openWithMessage(AppInfo.createMessageArgs(viewModel.nick), viewModel.nick);
                }
                return;
            }
            case 5: {
                UserProfileViewModel viewModel = (UserProfileViewModel) fragment.viewModel;
                ViewState state = (ViewState) viewModel.profileState.getValue();
                // Before the profile has loaded, or after a state without data, there is no user
                // info to share, so the click does nothing.
                if (state != null && state.getData() != null) {
                    viewModel.onUserMenuAction(R.id.share, ((UserProperityResponse) state.getData()).getUserInfo());
                }
                return;
            }
            case 6:
                fragment.openFollowList(view);
                return;
            case 8:
                // Kinds 8 and 9 differ only in the flag. Kind 10 also passes the waiting-entries
                // text from resources.
                fragment.showNoobDialog(true, "", null);
                return;
            case 9:
                fragment.showNoobDialog(false, "", null);
                return;
            case 10:
                fragment.showNoobDialog(false, fragment.getString(R.string.noobEntrySortWait), null);
                return;
            case 11:
                fragment.popBackStack();
                return;
            default:
                fragment.onClick(view);
        }
    }
}
