package app.core;

/** Listener that ignores every event. */
public final class NoOpLifecycleListener implements ItemLifecycleListener {
    
    /**
     * All bodies are empty, so any TabEntry, including null, is accepted.
     */
    @Override
    public final void onAdded(TabEntry tab) {
    }

    @Override
    public final void onRemoved(TabEntry tab) {
    }

    @Override
    public final void onUpdated(TabEntry tab) {
    }
}
