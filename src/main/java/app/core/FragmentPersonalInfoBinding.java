package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_personal_info.xml (built by DataBinderMapperImpl).
 */
public class FragmentPersonalInfoBinding extends FragmentBinding {

    public FragmentPersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
