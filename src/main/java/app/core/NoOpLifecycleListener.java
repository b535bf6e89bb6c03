package app.core;

import com.google.android.material.tabs.TabLayout;

/** Listener that ignores every event. */
public final class NoOpLifecycleListener implements TabLayout.OnTabSelectedListener {
    
    /**
     * All bodies are empty, so any tab, including null, is accepted.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
