package app.core;

import com.lanvenor.data.repository.settings.SettingsRepository;
import io.reactivex.Flowable;

public final class PreferencesLoader {
    public final SettingsRepository repository;

    public PreferencesLoader(SettingsRepository apiRepository) {
        this.repository = apiRepository;
    }

    /**
     * Returns the preferences chain. The repository checks the raw response and then maps it to
     * the preferences entity, the two steps of this chain.
     */
    public final Flowable<Object> getPreferences() {
        SettingsRepository repository = this.repository;
        return repository.getPreferences();
    }
}
