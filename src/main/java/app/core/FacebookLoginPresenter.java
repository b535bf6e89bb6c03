/*
 * Runs sign-in pipelines with RxJava. loginWithToken passes its token to canRegisterNick. Both
 * login flows start from tokenStore's server time, turn it into a token request with a fresh
 * nonce, and end with the same LoginStep 1 stage. subscribeAndShow then hands their result to a
 * CallbackDispatcher. subscribeAndShow owns the threading and the subscriber: work runs on the io
 * scheduler, results arrive on the main thread, and the terminal subscriber goes into the base
 * class's disposables.
 */
package app.core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import com.lanvenor.data.repository.generalInfo.GeneralInfoRepository;
import com.lanvenor.data.repository.register.RegisterService;
import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginForm;
import com.lanvenor.eksisozluk.entities.general.GeneralResponseMapper;
import com.lanvenor.eksisozluk.entities.loginToken.ExternalLoginEntityMapper;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenEntityMapper;

import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.Flowable;

public abstract class FacebookLoginPresenter extends BaseSearchViewModel {
    /** The nick check of the sign-up screens (POST v2/account/canregisternick/). */
    public RegisterService authRepository;
    /**
     * Only its repository is read here, as the token data source of loginWithPassword.
     */
    public TrustedDeviceChecker loginView;
    /** The server clock (GET v2/clientsettings/time) that signs the Facebook login request. */
    public GeneralInfoRepository tokenStore;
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
        // A blank token returns without any request or state change.
        if (StringsKt.isBlank(token)) return;
        subscribeMaybe(
                this.authRepository.canRegisterNick(token).flatMap(new FunctionAdapter(
                        2,
                        new LoginStep(this, 0)
                )),
                new LoginStep(this, 2)
        );
    }

    public final void loginWithFacebook(FacebookLoginForm form) {
        // A new random UUID on each call; it goes into the request stage and, for this flow, to
        // the CallbackDispatcher as well.
        String nonce = Constants.randomUuid();
        this.facebookLoginForm = form;
        String accessToken = form.getToken();
        // tokenStore must be set before this call. Otherwise getServerTime is called on null and
        // throws a NullPointerException.
        Flowable stage = (this.tokenStore == null ? null : this.tokenStore)
                .getServerTime();
        // FunctionAdapter mode 0 runs ViewStateCallback with the nonce and the form's access token
        // on each server time emitted.
        Flowable cStage =
                stage.flatMap(new FunctionAdapter(
                        0,
                        new ViewStateCallback(this, nonce, accessToken, 6)
                ));
        // The password flow ends with this same FunctionAdapter 1 and LoginStep 1 stage.
        Flowable pipeline = cStage.flatMap(new FunctionAdapter(
                1,
                new LoginStep(this, 1)
        ));
        subscribeAndShow(pipeline, new CallbackDispatcher(12, this, nonce));
    }

    /**
     * Signs in with nick and password (POST /token, grant_type=password), signed with the server
     * time as the Facebook login is; the session is saved under the nick and the states go to
     * externalLoginMapper as the Facebook login's do.
     */
    public final void loginWithPassword(String nick, String password) {
        String nonce = Constants.randomUuid();
        TokenMapperHolder dataSource = this.loginView.repository;
        // The server time arrives as a Double and goes, with the session and nonce, into
        // buildRequestParams before the grant fields are added.
        Flowable pipeline = this.tokenStore.getServerTime().flatMap(time -> {
            java.util.HashMap params = Constants.buildRequestParams(this.session, (Double) time, nonce);
            params.put("grant_type", "password");
            params.put("username", nick);
            params.put("password", password);
            // TokenMapperFunction mode 7 turns each response into a new Flowable and mode 8 maps
            // its items; both share the same data source.
            return dataSource.service.requestToken(params)
                    .flatMap(it -> (Flowable) new TokenMapperFunction(dataSource, 7).invoke(it))
                    .map(it -> new TokenMapperFunction(dataSource, 8).invoke(it));
        }).flatMap(new FunctionAdapter(1, new LoginStep(this, 1)));
        // Here the nick, not the nonce, is handed to CallbackDispatcher.
        subscribeAndShow(pipeline, new CallbackDispatcher(12, this, nick));
    }

    public final void subscribeAndShow(Flowable flow, UnaryFunction action) {
        // subscribeOn moves the upstream work onto the io scheduler; observeOn delivers items and
        // errors on the main thread.
        Flowable stage =
                flow.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ResultForwarder thenFn = new ResultForwarder(8, action);
        FunctionAdapter onSuccess = new FunctionAdapter(
                3, thenFn);
        Action thread = Functions.EMPTY_ACTION;
        // thenFn runs once on subscription (the loading state), ahead of the terminal subscriber.
        Flowable backToUi = stage.doOnSubscribe(
                onSuccess
        );
        ResultForwarder secFn = new ResultForwarder(9, action);
        FunctionAdapter onError1 = new FunctionAdapter(
                4, secFn);
        LoginStep errorFn = new LoginStep(this, 3);
        FunctionAdapter onError2 = new FunctionAdapter(
                5, errorFn);
        // Each item goes to ResultForwarder 9 through FunctionAdapter 4, and each error to
        // LoginStep 3 through FunctionAdapter 5. Completion runs the empty action, and RequestMax
        // requests without bound.
        LambdaSubscriber terminal =
                new LambdaSubscriber(
                        onError1,
                        onError2,
                        thread,
                        FlowableInternalHelper.RequestMax.INSTANCE
                );
        backToUi.subscribeWith(terminal);
        // Adding the subscriber to disposables lets it be cancelled together with the other
        // subscriptions the base class tracks.
        this.disposables.add(terminal);
    }
}
