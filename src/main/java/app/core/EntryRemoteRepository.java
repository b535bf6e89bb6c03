package app.core;

/** The server calls that load an entry go through its api. */
public final class EntryRemoteRepository {
    public final ApiService api;

    public EntryRemoteRepository(ApiService api) {
        this.api = api;
    }
}
