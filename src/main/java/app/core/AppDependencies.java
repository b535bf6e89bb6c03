package app.core;

/**
 * The app's shared dependencies that view models and tasks get handed (DependencyFactory passes it
 * to TopicViewModel; DispatchTask and DeferredTask cast to it): the session store.
 */
public final class AppDependencies {
    public final SessionManager sessionManager;
    /** Asks the topic page to offer the store review (TopicViewModel posts it once the criteria hold). */
    public final EventLiveData reviewEvents = new EventLiveData();

    public AppDependencies(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
