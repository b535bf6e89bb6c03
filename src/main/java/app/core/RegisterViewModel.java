package app.core;

import com.lanvenor.eksisozluk.entities.ViewState;

import com.lanvenor.data.repository.register.RegisterService;
import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginForm;
import com.lanvenor.eksisozluk.entities.general.GeneralResponse;
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper;

import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The registration screen's view model: nick availability (POST /v2/account/canregisternick/),
 * the register request that the fragment's observer starts, and the Facebook sign-up.
 */
public final class RegisterViewModel extends FacebookLoginPresenter {
    public final RegisterService accountRepository;
    /** The password rules' original colour, captured by the fragment before any rule recolours it. */
    public int defaultTextColor;
    public final MutableViewState registerState = new MutableViewState();
    public final EventLiveData errorState = new EventLiveData();
    public final GeneralResponseMapper generalResponseMapper = new GeneralResponseMapper();

    public RegisterViewModel(RegisterService accountRepository) {
        this.accountRepository = accountRepository;
    }

    /** Runs the flow off the main thread; the observer receives its items and errors on the main thread. */
    public final void execute(Flowable flow, Function1 observer) {
        subscribeFlow(flow, observer);
    }

    /** A taken or refused nick publishes the failed response to errorState; an available one publishes nothing. */
    public final void checkNickname(String nick) {
        Flowable<GeneralResponse> check = accountRepository.canRegisterNick(nick)
                .flatMap(entity -> generalResponseMapper.Flowable((GeneralResponseEntity) entity));
        // subscribeFlowable hands on each answer as a success state holding it.
        subscribeFlowable(check, (Function1<Object, Unit>) state -> {
            Object response = ((ViewState) state).getData();
            if (response instanceof GeneralResponse && !((GeneralResponse) response).getSuccess()) {
                errorState.setValue(response);
            }
            return Unit.INSTANCE;
        });
    }

    /** Facebook sign-up: logs in with the Facebook token; the form is kept for the external register screen. */
    public final void register(FacebookLoginForm loginForm) {
        loginWithFacebook(loginForm);
    }
}
