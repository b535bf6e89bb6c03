package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_complain_select_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomComplainSelectDialogBinding extends FragmentBinding {

    public CustomComplainSelectDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
