package app.core;

import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginForm;
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper;
import com.lanvenor.eksisozluk.entities.loginToken.ExternalLoginEntityMapper;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenEntityMapper;

import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.Flowable;

/**
 * Drives external and Facebook login flows. Results go to LoginStep and CallbackDispatcher
 * handlers.
 */
public abstract class FacebookLoginPresenter extends BaseSearchViewModel {
    public AuthRepository authRepository;
    public TrustedDeviceChecker loginView;
    public TokenStore tokenStore;
    public SessionManager session;
    public FacebookLoginForm facebookLoginForm;
    public final MutableViewState loginMapper = new MutableViewState();
    public final EventLiveData externalLoginMapper = new EventLiveData();
    public final GetTokenEntityMapper responseMapper = new GetTokenEntityMapper();
    public final GeneralResponseMapper tokenMapper = new GeneralResponseMapper();

    public FacebookLoginPresenter() {
        new ExternalLoginEntityMapper();
    }

    public final void loginWithToken(String token) {
        // A blank token sends no request.
        if (StringsKt.isBlank(token)) return;
        subscribeMaybe(
                this.authRepository.externalLogin(token).chain(new FunctionConsumerAdapter(
                        2,
                        new LoginStep(this, 0)
                )),
                new LoginStep(this, 2)
        );
    }

    public final void loginWithFacebook(FacebookLoginForm form) {
        // One nonce is shared by the token stage callback and the final dispatcher of this login.
        String nonce = Constants.randomUuid();
        this.facebookLoginForm = form;
        String accessToken = form.getToken();
        // tokenStore must be set before this call. Otherwise fetchToken is called on null and
        // throws a NullPointerException.
        Flowable stage = (this.tokenStore == null ? null : this.tokenStore)
                .fetchToken();
        Flowable cStage =
                stage.chain(new FunctionConsumerAdapter(
                        0,
                        new ViewStateCallback(this, nonce, accessToken, 6)
                ));
        Flowable pipeline = cStage.chain(new FunctionConsumerAdapter(
                1,
                new LoginStep(this, 1)
        ));
        subscribeAndShow(pipeline, new CallbackDispatcher(12, this, nonce));
    }

    /**
     * Subscribes on lazySecondary and delivers on the main thread. The subscriber is kept in
     * disposables so clearing them cancels the flow.
     */
    public final void subscribeAndShow(Flowable flow, UnaryFunction action) {
        io.reactivex.internal.operators.flowable.d stage =
                flow.runOn(Schedulers.io()).deliverOn(UiSchedulers.main());
        ResultForwarder thenFn = new ResultForwarder(8, action);
        FunctionConsumerAdapter onSuccess = new FunctionConsumerAdapter(
                3, thenFn);
        ActionCallback thread = ThreadUtils.defaultAction;
        // thenFn runs as a per-item step after delivery to the main thread, ahead of the terminal
        // subscriber.
        Flowable backToUi = new SideEffectFlow(
                stage,
                onSuccess,
                thread
        );
        ResultForwarder secFn = new ResultForwarder(9, action);
        FunctionConsumerAdapter onError1 = new FunctionConsumerAdapter(
                4, secFn);
        LoginStep errorFn = new LoginStep(this, 3);
        FunctionConsumerAdapter onError2 = new FunctionConsumerAdapter(
                5, errorFn);
        // Argument order matters: the first consumer gets items, the second gets the error, and
        // thread is the completion action.
        LambdaSubscriber terminal =
                new LambdaSubscriber(
                        onError1,
                        onError2,
                        thread
                );
        backToUi.subscribeWith(terminal);
        this.disposables.add(terminal);
    }
}
