package app.core;

import androidx.lifecycle.MutableLiveData;

import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.domain.entities.settings.TwitterAuthUrlEntity;
import com.lanvenor.domain.entities.user.UserProperityResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper;
import com.lanvenor.eksisozluk.entities.settings.TwitterAuthEntityMapper;
import com.lanvenor.eksisozluk.entities.user.UserProperityEntityMapper;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

/**
 * The connected accounts screen's view model: the signed-in user's profile (which accounts are
 * linked), and the results of linking, unlinking, showing and hiding Facebook, Twitter and
 * Instagram. ConnectedAccountsFragment sends the requests through settingsUseCase and hands each
 * step here with a ViewModelCallback kind: an even mapper kind maps the server's answer, the
 * state kind after it takes the request's ViewState.
 */
public final class ConnectedAccountsViewModel extends BaseSearchViewModel implements ViewModelCallback.Target {
    public final AppInfo sessionManager;
    public final BuddyRepository repository;
    public final SettingsUseCase settingsUseCase;

    public final GeneralResponseMapper generalMapper = new GeneralResponseMapper();
    public final TwitterAuthEntityMapper twitterAuthMapper = new TwitterAuthEntityMapper();
    public final UserProperityEntityMapper profileMapper = new UserProperityEntityMapper();

    /** True while a request runs. */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    /** The message of a failed request. */
    public final EventLiveData errorState = new EventLiveData();
    /** The last link, unlink, show or hide that went through. */
    public final MutableViewState connectionResult = new MutableViewState();
    /** The signed-in user's profile: ViewState of UserProperityResponse. */
    public final MutableViewState userProperties = new MutableViewState();
    /** The Twitter sign-in page to open: TwitterAuthUrl. */
    public final EventLiveData twitterAuthUrl = new EventLiveData();

    public ConnectedAccountsViewModel(AppInfo sessionManager, BuddyRepository repository, ApiRepository apiRepository) {
        this.sessionManager = sessionManager;
        this.repository = repository;
        this.settingsUseCase = new SettingsUseCase(apiRepository);
        loadUserProperties();
    }

    /** Reads the signed-in user's profile again, which tells the accounts linked and shown. */
    public final void loadUserProperties() {
        subscribeFlow(repository.getUserProfile(sessionManager.getUserName())
                .map(new ResultTransformer(0, new ViewModelCallback(this, 2))), new ViewModelCallback(this, 3));
    }

    @Override
    public final Object onCallback(int kind, Object value) {
        switch (kind) {
            case 2:
                return profileMapper.mapFrom((UserProperityResponseEntity) value);
            case 3: {
                ViewState state = (ViewState) value;
                followLoading(state);
                if (state.getStatus() != ViewStatus.LOADING) {
                    userProperties.setValue(state);
                }
                return UnitValue.INSTANCE;
            }
            case 4:
                return twitterAuthMapper.mapFrom((TwitterAuthUrlEntity) value);
            case 5: {
                ViewState state = (ViewState) value;
                followLoading(state);
                if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
                    twitterAuthUrl.setValue(state.getData());
                }
                return UnitValue.INSTANCE;
            }
            // The answers of link (Facebook 12, Instagram 10, Twitter 19) and unlink (Facebook 15,
            // Twitter 8): the general answer.
            case 8:
            case 10:
            case 12:
            case 15:
            case 19:
                return generalMapper.mapFrom((GeneralResponseEntity) value);
            // Their states, and those of show and hide (Facebook 18 and 17, Twitter 0 and 6): once
            // one went through, the profile is read again so the rows show the new state.
            default: {
                ViewState state = (ViewState) value;
                followLoading(state);
                if (state.getStatus() == ViewStatus.SUCCESS) {
                    connectionResult.setValue(state);
                    loadUserProperties();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    private void followLoading(ViewState state) {
        loadingState.setValue(state.getStatus() == ViewStatus.LOADING);
        if (state.getStatus() == ViewStatus.ERROR || state.getStatus() == ViewStatus.FAILED) {
            errorState.setValue(state.getMessage());
        }
    }
}
