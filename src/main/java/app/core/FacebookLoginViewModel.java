package app.core;

import com.lanvenor.data.repository.generalInfo.GeneralInfoRepository;
import com.lanvenor.data.repository.register.RegisterService;
import com.lanvenor.eksisozluk.entities.facebook.FacebookLoginForm;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenEntityMapper;

/**
 * Holds the login form, retry count and collaborators used by the Facebook login flow.
 */
public final class FacebookLoginViewModel extends FacebookLoginPresenter {
    public SessionManager repository;
    public FacebookLoginForm loginForm;
    public int retryCount;
    /** The nick check (POST v2/account/canregisternick/). */
    public RegisterService stateHolder;
    /** The server clock (GET v2/clientsettings/time) the sign-up request waits for. */
    public GeneralInfoRepository navigator;
    /** The password rules' original colour, captured by the fragment before any rule recolours it. */
    public int defaultTextColor;
    public GetTokenEntityMapper tokenMapper2;
}
