/*
 * Handles a GeneralResponse for a social-login sign-up. On success it builds the registration
 * request from the view model's stored login form plus the chosen nick, password, birth date and
 * gender, then starts the request chain. On failure it posts the response to the view model's
 * loginMapper. It always returns Unit, because results reach the UI through the view model.
 */
package app.core;

import com.lanvenor.domain.entities.general.FacebookRegistrationFormEntity;
import com.lanvenor.eksisozluk.entities.facebook.FacebookRegistrationForm;
import com.lanvenor.eksisozluk.entities.facebook.FacebookRegistrationFormMapper;
import com.lanvenor.eksisozluk.entities.facebook.FacebookUserData;
import com.lanvenor.eksisozluk.entities.general.GeneralResponse;
import com.lanvenor.eksisozluk.entities.loginToken.BirthDate;

import java.util.HashMap;
import io.reactivex.Flowable;

public final class FacebookRegistrationHandler implements UnaryFunction {
    public final FacebookLoginViewModel viewModel;
    public final String nick;
    public final String password;
    public final BirthDate birthDate;
    /**
     * Used only when the login form has no gender. It is unboxed in that case, so it must not be
     * null then.
     */
    public final Integer genderCode;

    public FacebookRegistrationHandler(FacebookLoginViewModel viewModel, String nick, String password, BirthDate birthDate, Integer genderCode) {
        this.viewModel = viewModel;
        this.nick = nick;
        this.password = password;
        this.birthDate = birthDate;
        this.genderCode = genderCode;
    }

    @Override
    public final Object invoke(Object response) {
        GeneralResponse generalResponse = (GeneralResponse) response;
        boolean success = generalResponse.getSuccess();
        FacebookLoginViewModel viewModel = this.viewModel;
        if (success) {
            String gender;
            String gender2 = viewModel.loginForm.getUserData().getGender();
            // A non-empty gender from the form's user data takes precedence over the code chosen
            // on screen.
            if (gender2 != null && gender2.length() != 0) {
                gender = viewModel.loginForm.getUserData().getGender();
            } else {
                Integer n = this.genderCode;
                // Example: code 0 gives "f", 1 gives "m", 2 gives "?", and any other number gives
                // "x".
                gender = n.intValue() == 0 ? "f" : n.intValue() == 1 ? "m" : n.intValue() == 2 ? "?" : "x";
            }
            String token = viewModel.loginForm.getToken();
            String userId = viewModel.loginForm.getUserId();
            FacebookUserData userData = viewModel.loginForm.getUserData();
            String str2 = this.nick;
            String str3 = this.password;
            BirthDate birthDate = this.birthDate;
            // The password is passed twice, filling both the password and its confirmation.
            FacebookRegistrationForm registrationForm = new FacebookRegistrationForm(token, userId, str2, str3, str3, gender, birthDate, userData, true);
            // Every form value put into the request map below comes from this mapped entity, not
            // from the raw form.
            final FacebookRegistrationFormEntity mappedForm = new FacebookRegistrationFormMapper().mapFrom(registrationForm);
            final HashMap requestParams = new HashMap();
            requestParams.put(NavAnimations.tokenKey, mappedForm.getToken());
            requestParams.put(Status.userIdKey, mappedForm.getUserId());
            requestParams.put(Status.acceptedKey, Boolean.TRUE);
            requestParams.put(Status.birthdateKey, mappedForm.getBirthdate());
            requestParams.put(Status.passwordKey, mappedForm.getPassword());
            requestParams.put(Status.passwordConfirmKey, mappedForm.getPasswordConfirm());
            requestParams.put(Status.nickKey, mappedForm.getNick());
            requestParams.put(Status.userDataKey, mappedForm.getUserData());
            String str4 = NavAnimations.uniqueIdKey;
            requestParams.put(str4 == null ? "" : str4, Constants.randomUuid());
            // Beyond the form values, the client id comes from the repository and the unique id is
            // a fresh random value on each call.
            requestParams.put(NavAnimations.clientIdKey, viewModel.repository.getClientId());
            requestParams.put(Status.platformKey, Status.platformValue);
            requestParams.put(Status.versionKey, "2.4.9");
            requestParams.put(Status.buildKey, 142);
            // Steps chain in order: the server time first, then RegistrationCallback (the request),
            // then LoginStep (the token); the chain is then subscribed and shown.
            Flowable tokenSource = viewModel.navigator.getServerTime();
            RegistrationCallback paramsCallback = new RegistrationCallback(requestParams, viewModel);
            Flowable source = tokenSource.flatMap(new FunctionAdapter(paramsCallback, 8));
            LoginStep action = new LoginStep(viewModel, 1);
            source = source.flatMap(new FunctionAdapter(action, 9));
            RegistrationCallback nickObservable = new RegistrationCallback(viewModel, requestParams);
            viewModel.subscribeAndShow(source, nickObservable);
        } else {
            // No request is made on failure; the response itself is posted so observers receive
            // it.
            viewModel.loginMapper.setValue(generalResponse);
        }
        return UnitValue.INSTANCE;
    }
}
