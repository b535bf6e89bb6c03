/*
 * Bottom sheet that shows follow approval info taken from MainViewModel. onCreate inflates the
 * layout and creates two FollowInfoObserver instances before calling super.onCreate.
 * setupObservers requests the approval status when refreshEvent is null or ERROR, requests the
 * info text when loadingEvent is not SUCCESS, and wires both buttons. onStart attaches the
 * observers to refreshEvent and loadingEvent with observeForever and onStop removes them, so they
 * receive states only while the dialog is started.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanvenor.domain.entities.deleteAccountInfo.FollowApprovalInfoResponseEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.FollowApprovalInfoEntityResponseMapper;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

public final class MainBottomSheetDialog extends BottomSheetBase {
    /**
     * Created in onCreate with type 0 and attached to refreshEvent only between onStart and
     * onStop.
     */
    public FollowInfoObserver startObserver;
    /**
     * Type 1 counterpart, attached to loadingEvent over the same window.
     */
    public FollowInfoObserver stopObserver;
    public FollowInfoBinding binding;
    /**
     * Must be set before setupObservers, onStart and onStop run, since each of them dereferences
     * it without a null check.
     */
    public MainViewModel viewModel;

    @Override
    public final void setupObservers() {
        MainViewModel viewModel = this.viewModel;

        androidx.lifecycle.MutableLiveData refreshLiveData = viewModel.refreshEvent;
        ViewState viewState = (ViewState) refreshLiveData.getValue();
        // Request again when nothing was loaded yet or the last request failed
        if (viewState == null || viewState.getStatus() == ViewStatus.ERROR) {
            // Whether the user has approved already; the states go to refreshEvent.
            viewModel.subscribeFlow(viewModel.generalInfoRepository.isFollowInfoGrant(), state -> {
                viewModel.refreshEvent.setValue(state);
                return kotlin.Unit.INSTANCE;
            });
        }
        // A null state counts as not successful, so the text is requested on the first showing and
        // after any result other than SUCCESS.
        ViewState viewState2 = (ViewState) viewModel.loadingEvent.getValue();
        if ((viewState2 == null ? null : viewState2.getStatus()) != ViewStatus.SUCCESS) {
            // A new mapper is made for each request; each emitted entity is converted with it
            // before subscribeFlow delivers the state.
            FollowApprovalInfoEntityResponseMapper mapper = new FollowApprovalInfoEntityResponseMapper();
            // The repository checks the answer and maps it to its entity; the states go to loadingEvent.
            viewModel.subscribeFlow(viewModel.settingsRepository.getUserFollowerApprovalText()
                    .map(entity -> mapper.mapFrom((FollowApprovalInfoResponseEntity) entity)), state -> {
                viewModel.loadingEvent.setValue(state);
                return kotlin.Unit.INSTANCE;
            });
        }

        final FollowInfoBinding binding = this.binding;
        // Both buttons use FollowInfoClickListener, and the second argument, 0 or 1, tells them apart.
        binding.primaryButton.setOnClickListener(new FollowInfoClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new FollowInfoClickListener(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        MainViewModel viewModel = this.viewModel;
        // observeForever is not tied to a lifecycle, so the matching removeObserver calls in
        // onStop are what stop the observers once the dialog is stopped.
        viewModel.refreshEvent.observeForever(startObserver);
        viewModel.loadingEvent.observeForever(stopObserver);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MainViewModel viewModel = this.viewModel;
        viewModel.refreshEvent.removeObserver(startObserver);
        viewModel.loadingEvent.removeObserver(stopObserver);
    }

    public MainBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Inflates the sheet; the approval status reaches startObserver, the info text stopObserver. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated without a parent and not attached, then set as the dialog's content view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.custom_follow_info_alert_dialog, null, false);
        setContentView(binding.getRoot());
        startObserver = new FollowInfoObserver(this, 0);
        stopObserver = new FollowInfoObserver(this, 1);
        // Called last, after the binding and both observers exist, so whatever the base class does
        // in onCreate can already use them.
        super.onCreate(savedInstanceState);
    }
}
