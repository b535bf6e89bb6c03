package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_code_input_layout.xml (built by DataBinderMapperImpl).
 */
public class CustomCodeInputLayoutBinding extends FragmentBinding {

    public CustomCodeInputLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
