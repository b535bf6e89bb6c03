package app.core;

import com.lanvenor.eksisozluk.ui.tabProfile.ProfileFragmentNewDesign;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.userNotificationPreference.UserNotificationPreferenceResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.settings.NotificationSettingsFragment;

import kotlin.jvm.functions.Function1;

/**
 * The screens' state handlers, by kind. Kinds 5 and 6 are the own profile's picture menu. Kind 29 is the notification settings' state: the loaded
 * preferences are set on the switches with their listeners off (so no update is sent), and an
 * error shows its message.
 */
public final class FragmentAction implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public FragmentAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 5 || this.kind == 6) {
            // The own profile's picture menu: 5 asks for the storage permissions, after which the
            // screen opens the image chooser; 6 removes the picture on the server.
            ProfileFragmentNewDesign profile = (ProfileFragmentNewDesign) this.owner;
            UserProfileViewModel viewModel = (UserProfileViewModel) profile.viewModel;
            if (this.kind == 5) {
                if (profile.getActivity() != null) {
                    profile.requestPermissions(Constants.requiredPermissions, 101);
                }
            } else {
                viewModel.subscribeFlow(viewModel.topicRepository.remoteSource.removeProfilePhoto(), new ProfileResultHandler(viewModel, 3));
            }
            return UnitValue.INSTANCE;
        }
        NotificationSettingsFragment fragment = (NotificationSettingsFragment) this.owner;
        ViewState state = (ViewState) value;
        fragment.handleViewState(state, false);
        if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
            UserNotificationPreferenceResponse data = (UserNotificationPreferenceResponse) state.getData();
            NotificationSettingsBinding binding = (NotificationSettingsBinding) fragment.binding;
            fragment.setCheckedChangeListeners(null);
            binding.switchFavorite.setChecked(data.getFavoriteNotificationEnabled());
            binding.switchLike.setChecked(data.getLikeNotificationsEnabled());
            binding.switchMessage.setChecked(data.getMessageNotificationsEnabled());
            binding.switchFollower.setChecked(data.getFollowerNotificationsEnabled());
            binding.switchAma.setChecked(data.getAmaNotificationsEnabled());
            binding.switchEksiSeyler.setChecked(data.getEksiSeylerNotificationsEnabled());
            binding.switchDebe.setChecked(data.getDebeNotificationsEnabled());
            binding.switchPena.setChecked(data.getPenaNotificationsEnabled());
            binding.switchReminder.setChecked(data.getReminderNotificationsEnabled());
            binding.switchChannel.setChecked(data.getChannelNotificationsEnabled());
            binding.switchLocation.setChecked(data.getLocationNotificationsEnabled());
            binding.switchRecommendation.setChecked(data.getRecommendationNotificationsEnabled());
            fragment.setCheckedChangeListeners(fragment);
        }
        return UnitValue.INSTANCE;
    }
}
