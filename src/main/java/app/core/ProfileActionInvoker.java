/*
 * Runs one of three ProfileFragment actions chosen by action. 0 calls initViews, 1 calls
 * launchPhotoChooser, and any other value requests Constants.requiredPermissions with request code
 * 101. Each path returns UnitValue.INSTANCE.
 */
package app.core;

import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragment;

public final class ProfileActionInvoker implements Action2 {
    public final int action;
    public final ProfileFragment fragment;

    public ProfileActionInvoker(ProfileFragment profileFragment, int i) {
        this.action = i;
        this.fragment = profileFragment;
    }

    @Override // app.core.Action2
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ProfileFragment profileFragment = this.fragment;
                profileFragment.initViews();
                return UnitValue.INSTANCE;
            case 1:
                this.fragment.launchPhotoChooser();
                return UnitValue.INSTANCE;
            default:
                ProfileFragment profileFragment2 = this.fragment;
                String[] strArr = Constants.requiredPermissions;
                // The permission request is skipped when getActivity() returns null.
                if (profileFragment2.getActivity() != null) {
                    profileFragment2.requestPermissions(strArr, 101);
                }
                return UnitValue.INSTANCE;
        }
    }
}
