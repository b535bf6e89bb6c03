package app.core;

/** Where the topic list's filter-channel request goes: the app's API service. */
public final class FilterChannelDataSource {
    public final ApiService apiService;

    public FilterChannelDataSource(ApiService apiService) {
        this.apiService = apiService;
    }
}
