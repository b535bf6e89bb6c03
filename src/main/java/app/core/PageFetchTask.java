/*
 * Deferred step that asks its loader's fetcher to load the stored page request again, passing the
 * stored attempt plus one and false as the last argument.
 */
package app.core;

public final class PageFetchTask implements Executable {
    public final int attempt;
    public final PageLoader owner;
    public final PageRequest request;

    public PageFetchTask(PageLoader pageLoader, PageRequest pageRequest, int attempt) {
        this.owner = pageLoader;
        this.request = pageRequest;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        this.owner.fetcher.load(this.request, this.attempt + 1, false);
        return null;
    }
}
