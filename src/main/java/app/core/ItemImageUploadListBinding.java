/*
 * Binds the image upload list row, which has no view fields of its own. It maps the root with
 * mapBindings, marks all flags dirty and asks for a full rebind.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_image_upload_list.xml (built by DataBinderMapperImpl).
 */
public class ItemImageUploadListBinding extends FragmentBinding {

    public ItemImageUploadListBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
