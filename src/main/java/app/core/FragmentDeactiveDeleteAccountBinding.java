/*
 * Binds layout fragment_deactive_delete_account over DeactiveDeleteAccountBinding. After the super
 * call it sets every dirty bit, clears the root's tag, passes the root to setRootTag and ends with
 * invalidateAll.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_deactive_delete_account.xml (built by DataBinderMapperImpl).
 */
public class FragmentDeactiveDeleteAccountBinding extends DeactiveDeleteAccountBinding {

    public FragmentDeactiveDeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
