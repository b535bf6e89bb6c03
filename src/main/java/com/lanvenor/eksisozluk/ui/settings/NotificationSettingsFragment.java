/*
 * Manages the signed-in user's notification preferences through a row of switches. initViews shows
 * the settings only for a logged-in session and loads the stored preferences unless
 * notificationState already holds a success. observeViewModel hands every change of
 * notificationState to a FragmentAction. Each switch change runs onCheckedChanged, which reads all
 * switches, writes them into notificationState as a success at once, then sends them to the API
 * and puts back the earlier state if the request ends in an error. setCheckedChangeListeners
 * attaches or detaches one listener on every switch, so it decides whether a switch change reaches
 * onCheckedChanged.
 */
package com.lanvenor.eksisozluk.ui.settings;

import app.core.ApiRepository;
import app.core.FragmentAction;
import app.core.FunctionAdapter;
import app.core.FunctionWrapper;
import app.core.NotificationPreferenceMapper;
import app.core.NotificationSettingsBinding;
import app.core.ObserverWrapper;
import app.core.Refresher;
import app.core.ResponseHandler;
import app.core.UnitValue;
import app.core.StateDispatcher;
import app.core.ObservableMap;

import android.view.View;
import android.widget.CompoundButton;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseData;
import com.lanvenor.data.entities.userNotificationPreference.UserNotificationPreferenceResponseEntityMapper;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.userNotificationPreference.UserNotificationPreferenceResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import java.util.HashMap;
import io.reactivex.Flowable;
import retrofit2.Response;

public final class NotificationSettingsFragment extends BaseFragment<NotificationSettingsBinding, Refresher> implements CompoundButton.OnCheckedChangeListener {

