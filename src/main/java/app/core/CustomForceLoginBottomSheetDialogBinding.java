/*
 * Completes the force login binding that ForceLoginBinding sets up, clearing and re-registering
 * the root's tag and setting every dirty bit so the first pass binds everything.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_force_login_bottom_sheet_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomForceLoginBottomSheetDialogBinding extends ForceLoginBinding {

    public CustomForceLoginBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
