package app.core;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponse;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * The signed-in session and the other values the app keeps in its SharedPreferences: the token
 * response as JSON under PrefKeys.TOKEN, the login name, the logged-in flag and the device id.
 */
public class SessionManager {
    public final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public SessionManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** Stores the value as JSON under key (getObject reads it back). */
    public void putObject(Object value, String key) {
        putString(key, gson.toJson(value));
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** The value stored as JSON under key, or null when there is none or it does not parse. */
    public Object getObject(Class<?> type, String key) {
        String json = preferences.getString(key, null);
        try {
            return json == null ? null : gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void putList(String key, List<?> list) {
        putString(key, gson.toJson(list));
    }

    /** The list stored as JSON under key, or null when there is none. */
    public <T> List<T> fetchList(String key, TypeToken<?> type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type.getType());
    }

    public void saveToken(GetTokenResponse token) {
        putString(PrefKeys.TOKEN, gson.toJson(token));
    }

    /** Keeps an anonymous token together with the device id it was asked for. */
    public void saveToken(GetTokenResponse token, String deviceId) {
        saveToken(token);
        putString(PrefKeys.DEVICEID, deviceId);
    }

    /** Keeps the token of a password login together with the name it was made with. */
    public void saveLogin(GetTokenResponse token, String loginName) {
        saveToken(token);
        putString(PrefKeys.CLIENT_ID, loginName);
        putBoolean(PrefKeys.LOGGED_IN, true);
    }

    public GetTokenResponse getToken() {
        return (GetTokenResponse) getObject(GetTokenResponse.class, PrefKeys.TOKEN);
    }

    public String getAccessToken() {
        GetTokenResponse token = getToken();
        return token == null ? "" : token.getAccessToken();
    }

    public String getRefreshToken() {
        GetTokenResponse token = getToken();
        return token == null ? "" : token.getRefreshToken();
    }

    public String getClientId() {
        return preferences.getString(PrefKeys.CLIENT_ID, "");
    }

    public String getDeviceId() {
        return preferences.getString(PrefKeys.DEVICEID, "");
    }

    /** The device's name (maker and model) as the token request sends it under DeviceName. */
    public String getDeviceName() {
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        ThreadUtils.execute(new DispatchTask(name, 8));
        return name.element;
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(PrefKeys.LOGGED_IN, false);
    }

    /** A visitor without a signed-in account (an anonymous token at most). */
    public boolean isGuest() {
        return !isLoggedIn();
    }

    public String getNick() {
        GetTokenResponse token = getToken();
        return token == null ? "" : token.getNick();
    }

    /** The signed-in user's name (the nick), empty for a guest. */
    public String getUserName() {
        return getNick();
    }

    /** The signed-in user's rank, empty for a guest. */
    public String getUserRank() {
        GetTokenResponse token = getToken();
        return token == null ? "" : token.getRank();
    }

    public String getUserId() {
        GetTokenResponse token = getToken();
        return token == null ? "" : token.getUserId();
    }

    /** The same as isLoggedIn, under the name the account screens read. */
    public boolean isSignedIn() {
        return isLoggedIn();
    }

    /** The client settings the splash saved (under Keys.CLIENT_INFO), or null before the first. */
    public ClientInfoResponse getClientInfo() {
        return (ClientInfoResponse) getObject(ClientInfoResponse.class, Keys.CLIENT_INFO);
    }

    /**
     * The follow screens of the new template (the follow base list with its tabs), once the client
     * settings the splash saved announce the follow template change.
     */
    public boolean useFollowBaseList() {
        ClientInfoResponse info = getClientInfo();
        Integer change = info == null ? null : info.getWillFollowTemplateChange();
        return change != null && change != 0;
    }

    /** Muting beside following and blocking comes with the same new follow template. */
    public boolean isFollowBlockEnabled() {
        return useFollowBaseList();
    }

    /** True once a purchase of the ad-free subscription was confirmed (Keys.PURCHASED). */
    public boolean hasPremium() {
        return preferences.getBoolean(Keys.PURCHASED, false);
    }

    /** Offline reading is on once the offline debe has been saved (its last update time is kept). */
    public boolean isOfflineModeEnabled() {
        return preferences.getLong("OFFLINE_DEBE_LAST_UPDATE_TIME", 0L) != 0L;
    }

    /** Signs out: the token, the login name and the flag go; the device id stays. */
    public void clearSession() {
        preferences.edit().remove(PrefKeys.TOKEN).remove(PrefKeys.CLIENT_ID).remove(PrefKeys.LOGGED_IN).apply();
    }
}
