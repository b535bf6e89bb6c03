package app.core;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.lanvenor.domain.entities.settings.PreferencesEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper;
import com.lanvenor.eksisozluk.entities.settings.EksiPreferences;
import com.lanvenor.eksisozluk.entities.settings.PersonalEntityMapper;
import com.lanvenor.eksisozluk.entities.settings.PreferencesEntityMapper;
import com.lanvenor.eksisozluk.entities.user.UserProperityEntityMapper;
import com.lanvenor.eksisozluk.entities.userNotificationPreference.UserNotificationPreferenceResponseMapper;
import com.lanvenor.eksisozluk.ui.settings.LogoutHandler;
import com.lanvenor.eksisozluk.ui.settings.PreferencesStateHandler;
import com.lanvenor.eksisozluk.ui.settings.SetPreferencesStateHandler;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lanvenor.data.repository.azure.AzureOperationRepositoryImpl;

import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screens' view model: the session store, the server (repository for the user's
 * profile, apiRepository for the settings calls), the mappers of the answers and the states the
 * screens observe. The dispatchers (StateDispatcher) post each answer to its state; where a
 * screen reads a state under its own name, that name holds the same LiveData.
 */
public final class Refresher extends BaseSearchViewModel {
    public final AppInfo sessionManager;
    /** The store the app-link choice is written to: the session store. */
    public final SessionManager preferenceStore;
    public final SessionManager appPreferences;
    public final BuddyRepository repository;
    public final ApiRepository apiRepository;
    /** The preferences request (the preferences screen). */
    public final SettingsUseCase preferencesUseCase;

    public final GeneralResponseMapper generalMapper = new GeneralResponseMapper();
    public final GeneralResponseMapper generalResponseMapper = generalMapper;
    public final UserNotificationPreferenceResponseMapper notificationMapper = new UserNotificationPreferenceResponseMapper();
    public final PreferencesEntityMapper preferencesMapper = new PreferencesEntityMapper();
    public final PersonalEntityMapper personalMapper = new PersonalEntityMapper();
    public final UserProperityEntityMapper profileMapper = new UserProperityEntityMapper();

    /** Personal info update's result (kind 1), which the screen shows and leaves on; its load (kind 11), shown in the form. */
    public final MutableViewState generalState = new MutableViewState();
    public final MutableViewState personalInfoState = generalState;
    public final MutableViewState settingsState = new MutableViewState();
    public final MutableViewState updateState = settingsState;
    public final MutableViewState notificationState = new MutableViewState();
    public final MutableViewState appLinkState = new MutableViewState();
    public final MutableViewState<ViewState<EksiPreferences>> preferencesState = appLinkState;
    public final MutableViewState fetchState = new MutableViewState();
    /** E-mail change result (kind 12) and password change result (kind 16). */
    public final EventLiveData favoriteState = new EventLiveData();
    public final EventLiveData emailResultLiveData = favoriteState;
    public final EventLiveData actionState = new EventLiveData();
    public final EventLiveData passwordResultLiveData = actionState;
    /** The signed-in user's profile (kind 14 posts it bare). */
    public final MutableViewState userState = new MutableViewState();
    public final MutableViewState profile = userState;
    /** The logout request's states. */
    public final MutableViewState logoutState = new MutableViewState();
    /** Takes the device's push token back from the server, where Play services gave the device one. */
    public AzureOperationRepositoryImpl notificationRepository;
    public Context context;
    public final MutableLiveData<Boolean> developerMode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> notificationsEnabled = new MutableLiveData<>();
    public final ObservableField<String> userNick = new ObservableField<>("");

    public int fontSizeIndex;
    public int defaultTextColor;
    public boolean developerOverride;
    public boolean shouldRefresh = true;

    public Refresher(AppInfo sessionManager, BuddyRepository repository, ApiRepository apiRepository) {
        this.sessionManager = sessionManager;
        this.preferenceStore = sessionManager;
        this.appPreferences = sessionManager;
        this.repository = repository;
        this.apiRepository = apiRepository;
        this.preferencesUseCase = new SettingsUseCase(apiRepository);
        this.userNick.set(sessionManager.getNick());
        this.fontSizeIndex = sessionManager.preferences.getInt(Keys.textSizeKey, 10);
        // The token goes with the logout request; the session is cleared once the server has answered.
        this.logoutState.observeForever(state -> {
            if (((ViewState) state).getStatus() != ViewStatus.LOADING) sessionManager.clearSession();
        });
    }

    /**
     * The logout confirmation (DispatchTask 18): the device's push token is taken back while the
     * session still signs the request, then the server is told and the session ends.
     */
    public final void refresh() {
        if (!AppUtils.isPlayServicesAvailable(context)) {
            new LogoutHandler(this).invoke(ViewState.Companion.loading(null));
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                new LogoutHandler(this).invoke(ViewState.Companion.loading(null));
                return;
            }
            subscribe(notificationRepository.unregisterNotificationService(AzureOperationRepositoryImpl.device(task.getResult())), state -> {
                if (((ViewState) state).getStatus() != ViewStatus.LOADING) new LogoutHandler(this).invoke((ViewState) state);
                return Unit.INSTANCE;
            });
        });
    }

    /** Runs a request; the callback gets its loading, success and error states on the main thread. */
    public final void subscribe(Flowable flow, Function1 callback) {
        subscribeFlow(flow, callback);
    }

    public final void execute(Flowable flow, Function1 callback) {
        subscribeFlow(flow, callback);
    }

    /** Reads the stored switches (developer mode, notifications) into their states again. */
    public final void refreshSettings() {
        developerMode.setValue(sessionManager.preferences.getBoolean(Keys.developerKey, false));
        notificationsEnabled.setValue(sessionManager.preferences.getBoolean(Keys.notificationsKey, true));
    }

    /** The preferences entity read from the server, made what the screen shows (EksiPreferences). */
    public final Flowable<EksiPreferences> unwrapObservable(Object entity) {
        return preferencesMapper.Flowable((PreferencesEntity) entity);
    }

    /** The states of reading the preferences: shown, and the link choice stored. */
    public final void onPreferenceRetrieveFinished(Object state) {
        new PreferencesStateHandler(this).invoke((ViewState<EksiPreferences>) state);
    }

    /** The states of saving the preferences: on success the values sent are shown and the link choice stored. */
    public final void onPreferencePostFinished(Object result, EksiPreferences preferences, boolean openExternal) {
        new SetPreferencesStateHandler(this, preferences, openExternal).invoke((ViewState) result);
    }
}
