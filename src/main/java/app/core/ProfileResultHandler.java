package app.core;

import com.lanvenor.domain.entities.general.UserProfileImageUploadResponseEntity;
import com.lanvenor.domain.entities.user.UserProperityResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import kotlin.jvm.functions.Function1;

/**
 * The profile view model's request steps, by kind: 1 maps the loaded user entity to the screen's
 * model, 2 takes the load's state (the follow toggle starts from the loaded buddy flag) and posts
 * it, 0 takes the avatar upload's state and, once it succeeds, shows the new picture and marks the
 * upload for the screen's event; 3 takes the picture removal's state.
 */
public final class ProfileResultHandler implements Function1 {
    public final UserProfileViewModel viewModel;
    public final int kind;

    public ProfileResultHandler(UserProfileViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfileViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 1:
                return viewModel.profileMapper.Flowable((UserProperityResponseEntity) obj);
            case 2: {
                ViewState state = (ViewState) obj;
                UserProperityResponse data = (UserProperityResponse) state.getData();
                if (data != null) {
                    viewModel.isFollowing = data.getUserInfo().isBuddy();
                }
                viewModel.profileState.setValue(state);
                return UnitValue.INSTANCE;
            }
            case 3: {
                // The picture's removal: once the server took it, the picture goes from the shown
                // profile too; the state goes to the screen either way.
                ViewState state = (ViewState) obj;
                if (state.getStatus() == ViewStatus.SUCCESS) {
                    viewModel.clearProfilePicture();
                }
                viewModel.blockFlow.setValue(state);
                return UnitValue.INSTANCE;
            }
            default: {
                ViewState state = (ViewState) obj;
                if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
                    ViewState current = (ViewState) viewModel.profileState.getValue();
                    UserProperityResponse data = current != null ? (UserProperityResponse) current.getData() : null;
                    if (data != null) {
                        data.setPicture(((UserProfileImageUploadResponseEntity) state.getData()).getUrl());
                        viewModel.profileState.setValue(ViewState.Companion.success(data));
                    }
                    viewModel.avatarUploading = true;
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
