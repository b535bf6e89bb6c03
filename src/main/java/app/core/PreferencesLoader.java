package app.core;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.settings.PreferencesData;

public final class PreferencesLoader {
    public final ApiRepository dataSource;

    public PreferencesLoader(ApiRepository apiRepository) {
        this.dataSource = apiRepository;
    }

    /**
     * Returns the preferences chain. Each of the two GenericResponseMapper steps uses the same
     * repository: the first is applied through transform on the raw response, the second as a
     * mapping step on that result.
     */
    public final ObservableMap loadPreferences() {
        ApiRepository repository = this.dataSource;
        ReactiveSource<NetworkResponse<GenericResponse<PreferencesData>>> response = repository.api.getPreferences();
        GenericResponseMapper genericResponseMapper = new GenericResponseMapper(repository, 25);
        ReactiveSource checkedResponse = response.transform(new ResultTransformer(19, genericResponseMapper));
        GenericResponseMapper genericResponseMapper2 = new GenericResponseMapper(repository, 26);
        ResultTransformer resultTransformer = new ResultTransformer(20, genericResponseMapper2);
        return new ObservableMap(checkedResponse, resultTransformer, 0);
    }
}
