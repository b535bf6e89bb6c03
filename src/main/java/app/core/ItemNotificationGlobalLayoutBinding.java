package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_notification_global_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemNotificationGlobalLayoutBinding extends FragmentBinding {

    public ItemNotificationGlobalLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
