/*
 * Finishes the binding that FilterListBinding's constructor sets up: it clears the root's tag,
 * registers the root through setRootTag, then sets every dirty bit and invalidates.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_filter_list_bottom_sheet_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomFilterListBottomSheetDialogBinding extends FilterListBinding {

    public CustomFilterListBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
