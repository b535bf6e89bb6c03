package app.core;

/**
 * Constants of the client version header sent with every request.
 */
public final class Status {
    public static final String versionHeader = "Client-Version";
    public static final String versionPrefix = "android-";
    /** Form fields naming the client in a signed token request (Constants.buildRequestParams). */
    public static final String platformKey = "Platform";
    public static final String platformValue = "android";
    public static final String versionKey = "Version";
    public static final String buildKey = "Build";
    public static final String hashKey = "DeviceName";
    /** Fields of the Facebook sign-up request (POST v2/account/register/facebook), as FacebookRegistrationFormEntity names them. */
    public static final String userIdKey = "UserId";
    public static final String acceptedKey = "EulaConfirmed";
    public static final String birthdateKey = "Birthdate";
    public static final String passwordKey = "Password";
    public static final String passwordConfirmKey = "PasswordConfirm";
    public static final String nickKey = "Nick";
    public static final String userDataKey = "UserData";
    /** The Graph API profile request's field list (LoginFragment), the fields FacebookGraphResponse reads. */
    public static final String paramKey = "fields";
    public static final String paramValue = "id,first_name,last_name,email,verified,picture";
}
