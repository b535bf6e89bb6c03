package app.core;

import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.userNotificationPreference.UserNotificationPreferenceResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.settings.NotificationSettingsFragment;

import kotlin.jvm.functions.Function1;

/**
 * The screens' state handlers, by kind. Kind 29 is the notification settings' state: the loaded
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
