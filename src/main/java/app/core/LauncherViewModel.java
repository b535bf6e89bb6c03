package app.core;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

/**
 * The launcher's view model: after the remote-config fetch the launcher picks the API host through
 * serverUrls (keeping the fetched host list in preferences) and posts whether a host is reachable.
 */
public final class LauncherViewModel extends BaseSearchViewModel {
    public ServerUrls serverUrls;
    public SessionManager preferences;
    public Gson jsonParser = new Gson();
    public final MutableLiveData<Boolean> launchLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> liveData = launchLiveData;
}
