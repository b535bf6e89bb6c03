/*
 * Lets the user link, unlink and show or hide Facebook and Twitter accounts, and link Instagram
 * from another activity's result. Tapping a row unlinks the account when the user properties hold
 * a screen name for it; otherwise it starts a sign-in. For Facebook, LoginManager reports to
 * onSuccess, which sends a Graph request whose answer reaches onCompleted, where the link call is
 * made. Twitter and Instagram tokens come back through onActivityResult under request codes 42 and
 * 43, and the switches send show or hide calls. Every server call runs through the view model's
 * subscribeFlow, and observeViewModel binds the view model's states to this screen.
 */
package com.lanvenor.eksisozluk.ui.settings.connectedAccounts;

import kotlin.collections.CollectionsKt;
import app.core.AccessTokenManager;
import app.core.ApiRepository;
import app.core.BundleFactory;
import app.core.BundleKeys;
import com.facebook.internal.CallbackManagerImpl;
import app.core.ConnectedAccountsObserver;
import app.core.ConnectedAccountsViewModel;
import app.core.ConsumerWrapper;
import com.facebook.FacebookException;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import app.core.FragmentConnectedAccountsBinding;
import app.core.LiveDataObserver;
import com.facebook.login.LoginManager;
import app.core.MapFunction;
import app.core.ObservableMap;
import com.facebook.FacebookSdk;
import app.core.RequestFactory;
import app.core.RequestMapper;
import app.core.ResultTransformer;
import app.core.ViewModelCallback;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.lanvenor.domain.entities.general.FacebookLoginFormEntity;
import com.lanvenor.domain.entities.settings.TwitterOAuthQueryEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.facebook.FacebookGraphResponse;
import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginForm;
import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginFormMapper;
import com.lanvenor.eksisozluk.entities.facebook.FacebookUserData;
import com.lanvenor.eksisozluk.entities.settings.TwitterOAuthQuery;
import com.lanvenor.eksisozluk.entities.user.UserInfoResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.facebook.AccessToken;
import com.facebook.HttpMethod;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;

/**
 * The fragment is its own click, switch, Facebook login and Graph request listener, so each flow's
 * callbacks come back to methods of this class.
 */
public final class ConnectedAccountsFragment extends BaseFragment<FragmentConnectedAccountsBinding, ConnectedAccountsViewModel> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, FacebookCallback, GraphRequest.Callback {
    /**
     * Made anew each time a Facebook login starts in onClick, and used by onActivityResult to pass
     * on Facebook results; it stays null until the first login, and until then such results are
     * dropped.
     */
    public CallbackManagerImpl callbackManager;
    public boolean isRetryAllowed = true;

