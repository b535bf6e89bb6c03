package app.core;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import com.lanvenor.data.network.ResponseUtils;
import com.lanvenor.data.repository.generalInfo.GeneralInfoRepository;
import com.lanvenor.eksisozluk.R;
import io.reactivex.Flowable;
import kotlin.Unit;

import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseEntityMapper;
import com.lanvenor.domain.entities.deleteAccountInfo.FollowApprovalInfoResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.FollowApprovalInfoEntityResponseMapper;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

public final class MainBottomSheetDialog extends BottomSheetBase {
    public FollowInfoObserver startObserver;
    public FollowInfoObserver stopObserver;
    public CustomFollowInfoAlertDialogBinding binding;
    public MainViewModel viewModel;

    @Override
    public final void setupObservers() {
        MainViewModel viewModel = this.viewModel;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_follow_info_alert_dialog, null, false);
        setContentView(binding.getRoot());
        startObserver = new FollowInfoObserver(this, 0);
        stopObserver = new FollowInfoObserver(this, 1);

        androidx.lifecycle.MutableLiveData refreshLiveData = viewModel.refreshEvent;
        ViewState viewState = (ViewState) refreshLiveData.getValue();
        // Request again when nothing was loaded yet or the last request failed
        if (viewState == null || viewState.getStatus() == ViewStatus.ERROR) {
            GeneralInfoRepository dataLayer = viewModel.generalInfoRepository;
            Flowable<Boolean> source = dataLayer.isFollowInfoGrant();
            viewModel.subscribeFlow(source, new ViewModelCallback(viewModel, 12));
        }
        ViewState viewState2 = (ViewState) viewModel.loadingEvent.getValue();
        // A missing state counts as not successful. The follow approval info therefore loads on
        // first setup and again after any status other than SUCCESS.
        if ((viewState2 == null ? null : viewState2.getStatus()) != ViewStatus.SUCCESS) {
            FollowApprovalInfoEntityResponseMapper mapper = new FollowApprovalInfoEntityResponseMapper();
            GeneralInfoRepository infoSource = viewModel.generalInfoRepository;
            FollowApprovalInfoResponseEntityMapper responseMapper = new FollowApprovalInfoResponseEntityMapper();
            Flowable<FollowApprovalInfoResponseEntity> mapped = infoSource.getApiService().getFollowApprovalInfo()
                    .map(response -> responseMapper.mapToEntity(ResponseUtils.unwrapResponse(response)));
            viewModel.subscribeSingle(mapped.map(entity -> mapper.mapFrom(entity)), new ViewModelCallback(viewModel, 7));
        }

        final CustomFollowInfoAlertDialogBinding binding = this.binding;
        // Both buttons use ActionClickListener, and the second argument, 0 or 1, tells them apart.
        binding.primaryButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        MainViewModel viewModel = this.viewModel;
        // The same observer instances are handed over again in onStop, so these fields must not be
        // replaced while the sheet is started.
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

    /** The user agrees to show follows (POST v2/user/follow-approvel); the status is asked again next time. */
    public final void approve() {
        viewModel.subscribeFlow(viewModel.generalInfoRepository.sendFollowInfoGrant(), value -> Unit.INSTANCE);
        viewModel.refreshEvent.setValue(null);
        dismiss();
    }

    public MainBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
