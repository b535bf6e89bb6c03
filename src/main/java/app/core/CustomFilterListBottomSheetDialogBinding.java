package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_filter_list_bottom_sheet_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomFilterListBottomSheetDialogBinding extends FragmentBinding {

    public CustomFilterListBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
