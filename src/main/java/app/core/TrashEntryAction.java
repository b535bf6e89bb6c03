/*
 * Function0 callback for TrashEntryFragment, with the action picked by actionId. Id 0 calls the
 * API's emptyTrash and passes the mapped answer to the view model. Id 1 resets paging to page 1
 * and calls dispatchPending on the current page. Any other id calls subscribeRetry on it. Each
 * branch returns the unit value, and the view model casts assume a ListViewModel.
 */
package app.core;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper;
import com.lanvenor.data.network.ResponseUtils;
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;
import io.reactivex.Flowable;
import retrofit2.Response;
import kotlin.jvm.functions.Function0;

public final class TrashEntryAction implements Function0 {
    public final int actionId;
    public final TrashEntryFragment fragment;

    public TrashEntryAction(TrashEntryFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                TrashEntryFragment fragment = this.fragment;

                ListViewModel vm = (ListViewModel) fragment.viewModel;

                FilterChannelDataSource adapter = vm.viewState.repository.api;
                Flowable<Response<GeneralResponseData>> response = adapter.apiService.emptyTrash();
                GeneralResponseDataEntityMapper validateSuccessFn = new GeneralResponseDataEntityMapper();
                // The emptyTrash answer is checked (a failed request ends the stream with its
                // error) and mapped to the general response entity.
                Flowable stage = response.map(it -> validateSuccessFn.mapToEntity(ResponseUtils.unwrapAuthResponse(it)));

                // Each mapped answer goes through ResponseMapper 1, wrapped in FlatMapFunction 15.
                ResponseMapper successFn = new ResponseMapper(vm, 1);
                FlatMapFunction successEventP = new FlatMapFunction(successFn, 15);
                Flowable successEventStage = stage.flatMap(successEventP);

                ResponseMapper errorFn = new ResponseMapper(vm, 2);
                // ResponseMapper 2 is handed to subscribeFlow together with the stream.
                vm.subscribeFlow(successEventStage, errorFn);

                return UnitValue.INSTANCE;
            }
            case 1: {
                TrashEntryFragment fragment = this.fragment;

                ListViewModel vm = (ListViewModel) fragment.viewModel;
                TopicStateHolder stateHolder = vm.viewState;
                // The page counter is set to 1 even when no current page exists for the step below
                // to act on.
                stateHolder.page = 1;

                // A null value means no page has loaded yet, and nothing more is done.
                BaseViewModel page = (TrashPage) stateHolder.sourceLiveData.getValue();
                if (page != null) {
                    page.dispatchPending();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                TrashEntryFragment fragment = this.fragment;

                ListViewModel vm = (ListViewModel) fragment.viewModel;
                TopicStateHolder stateHolder = vm.viewState;
                // Any id other than 0 and 1 reaches this retry, not only 2.
                BaseViewModel page = (TrashPage) stateHolder.sourceLiveData.getValue();
                if (page != null) {
                    page.subscribeRetry();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
