/*
 * Binds the login screen over LoginBinding, then sets every dirty bit, clears the root's tag,
 * calls setRootTag and finally runs invalidateAll.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_login.xml (built by DataBinderMapperImpl).
 */
public class FragmentLoginBinding extends LoginBinding {

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
