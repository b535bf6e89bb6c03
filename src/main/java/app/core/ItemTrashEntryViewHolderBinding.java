package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_trash_entry_view_holder.xml (built by DataBinderMapperImpl).
 */
public class ItemTrashEntryViewHolderBinding extends FragmentBinding {

    public ItemTrashEntryViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
