/*
 * Finishes a global notification row once ItemNotificationBinding has mapped its views: every flag
 * is marked dirty and a full rebind is requested.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_notification_global_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemNotificationGlobalLayoutBinding extends ItemNotificationBinding {

    public ItemNotificationGlobalLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
