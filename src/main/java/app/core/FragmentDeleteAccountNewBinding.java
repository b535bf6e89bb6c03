/*
 * Binds the delete-account screen by its root alone and keeps no view field.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_delete_account_new.xml (built by DataBinderMapperImpl).
 */
public class FragmentDeleteAccountNewBinding extends FragmentBinding {

    public FragmentDeleteAccountNewBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // Maps one slot, the root; the returned array is not stored.
        mapBindings(bindingComponent, root, 1, null, null);
        // -1L sets all 64 dirty bits before the root is tagged and invalidateAll runs.
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
