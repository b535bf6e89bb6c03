package app.core;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;
import io.reactivex.Flowable;
import retrofit2.Response;
import kotlin.jvm.functions.Function0;

/**
 * actionId 0 empties the trash, 1 reloads from the first page, and any other id retries the
 * current page.
 */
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

                EntryRepository adapter = vm.trashSource.repository;
                Flowable<Response<GeneralResponseData>> response = adapter.api.clearTrash();
                ResponseMapper2 validateSuccessFn = new ResponseMapper2(adapter, 2);
                // The clearTrash response is validated by ResponseMapper2 mode 2. Its errors go
                // through mode 3.
                Flowable validatedStage = response.chain(new FlatMapFunction(validateSuccessFn, 24));
                ResponseMapper2 handleErrorFn = new ResponseMapper2(adapter, 3);
                FlatMapFunction handleErrorFlatMap = new FlatMapFunction(handleErrorFn, 25);
                validatedStage.getClass();
                Flowable stage = new MappedFlow(validatedStage, handleErrorFlatMap, 0);

                ResponseMapper successFn = new ResponseMapper(vm, 1);
                EventTask successEventP = new EventTask(successFn, 15);
                // The success event comes from ResponseMapper mode 1, and failures go to mode 2.
                Flowable successEventStage = stage.chain(successEventP);

                ResponseMapper errorFn = new ResponseMapper(vm, 2);
                vm.subscribeResult(successEventStage, errorFn);

                return UnitValue.INSTANCE;
            }
            case 1: {
                TrashEntryFragment fragment = this.fragment;

                ListViewModel vm = (ListViewModel) fragment.viewModel;
                TopicStateHolder stateHolder = vm.viewState;
                // The page number is reset before dispatch so the reload starts at page one.
                stateHolder.pageNumber = 1;

                // With no current page, nothing is dispatched.
                BaseViewModel page = (TrashPage) stateHolder.pageSource.current();
                if (page != null) {
                    page.dispatchPending();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                TrashEntryFragment fragment = this.fragment;

                ListViewModel vm = (ListViewModel) fragment.viewModel;
                TopicStateHolder stateHolder = vm.viewState;
                BaseViewModel page = (TrashPage) stateHolder.pageSource.current();
                if (page != null) {
                    page.subscribeRetry();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
