package app.core;

/** Where the splash screen's client-info request goes: the app's API service. */
public final class ClientInfoDataSource {
    public final ApiService api;

    public ClientInfoDataSource(ApiService api) {
        this.api = api;
    }
}