    @Override
    public final void onCompleted(GraphResponse facebookLoginEvent) {
        Date date = new Date();
        if (AccessTokenManager.getCurrentAccessToken() == null) {
            return;
        }
        FacebookGraphResponse facebookGraphResponse = new Gson().fromJson(String.valueOf(facebookLoginEvent.getJSONObject()), FacebookGraphResponse.class);
        if (facebookGraphResponse == null) {
            return;
        }
        String first_name = facebookGraphResponse.getFirst_name();
        String last_name = facebookGraphResponse.getLast_name();
        String email = facebookGraphResponse.getEmail();
        String gender = facebookGraphResponse.getGender();
        String id = String.valueOf(facebookGraphResponse.getId());
        boolean verified = facebookGraphResponse.getVerified();
        // The picture URL sits three levels deep in the response, under picture, data and url.
        String url = facebookGraphResponse.getPicture().getData().getUrl();
        // Fields the Graph request does not fill are passed as empty strings and 0.
        FacebookUserData facebookUserData = new FacebookUserData("", id, email, first_name, last_name, url, Boolean.valueOf(verified), 0, gender, "", "");
        AccessToken accessToken = AccessTokenManager.getCurrentAccessToken();
        AccessToken userToken = AccessTokenManager.getCurrentAccessToken();
        // The user id and token string both come from the current access token, which was checked
        // for null at the start of this method.
        FacebookLoginForm facebookLoginForm = new FacebookLoginForm(userToken.getUserId(), accessToken.getToken(), facebookUserData, "");
        ConnectedAccountsViewModel connectedAccountsViewModel = (ConnectedAccountsViewModel) this.viewModel;
        FacebookLoginFormEntity mapFrom = new FacebookLoginFormMapper().mapFrom(facebookLoginForm);
        ApiRepository apiRepository = connectedAccountsViewModel.settingsUseCase.repository;
        // The link call is wrapped and mapped through repository and view model helpers and then
        // run by the view model's subscribeFlow, so its outcome reaches this screen only through
        // the view model.
        connectedAccountsViewModel.subscribeFlow(new ObservableMap(apiRepository.api.linkFacebook(mapFrom), new ResultTransformer(12, new RequestFactory(apiRepository, 21)), 0).map(new MapFunction(new ViewModelCallback(connectedAccountsViewModel, 12), 2)), new ViewModelCallback(connectedAccountsViewModel, 13));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_connected_accounts;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        CallbackManagerImpl callbackManagerImpl;
        int requestCodeOffset = FacebookSdk.getCallbackRequestCodeOffset();
        String oauthVerifier = null;
        // The Facebook SDK owns a block of 100 request codes starting at its offset; with an
        // offset of N, codes N to N+99 take this branch.
        if (requestCode >= requestCodeOffset && requestCode < requestCodeOffset + 100) {
            CallbackManagerImpl currentCallbackManager = this.callbackManager;
            if (currentCallbackManager != null) {
                callbackManagerImpl = currentCallbackManager;
            } else {
                callbackManagerImpl = null;
            }
            // A null manager means no Facebook login was started from this fragment, so the result
            // is ignored.
            if (callbackManagerImpl != null) {
                callbackManagerImpl.onActivityResult(requestCode, resultCode, intent);
            }
        } else if (requestCode != 42 || resultCode != -1) {
            // Any other code or result code leaves the accounts unchanged; only the super call
            // below runs.
            if (requestCode == 43 && resultCode == -1) {
                // With no intent the token is null, and it is still passed to linkInstagram.
                String token = intent != null ? intent.getStringExtra(BundleKeys.OAUTH_TOKEN) : null;
                ConnectedAccountsViewModel connectedAccountsViewModel = (ConnectedAccountsViewModel) this.viewModel;
                ApiRepository apiRepository = connectedAccountsViewModel.settingsUseCase.repository;
                connectedAccountsViewModel.subscribeFlow(new ObservableMap(apiRepository.api.linkInstagram(token), new ResultTransformer(14, new RequestFactory(apiRepository, 19)), 0).map(new MapFunction(new ViewModelCallback(connectedAccountsViewModel, 10), 1)), new ViewModelCallback(connectedAccountsViewModel, 11));
            }
        } else {
            // The token and the verifier are both read from the returned extras; each is null when
            // the intent is missing.
            String oauthToken = intent != null ? intent.getStringExtra(BundleKeys.OAUTH_TOKEN) : null;
            if (intent != null) {
                oauthVerifier = intent.getStringExtra(BundleKeys.OAUTH_VERIFIER);
            }
            TwitterOAuthQuery twitterOAuthQuery = new TwitterOAuthQuery(oauthToken, oauthVerifier);
            ConnectedAccountsViewModel connectedAccountsViewModel = (ConnectedAccountsViewModel) this.viewModel;
            // Copies the screen-level query into the domain entity that linkTwitter takes.
            TwitterOAuthQueryEntity twitterOAuthQueryEntity = new TwitterOAuthQueryEntity(twitterOAuthQuery.getOAuthToken(), twitterOAuthQuery.getOAuthVerifier());
            ApiRepository apiRepository = connectedAccountsViewModel.settingsUseCase.repository;
            connectedAccountsViewModel.subscribeFlow(new ObservableMap(apiRepository.api.linkTwitter(twitterOAuthQueryEntity), new ResultTransformer(5, new RequestFactory(apiRepository, 15)), 0).map(new ConsumerWrapper(new ViewModelCallback(connectedAccountsViewModel, 19), 27)), new ViewModelCallback(connectedAccountsViewModel, 1));
        }
        // Runs for every request code, including Facebook codes already passed to the callback
        // manager.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton.getId() == R.id.swFacebook) {
            if (isChecked) {
                ConnectedAccountsViewModel connectedAccountsViewModel = (ConnectedAccountsViewModel) this.viewModel;
                ApiRepository apiRepository = connectedAccountsViewModel.settingsUseCase.repository;
                connectedAccountsViewModel.subscribeFlow(apiRepository.api.showFacebook().map(new RequestMapper(new RequestFactory(apiRepository, 11), 29)), new ViewModelCallback(connectedAccountsViewModel, 18));
                // The return keeps the hide request below from running after a show request.
                return;
            }
            ConnectedAccountsViewModel connectedAccountsViewModel = (ConnectedAccountsViewModel) this.viewModel;
            ApiRepository apiRepository = connectedAccountsViewModel.settingsUseCase.repository;
            connectedAccountsViewModel.subscribeFlow(apiRepository.api.hideFacebook().map(new RequestMapper(new RequestFactory(apiRepository, 4), 20)), new ViewModelCallback(connectedAccountsViewModel, 17));
        } else if (compoundButton.getId() == R.id.swTwitter) {
            if (isChecked) {
                ConnectedAccountsViewModel connectedAccountsViewModel = (ConnectedAccountsViewModel) this.viewModel;
                ApiRepository apiRepository = connectedAccountsViewModel.settingsUseCase.repository;
                connectedAccountsViewModel.subscribeFlow(apiRepository.api.showTwitter().map(new RequestMapper(new RequestFactory(apiRepository, 6), 23)), new ViewModelCallback(connectedAccountsViewModel, 0));
                return;
            }
            ConnectedAccountsViewModel connectedAccountsViewModel = (ConnectedAccountsViewModel) this.viewModel;
            ApiRepository apiRepository = connectedAccountsViewModel.settingsUseCase.repository;
            connectedAccountsViewModel.subscribeFlow(apiRepository.api.hideTwitter().map(new ResultTransformer(4, new RequestFactory(apiRepository, 14))), new ViewModelCallback(connectedAccountsViewModel, 6));
        }
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.facebookRoot) {
            // Reads the latest cached user properties; a missing state, data or user info leaves
            // the screen name null.
            ViewState viewState = (ViewState) ((ConnectedAccountsViewModel) this.viewModel).userProperties.getValue();
            String facebookScreenName = null;
            if (viewState != null) {
                UserProperityResponse userProperityResponse = (UserProperityResponse) viewState.getData();
                if (userProperityResponse != null) {
                    UserInfoResponse userInfo = userProperityResponse.getUserInfo();
                    if (userInfo != null) {
                        facebookScreenName = userInfo.getFacebookScreenName();
                    }
                }
            }
            // A linked account is unlinked; otherwise the Facebook login starts
            if (facebookScreenName != null && facebookScreenName.length() != 0) {
                ConnectedAccountsViewModel connectedAccountsViewModel = (ConnectedAccountsViewModel) this.viewModel;
                ApiRepository apiRepository = connectedAccountsViewModel.settingsUseCase.repository;
                connectedAccountsViewModel.subscribeFlow(new ObservableMap(apiRepository.api.unlinkFacebook(), new RequestMapper(new RequestFactory(apiRepository, 7), 24), 0).map(new MapFunction(new ViewModelCallback(connectedAccountsViewModel, 15), 4)), new ViewModelCallback(connectedAccountsViewModel, 16));
                return;
            }
            // A fresh manager replaces any earlier one and must be set before logIn, since
            // onActivityResult reads this field when the login result returns.
            this.callbackManager = new CallbackManagerImpl();
            // Only the public profile and email permissions are requested, which covers the email
            // field asked for in onSuccess.
            ArrayList<String> permissions = CollectionsKt.arrayListOf(new String[]{"public_profile", "email"});
            LoginManager.Companion defaultTransformer = LoginManager.Companion;
            LoginManager loginManager = defaultTransformer.getInstance();
            // The callback is registered before logIn, so the outcome reaches onSuccess, onCancel
            // or onError of this fragment.
            loginManager.registerCallback(this.callbackManager, this);
            defaultTransformer.getInstance().logIn(this, permissions);
            return;
        }
        if (num != null && num.intValue() == R.id.twitterRoot) {
            // Same lookup as for Facebook, reading the Twitter screen name instead.
            ViewState viewState = (ViewState) ((ConnectedAccountsViewModel) this.viewModel).userProperties.getValue();
            String twitterScreenName = null;
            if (viewState != null) {
                UserProperityResponse userProperityResponse = (UserProperityResponse) viewState.getData();
                if (userProperityResponse != null) {
                    UserInfoResponse userInfo = userProperityResponse.getUserInfo();
                    if (userInfo != null) {
                        twitterScreenName = userInfo.getTwitterScreenName();
                    }
                }
            }
            // A linked account is unlinked; otherwise the Twitter auth URL is requested
            if (twitterScreenName != null && twitterScreenName.length() != 0) {
                // A non-empty Twitter screen name means an account is linked, so this unlinks it.
                ConnectedAccountsViewModel connectedAccountsViewModel = (ConnectedAccountsViewModel) this.viewModel;
                ApiRepository apiRepository = connectedAccountsViewModel.settingsUseCase.repository;
                connectedAccountsViewModel.subscribeFlow(new ObservableMap(apiRepository.api.unlinkTwitter(), new RequestMapper(new RequestFactory(apiRepository, 9), 26), 0).map(new MapFunction(new ViewModelCallback(connectedAccountsViewModel, 8), 3)), new ViewModelCallback(connectedAccountsViewModel, 14));
                return;
            }
            ConnectedAccountsViewModel connectedAccountsViewModel = (ConnectedAccountsViewModel) this.viewModel;
            ApiRepository apiRepository = connectedAccountsViewModel.settingsUseCase.repository;
            // No account is linked, so the Twitter auth URL is requested, with the response going
            // through two mapping steps before the view model's consumer.
            connectedAccountsViewModel.subscribeFlow(new ObservableMap(apiRepository.api.getTwitterAuthUrl().map(new RequestMapper(new RequestFactory(apiRepository, 1), 17)), new RequestMapper(new RequestFactory(apiRepository, 2), 18), 0).map(new ConsumerWrapper(new ViewModelCallback(connectedAccountsViewModel, 4), 29)), new ViewModelCallback(connectedAccountsViewModel, 5));
        }
    }

    /** A cancelled Facebook login leaves the accounts as they are. */
    @Override
    public final void onCancel() {
    }

    /** A failed Facebook login leaves the accounts as they are. */
    @Override
    public final void onError(FacebookException error) {
    }

    @Override
    public final void onSuccess(Object obj) {
        LoginResult facebookResult = (LoginResult) obj;
        Date date = new Date();
        if (AccessTokenManager.getCurrentAccessToken() != null) {
            Bundle parameters = BundleFactory.bundleOf("fields", "email, last_name, first_name, age_range, link, gender, locale, picture, verified, id");
            // The Graph path is "/" followed by the user id, read with GET.
            GraphRequest facebookGraphRequest = new GraphRequest(AccessTokenManager.getCurrentAccessToken(), "/" + AccessTokenManager.getCurrentAccessToken().getUserId(), parameters, HttpMethod.GET, this);
            facebookGraphRequest.setParameters(parameters);
            facebookGraphRequest.executeAsync();
        }
    }

    /**
     * All five states observe the view lifecycle and stop when the view is destroyed.
     */
    @Override
    public final void observeViewModel() {
        ((ConnectedAccountsViewModel) this.viewModel).loadingState.observe(getViewLifecycleOwner(), new LiveDataObserver(0, new ConnectedAccountsObserver(this, 0)));
        ((ConnectedAccountsViewModel) this.viewModel).errorState.observe(getViewLifecycleOwner(), new LiveDataObserver(1, new ConnectedAccountsObserver(this, 1)));
        ((ConnectedAccountsViewModel) this.viewModel).connectionResult.observe(getViewLifecycleOwner(), new LiveDataObserver(2, new ConnectedAccountsObserver(this, 2)));
        ((ConnectedAccountsViewModel) this.viewModel).userProperties.observe(getViewLifecycleOwner(), new LiveDataObserver(3, new ConnectedAccountsObserver(this, 3)));
        ((ConnectedAccountsViewModel) this.viewModel).twitterAuthUrl.observe(getViewLifecycleOwner(), new LiveDataObserver(4, new ConnectedAccountsObserver(this, 4)));
    }

    @Override
    public final void initViews() {
        BaseFragment.setupToolbar(this, ((FragmentConnectedAccountsBinding) this.binding).toolbar, getString(R.string.connected_accounts), 50);
    }
}
