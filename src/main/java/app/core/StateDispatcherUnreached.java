/*
 * Handles a dispatched state by kind. Kind 5 starts a fresh fetch of the general data through the
 * view model's user repository and hands the outcome to two further StateDispatcher kinds on the
 * same view model. Every other kind only returns UnitValue.INSTANCE.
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

/**
 * A case of StateDispatcher that nothing in the app builds (kind 5: a general fetch after a
 * settings change, on calls the API service does not have). Moved aside so StateDispatcher compiles.
 * Left out of the build.
 */
final class StateDispatcherUnreached {
    /**
     * Chooses the case in invoke; only 5 does any work.
     */
    public final int stateId;
    public final Refresher viewModel;

    StateDispatcherUnreached(Refresher viewModel, int stateId) {
        this.stateId = stateId;
        this.viewModel = viewModel;
    }

    public final Object invoke(Object obj) {
        switch (this.stateId) {
            case 5: {
                ViewState state = (ViewState) obj;
                Refresher viewModel = this.viewModel;
                UserRepositoryImp remoteSource = viewModel.repository.remoteSource;
                // The fetch comes from the remote source's API service, and Observable2Impl then
                // applies MappingFunction kind 16, built over RemoteCall kind 21, to it.
                Observable<GeneralResponseData> observableFetchGeneral = remoteSource.getApiService().fetchGeneral();
                RemoteCall remoteCall = new RemoteCall(remoteSource, 21);
                MappingFunction mappingFunction = new MappingFunction(16, remoteCall);
                Observable observable2 = new Observable2Impl(observableFetchGeneral, mappingFunction, 0);
                StateDispatcher onGeneralResponse = new StateDispatcher(viewModel, 8);
                // Each mapped answer is flat-mapped through ResultTransformer 26, which holds
                // StateDispatcher kind 8, and the view model subscribes with StateDispatcher kind
                // 9 as the receiver.
                viewModel.subscribe(observable2.flatMap(new ResultTransformer(26, onGeneralResponse)), new StateDispatcher(viewModel, 9));
                return UnitValue.INSTANCE;
            }
            default:
                return UnitValue.INSTANCE;
        }
    }
}
