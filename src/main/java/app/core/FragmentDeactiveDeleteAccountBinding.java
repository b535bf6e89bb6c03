package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_deactive_delete_account.xml (built by DataBinderMapperImpl).
 */
public class FragmentDeactiveDeleteAccountBinding extends FragmentBinding {

    public FragmentDeactiveDeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
