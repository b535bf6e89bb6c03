package app.core;

import retrofit2.Response;
import android.content.Context;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.FollowApprovalInfoResponseEntityMapper;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.deleteAccountInfo.FollowApprovalInfoEntityResponseMapper;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;

public final class MainBottomSheetDialog extends BottomSheetBase {
    public FollowInfoObserver startObserver;
    public FollowInfoObserver stopObserver;
    public BottomSheetBinding binding;
    public MainViewModel viewModel;

    @Override
    public final void setupObservers() {
        MainViewModel viewModel = this.viewModel;

        androidx.lifecycle.MutableLiveData refreshLiveData = viewModel.refreshEvent;
        ViewState viewState = (ViewState) refreshLiveData.getValue();
        // Request again when nothing was loaded yet or the last request failed
        if (viewState == null || viewState.getStatus() == ViewStatus.ERROR) {
            DataLayer dataLayer = viewModel.repositories.kind;
            AsyncSource<Response<GenericResponse<Boolean>>> source = dataLayer.font.fetchStatus();
            RequestFactory factory = new RequestFactory(dataLayer, 8);
            viewModel.subscribe(source.chain(new Operator(factory, 25)), new ViewModelCallback(viewModel, 12));
        }
        ViewState viewState2 = (ViewState) viewModel.loadingEvent.getValue();
        // A missing state counts as not successful. The follow approval info therefore loads on
        // first setup and again after any status other than SUCCESS.
        if ((viewState2 == null ? null : viewState2.getStatus()) != ViewStatus.SUCCESS) {
            FollowApprovalInfoEntityResponseMapper mapper = new FollowApprovalInfoEntityResponseMapper();
            FollowInfoSource infoSource = viewModel.settingsHelper.source;
            FollowApprovalInfoResponseEntityMapper responseMapper = new FollowApprovalInfoResponseEntityMapper();
            AsyncSource<Response<GenericResponse<FollowApprovalInfoResponseData>>> request = infoSource.api.getFollowApprovalInfo();
            InfoRequestFactory requestFactory = new InfoRequestFactory(infoSource, 18);
            AsyncSource chained = request.chain(new InfoOperator(8, requestFactory));
            InfoMapperFunction mapperFunction = new InfoMapperFunction(responseMapper, 1);
            InfoOperator mapOperator = new InfoOperator(9, mapperFunction);
            AsyncSource mapped = new MappedSource(chained, mapOperator, 0);
            EntityMapperFunction entityMapper = new EntityMapperFunction(mapper, 1);
            viewModel.subscribeSingle(mapped.chain(new MapOperator(entityMapper, 26)), new ViewModelCallback(viewModel, 7));
        }

        final BottomSheetBinding binding = this.binding;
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
        viewModel.refreshEvent.f(startObserver);
        viewModel.loadingEvent.f(stopObserver);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MainViewModel viewModel = this.viewModel;
        viewModel.refreshEvent.j(startObserver);
        viewModel.loadingEvent.j(stopObserver);
    }

    public MainBottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
