/*
 * Runs when a trashed entry's dialog is confirmed. The request and the live data that reports on
 * it are both chosen by kind. The raw Retrofit response is unwrapped and mapped to a
 * general-response entity, then passed through ResponseMapper and handed to the view model's
 * subscribeFlow. Each state that comes back is applied to the adapter row first and then posted to
 * the chosen job.
 */
package app.core;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper;
import com.lanvenor.data.network.ResponseUtils;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.trashEntry.TrashEntryResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;

import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm action of a trashed entry's dialogs: kind 1 deletes it for good (POST v2/trash/delete,
 * state in pendingJob), kind 0 brings it back (POST v2/trash/resurrect, state in refreshJob). Once
 * done, the row leaves the list.
 */
public final class TrashDialogCallback implements Function0<Unit> {
    public final TrashEntryFragment fragment;
    public final TrashEntryResponse entry;
    public final int position;
    public final int kind;

    public TrashDialogCallback(TrashEntryFragment fragment, TrashEntryResponse entry, int position, int kind) {
        this.fragment = fragment;
        this.entry = entry;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ListViewModel viewModel = (ListViewModel) fragment.viewModel;
        ApiService api = viewModel.viewState.repository.api.apiService;
        // Any kind other than 1 takes the restore request, not only 0. The same test picks the job
        // below, so the request and the live data that reports it always match.
        Flowable request = kind == 1 ? api.deleteTrashEntry(entry.getEntryId()) : api.restoreTrashEntry(entry.getEntryId());
        GeneralResponseDataEntityMapper dataMapper = new GeneralResponseDataEntityMapper();
        EventLiveData job = kind == 1 ? viewModel.pendingJob : viewModel.refreshJob;
        viewModel.subscribeFlow(request
                .map(it -> dataMapper.mapToEntity((GeneralResponseData) ResponseUtils.unwrapAuthResponse((retrofit2.Response) it)))
                .flatMap(new FlatMapFunction(new ResponseMapper(viewModel, 0), 16)), state -> {
            // Only a success marks the entry deleted. Rebinding that position lets
            // TrashEntryAdapter hide the row's container. With no adapter, the row is left alone
            // but the state is still posted.
            if (((ViewState) state).getStatus() == ViewStatus.SUCCESS && fragment.adapter != null) {
                entry.setDelete(true);
                fragment.adapter.notifyItemChanged(position);
            }
            // The state is posted after the row change, so a success observer already finds the
            // entry marked deleted.
            job.setValue(state);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
