package app.core;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names the tabs a TabLayoutMediator makes for the pages of a pager. */
public interface ItemActionListener extends TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Called with the item acted on and its position.
     */
    void onAction(TabLayout.Tab item, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        onAction(tab, position);
    }
}