    @Override public final void observeViewModel() {
        viewModel.notificationState.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new FragmentAction(this, 29)));
    }

    @Override public final void initViews() {
        // Only the container's visibility depends on the session; the load further down does not
        // check it.
        if (this.userSession.isLoggedIn()) {
            binding.settingsContainer.setVisibility(View.VISIBLE);
        } else {
            binding.settingsContainer.setVisibility(View.GONE);
        }
        Refresher viewModel = this.viewModel;
        ViewState state = (ViewState) viewModel.notificationState.getValue();
        // Load the preferences only when no successful state is present yet
        if (state == null || state.getStatus() != ViewStatus.SUCCESS) {
            // The request is built as a chain: the raw API response is mapped through the response
            // handler, then through the preference mapper, and finally flat-mapped into the state
            // dispatcher that posts the result to the view model.
            ApiRepository fontSetting = viewModel.apiRepository;
            UserNotificationPreferenceResponseEntityMapper mapper = new UserNotificationPreferenceResponseEntityMapper();
            Flowable<Response<GenericResponse<UserNotificationPreferenceResponseData>>> response = fontSetting.api.getNotificationPreferences();
            ResponseHandler responseHandler = new ResponseHandler(fontSetting, 1);
            Flowable handled = response.map(new FunctionWrapper(responseHandler, 12));
            NotificationPreferenceMapper preferenceMapper = new NotificationPreferenceMapper(mapper, 0);
            FunctionWrapper mapperFunction = new FunctionWrapper(preferenceMapper, 13);
            Flowable mapped = new ObservableMap(handled, mapperFunction, 0);
            StateDispatcher stateDispatcher = new StateDispatcher(viewModel, 2);
            viewModel.subscribe(mapped.flatMap(new FunctionAdapter(22, stateDispatcher)), new StateDispatcher(viewModel, 3));
        }
        // The toolbar is set up on every initViews call, whether or not a load was started.
        setupToolbar(this, binding.toolbarLayout, getString(R.string.notificationsSettingsToolbarTitle), 50);
    }

    /**
     * Both parameters are ignored: the new state is read from all the switches, so the request
     * always carries the full set of twelve values, not just the one that changed.
     */
    @Override public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The arguments are positional, so their order must follow the constructor's parameter
        // order; a swap would silently store one switch's value under another preference.
        UserNotificationPreferenceResponse userNotificationPreferenceResponse = new UserNotificationPreferenceResponse(
                binding.switchFavorite.isChecked(),
                binding.switchLike.isChecked(),
                binding.switchMessage.isChecked(),
                binding.switchFollower.isChecked(),
                binding.switchAma.isChecked(),
                binding.switchEksiSeyler.isChecked(),
                binding.switchDebe.isChecked(),
                binding.switchPena.isChecked(),
                binding.switchReminder.isChecked(),
                binding.switchChannel.isChecked(),
                binding.switchLocation.isChecked(),
                binding.switchRecommendation.isChecked(),
                "");
        Refresher viewModel = this.viewModel;
        // Captured before the setValue call below, so a failed request can restore what was shown
        // before this toggle; reading it after that call would capture the new state instead.
        ViewState previousState = (ViewState) viewModel.notificationState.getValue();
        userNotificationPreferenceResponse.toString();
        // Keys are the field names the API expects, and each value comes from the matching getter,
        // so the map holds exactly the twelve switch values read above.
        HashMap hashMap = new HashMap();
        hashMap.put("FavoriteNotificationsEnabled", userNotificationPreferenceResponse.getFavoriteNotificationEnabled());
        hashMap.put("LikeNotificationsEnabled", userNotificationPreferenceResponse.getLikeNotificationsEnabled());
        hashMap.put("MessageNotificationsEnabled", userNotificationPreferenceResponse.getMessageNotificationsEnabled());
        hashMap.put("FollowerNotificationsEnabled", userNotificationPreferenceResponse.getFollowerNotificationsEnabled());
        hashMap.put("AmaNotificationsEnabled", userNotificationPreferenceResponse.getAmaNotificationsEnabled());
        hashMap.put("EksiSeylerNotificationsEnabled", userNotificationPreferenceResponse.getEksiSeylerNotificationsEnabled());
        hashMap.put("DebeNotificationsEnabled", userNotificationPreferenceResponse.getDebeNotificationsEnabled());
        hashMap.put("PenaNotificationsEnabled", userNotificationPreferenceResponse.getPenaNotificationsEnabled());
        hashMap.put("ChannelNotificationsEnabled", userNotificationPreferenceResponse.getChannelNotificationsEnabled());
        hashMap.put("ReminderNotificationsEnabled", userNotificationPreferenceResponse.getReminderNotificationsEnabled());
        hashMap.put("LocationNotificationsEnabled", userNotificationPreferenceResponse.getLocationNotificationsEnabled());
        hashMap.put("RecommendationNotificationsEnabled", userNotificationPreferenceResponse.getRecommendationNotificationsEnabled());
        // The new values are published as a success before the request is sent, so observers see
        // the change immediately.
        viewModel.notificationState.setValue(ViewState.Companion.success(userNotificationPreferenceResponse));
        ApiRepository fontSetting = viewModel.apiRepository;
        UserNotificationPreferenceResponseEntityMapper mapper = new UserNotificationPreferenceResponseEntityMapper();
        Flowable<Response<GenericResponse<UserNotificationPreferenceResponseData>>> request = fontSetting.api.setNotificationPreferences(hashMap);
        ResponseHandler responseHandler = new ResponseHandler(fontSetting, 0);
        Flowable handled = request.map(new FunctionWrapper(responseHandler, 17));
        NotificationPreferenceMapper preferenceMapper = new NotificationPreferenceMapper(mapper, 1);
        FunctionWrapper mapperFunction = new FunctionWrapper(preferenceMapper, 27);
        Flowable mapped = new ObservableMap(handled, mapperFunction, 0);
        StateDispatcher stateDispatcher = new StateDispatcher(viewModel, 4);
        // The switches already show what was sent, so a successful reply changes nothing on screen.
        // A failed request puts back the state held before this change.
        viewModel.subscribe(mapped.flatMap(new FunctionAdapter(23, stateDispatcher)), state -> {
            if (((ViewState) state).getStatus() == ViewStatus.ERROR) {
                viewModel.notificationState.setValue(previousState);
            }
            return UnitValue.INSTANCE;
        });
    }

    @Override public final int getLayoutId() {
        return R.layout.fragment_notification_settings_tmp;
    }

    /**
     * Passing null removes the listener from every switch, so code can set switch values without
     * each change firing onCheckedChanged and a save request.
     */
    public final void setCheckedChangeListeners(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        binding.switchFavorite.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.switchLike.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.switchFollower.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.switchMessage.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.switchAma.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.switchEksiSeyler.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.switchPena.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.switchReminder.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.switchChannel.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.switchLocation.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.switchRecommendation.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.switchDebe.setOnCheckedChangeListener(onCheckedChangeListener);
        // switchExtra gets the listener as well, so toggling it also sends the twelve values read
        // in onCheckedChanged, which does not include switchExtra.
        binding.switchExtra.setOnCheckedChangeListener(onCheckedChangeListener);
    }
}
