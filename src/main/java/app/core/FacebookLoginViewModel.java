package app.core;

import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginForm;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenEntityMapper;

/**
 * Holds the login form, retry count and collaborators used by the Facebook login flow.
 */
public final class FacebookLoginViewModel extends FacebookLoginPresenter {
    public SessionManager repository;
    public FacebookLoginForm loginForm;
    public int retryCount;
    public StateHolder stateHolder;
    public Navigator navigator;
    public GetTokenEntityMapper tokenMapper2;
}
