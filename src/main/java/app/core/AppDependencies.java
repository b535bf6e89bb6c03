package app.core;

/**
 * The app's shared dependencies that view models and tasks get handed (DependencyFactory passes it
 * to TopicViewModel; DispatchTask and DeferredTask cast to it): the session store.
 */
public final class AppDependencies {
    public final SessionManager sessionManager;

    public AppDependencies(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
