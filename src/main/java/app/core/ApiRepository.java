package app.core;

/**
 * The settings and account requests' way to the server: the app's API service, which the callers
 * reach as service, api or apiService (and through dataSource, the repository itself).
 */
public final class ApiRepository {
    public final ApiService service;
    public final ApiService api;
    public final ApiService apiService;
    public final ApiRepository dataSource = this;

    public ApiRepository(ApiService service) {
        this.service = service;
        this.api = service;
        this.apiService = service;
    }

    /** A settings answer checked and made its entity (RequestFactory). */
    public final Object handleResponse(Object response) {
        return new RequestFactory(this, 0).invoke(response);
    }
}
