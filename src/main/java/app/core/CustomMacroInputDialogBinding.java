/*
 * Binds the macro input dialog without keeping any view: a one-slot scan with no include or id
 * table, then the root tag is reset and all dirty bits set.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_macro_input_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomMacroInputDialogBinding extends FragmentBinding {

    public CustomMacroInputDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
