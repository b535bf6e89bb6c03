package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragment;

/**
 * The older profile screen's clicks, by kind: 1 to 3 the newcomer notes (the daily limit, the
 * waiting entries, the hour's delay), 5 the follow button, 6 the own picture (asks for the storage
 * permissions, then the chooser opens).
 */
public final class NoobClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int kind;

    public NoobClickListener(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ProfileFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                ProfileFragment.Companion.showNoobDialog(fragment, false, "", null);
                return;
            case 2:
                ProfileFragment.Companion.showNoobDialog(fragment, false, fragment.getString(R.string.noobEntrySortWait), null);
                return;
            case 3:
                ProfileFragment.Companion.showNoobDialog(fragment, false, fragment.getString(R.string.noobEntryHourDesc), null);
                return;
            case 5:
                ((UserProfileViewModel) fragment.viewModel).toggleFollow();
                return;
            default:
                if (fragment.getActivity() != null) {
                    fragment.requestPermissions(Constants.requiredPermissions, 101);
                }
        }
    }
}
