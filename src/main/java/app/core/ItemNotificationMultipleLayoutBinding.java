/*
 * Completes a grouped notification row after the shared view mapping by setting every dirty flag,
 * resetting the root tag and invalidating all bindings.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_notification_multiple_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemNotificationMultipleLayoutBinding extends ItemNotificationMultipleBinding {

    public ItemNotificationMultipleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
