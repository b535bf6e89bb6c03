/*
 * Completes a follower notification row after ItemNotificationBinding maps its views, marking all
 * flags dirty and then asking for a full rebind.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_notification_normal_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemNotificationNormalLayoutBinding extends ItemNotificationNormalBinding {

    public ItemNotificationNormalLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
