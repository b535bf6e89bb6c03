package app.core;

/** The server calls of the entry actions (vote, remove vote, comment vote) go through its api. */
public final class EntryActionRepository {
    public final ApiService api;

    public EntryActionRepository(ApiService api) {
        this.api = api;
    }
}
