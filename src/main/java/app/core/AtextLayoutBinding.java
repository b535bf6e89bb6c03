/*
 * Binds a layout by mapping its root's bindings, then marking everything dirty and asking for a
 * full rebind.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/atext_layout.xml (built by DataBinderMapperImpl).
 */
public class AtextLayoutBinding extends FragmentBinding {

    public AtextLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        // -1L sets every dirty bit, so nothing is skipped.
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
