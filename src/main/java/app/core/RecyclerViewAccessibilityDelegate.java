/*
 * Accessibility delegate for a RecyclerView that passes events, node info and actions on to the
 * view's layout manager. Each of these steps is skipped while the adapter has pending updates or
 * no layout manager is set.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateBase {

    public final RecyclerView recyclerView;
    public final ItemAccessibilityDelegate itemDelegate;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The delegate for individual items is created with a reference back to this delegate.
        this.itemDelegate = new ItemAccessibilityDelegate(this);
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        // Only a view that is a RecyclerView gets layout-manager data, but the pending-update
        // check is made on the held recyclerView rather than on the view passed in.
        if (!(view instanceof RecyclerView) || this.recyclerView.hasPendingAdapterUpdates()) {
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view;
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onInitializeAccessibilityEvent(accessibilityEvent);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo2(View view, NodeInfoWrapper nodeInfo) {
        // Node info is filled by the default delegate first, and the layout manager then adds to
        // it.
        defaultDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.nodeInfo);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) {
            return;
        }
        recyclerView.getLayoutManager().onInitializeAccessibilityNodeInfo(nodeInfo);
    }

    @Override
    public boolean performAccessibilityAction2(View view, int action, Bundle bundle) {
        // The base delegate handles the action first. Only if it declines does the layout manager
        // try, and false is returned when there is none or updates are pending.
        if (super.performAccessibilityAction2(view, action, bundle)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        return (recyclerView.hasPendingAdapterUpdates() || recyclerView.getLayoutManager() == null) ? false : recyclerView.getLayoutManager().performAccessibilityAction(action, bundle);
    }
}
