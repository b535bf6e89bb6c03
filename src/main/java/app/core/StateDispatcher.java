/*
 * A single UnaryFunction whose behavior is chosen by stateId. Some ids turn a domain entity into
 * its UI form through one of the mappers on the Refresher and return the mapper's result. The
 * others publish a ViewState, or its data, into one of the Refresher's LiveData fields and return
 * UnitValue.INSTANCE. Ids with no case of their own, such as 5, fall to the default branch, which
 * behaves like 0, 8 and 15.
 */
package app.core;

import com.lanvenor.data.repository.userRepository.UserRepositoryImp;
import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.domain.entities.settings.PersonalEntity;
import com.lanvenor.domain.entities.settings.PreferencesEntity;
import com.lanvenor.domain.entities.user.UserProperityResponseEntity;
import com.lanvenor.domain.entities.userNotificationPreference.UserNotificationPreferenceResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.general.GeneralResponse;
import com.lanvenor.eksisozluk.entities.settings.EksiPreferences;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

public final class StateDispatcher implements UnaryFunction {
    /**
     * Fixed at construction, so each instance always runs the same branch.
     */
    public final int stateId;
    public final Refresher viewModel;

    public StateDispatcher(Refresher viewModel, int stateId) {
        this.stateId = stateId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its id expects; passing another type throws
        // ClassCastException.
        switch (this.stateId) {
            case 0: {
                GeneralResponseEntity entity = (GeneralResponseEntity) obj;
                // The mapper's return value becomes this function's result.
                return this.viewModel.generalMapper.Flowable(entity);
            }
            case 1: {
                ViewState state = (ViewState) obj;
                // The received ViewState is posted as is, status, data and message together.
                this.viewModel.generalState.setValue(state);
                return UnitValue.INSTANCE;
            }
            case 2: {
                UserNotificationPreferenceResponseEntity entity = (UserNotificationPreferenceResponseEntity) obj;
                return this.viewModel.notificationMapper.Flowable(entity);
            }
            case 3: {
                ViewState state = (ViewState) obj;
                this.viewModel.notificationState.setValue(state);
                return UnitValue.INSTANCE;
            }
            // Same behavior as case 2.
            case 4: {
                UserNotificationPreferenceResponseEntity entity = (UserNotificationPreferenceResponseEntity) obj;
                return this.viewModel.notificationMapper.Flowable(entity);
            }
            case 6: {
                PreferencesEntity pref = (PreferencesEntity) obj;
                return this.viewModel.preferencesMapper.Flowable(pref);
            }
            case 7: {
                ViewState viewState = (ViewState) obj;
                viewState.toString();
                Refresher viewModel = this.viewModel;
                // Posts a new ViewState with the same status, data and message rather than the
                // instance it received.
                viewModel.appLinkState.setValue(new ViewState<>(viewState.getStatus(), viewState.getData(), viewState.getMessage()));
                // The preference is written only when data is present, and the value stored under
                // APP_LINK_OPEN_EXTERNAL is isLinkOpenInApp() as returned.
                if (viewState.getData() != null) {
                    boolean linkOpenInApp = ((EksiPreferences) viewState.getData()).isLinkOpenInApp();
                    viewModel.preferenceStore.putBoolean("APP_LINK_OPEN_EXTERNAL", linkOpenInApp);
                }
                return UnitValue.INSTANCE;
            }
            // Same as cases 0, 15 and the default.
            case 8: {
                GeneralResponseEntity entity = (GeneralResponseEntity) obj;
                return this.viewModel.generalMapper.Flowable(entity);
            }
            case 9: {
                ViewState state = (ViewState) obj;
                this.viewModel.fetchState.setValue(state);
                return UnitValue.INSTANCE;
            }
            case 10: {
                PersonalEntity entity = (PersonalEntity) obj;
                return this.viewModel.personalMapper.Flowable(entity);
            }
            case 11: {
                ViewState state = (ViewState) obj;
                // Like case 7, posts a copy of the received state rather than the state itself.
                this.viewModel.settingsState.setValue(new ViewState<>(state.getStatus(), state.getData(), state.getMessage()));
                return UnitValue.INSTANCE;
            }
            // LOADING and ERROR are forwarded as they are. SUCCESS is re-checked against the
            // GeneralResponse: success true posts success(null); otherwise an error is posted with
            // the response message. Example: SUCCESS with success false and message "x" posts
            // error("x"). Any other status posts nothing.
            case 12: {
                ViewState state = (ViewState) obj;
                ViewStatus status = state.getStatus();
                ViewStatus loading = ViewStatus.LOADING;
                Refresher viewModel = this.viewModel;
                if (status == loading) {
                    viewModel.favoriteState.setValue(state);
                }
                if (state.getStatus() == ViewStatus.ERROR) {
                    viewModel.favoriteState.setValue(state);
                }
                if (state.getStatus() == ViewStatus.SUCCESS) {
                    GeneralResponse generalResponse = (GeneralResponse) state.getData();
                    // The boxed check comes down to data being non-null, since the Boolean is null
                    // only when generalResponse is null.
                    if ((generalResponse != null ? Boolean.valueOf(generalResponse.getSuccess()) : null) != null
                            && ((GeneralResponse) state.getData()).getSuccess()) {
                        viewModel.favoriteState.setValue(ViewState.Companion.success(null));
                    } else {
                        EventLiveData eventLiveData = viewModel.favoriteState;
                        ViewState.Companion companion = ViewState.Companion;
                        GeneralResponse generalResponse2 = (GeneralResponse) state.getData();
                        String message;
                        // Missing data or a null message still yields an error state, with an
                        // empty message.
                        if (generalResponse2 == null || (message = generalResponse2.getMessage()) == null) {
                            message = "";
                        }
                        eventLiveData.setValue(companion.error(message));
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                UserProperityResponseEntity userProperityResponseEntity = (UserProperityResponseEntity) obj;
                return this.viewModel.profileMapper.Flowable(userProperityResponseEntity);
            }
            case 14: {
                ViewState viewState = (ViewState) obj;
                // Only a successful state with data posts anything, and it posts the data itself,
                // not the ViewState; loading and error states are dropped.
                if (viewState.getStatus() == ViewStatus.SUCCESS && viewState.getData() != null) {
                    this.viewModel.userState.setValue(viewState.getData());
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                GeneralResponseEntity entity = (GeneralResponseEntity) obj;
                return this.viewModel.generalMapper.Flowable(entity);
            }
            // Same handling as case 12, but the results go to actionState.
            case 16: {
                ViewState state = (ViewState) obj;
                ViewStatus status = state.getStatus();
                ViewStatus loading = ViewStatus.LOADING;
                Refresher viewModel = this.viewModel;
                if (status == loading) {
                    viewModel.actionState.setValue(state);
                }
                if (state.getStatus() == ViewStatus.ERROR) {
                    viewModel.actionState.setValue(state);
                }
                if (state.getStatus() == ViewStatus.SUCCESS) {
                    GeneralResponse generalResponse = (GeneralResponse) state.getData();
                    if ((generalResponse != null ? Boolean.valueOf(generalResponse.getSuccess()) : null) != null
                            && ((GeneralResponse) state.getData()).getSuccess()) {
                        viewModel.actionState.setValue(ViewState.Companion.success(null));
                    } else {
                        EventLiveData actionState = viewModel.actionState;
                        ViewState.Companion companion = ViewState.Companion;
                        GeneralResponse generalResponse2 = (GeneralResponse) state.getData();
                        String message;
                        if (generalResponse2 == null || (message = generalResponse2.getMessage()) == null) {
                            message = "";
                        }
                        actionState.setValue(companion.error(message));
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Also handles id 5 and any id above 16.
            default: {
                GeneralResponseEntity entity = (GeneralResponseEntity) obj;
                return this.viewModel.generalMapper.Flowable(entity);
            }
        }
    }
}
