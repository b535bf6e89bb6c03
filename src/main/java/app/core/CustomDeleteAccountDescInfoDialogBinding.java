/*
 * Binds a layout whose views are not kept: mapBindings scans it into a single slot with no include
 * or id table, and every dirty bit is set before invalidating.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_delete_account_desc_info_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomDeleteAccountDescInfoDialogBinding extends FragmentBinding {

    public CustomDeleteAccountDescInfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
