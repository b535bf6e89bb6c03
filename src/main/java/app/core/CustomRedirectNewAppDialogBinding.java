/*
 * Binds the redirect dialog layout: the scan uses a single slot with no include or id table, and
 * the constructor ends by tagging the root and invalidating with all dirty bits set.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_redirect_new_app_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomRedirectNewAppDialogBinding extends FragmentBinding {

    public CustomRedirectNewAppDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
