/*
 * Binds custom_alert_dialog, which has no named views: the root is scanned for one slot, and the
 * binding then starts with every change pending.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_alert_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomAlertDialogBinding extends FragmentBinding {

    public CustomAlertDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
