package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_notification_multiple_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemNotificationMultipleLayoutBinding extends FragmentBinding {

    public ItemNotificationMultipleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
