package app.core;

import io.reactivex.Flowable;

/**
 * The settings screens' requests on the app's API (repository): the preferences read, checked and
 * made their entity.
 */
public final class SettingsUseCase {
    public final ApiRepository repository;

    public SettingsUseCase(ApiRepository repository) {
        this.repository = repository;
    }

    /** GET /v2/settings/get/preferences: the answer checked and unwrapped, then its entity. */
    public final Flowable getPreferences() {
        RequestFactory check = new RequestFactory(repository, 0);
        return repository.api.getPreferences().map(new ResultTransformer(0, check)).map(new ResultTransformer(1, check));
    }
}
