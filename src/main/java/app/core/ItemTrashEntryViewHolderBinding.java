/*
 * Finishes the trash entry row after TrashEntryItemBinding's setup. Every dirty flag is set, the
 * root's tag is cleared and then set through setRootTag, and a full rebind is requested.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_trash_entry_view_holder.xml (built by DataBinderMapperImpl).
 */
public class ItemTrashEntryViewHolderBinding extends TrashEntryItemBinding {

    public ItemTrashEntryViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
