/*
 * Binds the landing activity layout, which has no views bound beyond its root.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/activity_landing.xml (built by DataBinderMapperImpl).
 */
public class ActivityLandingBinding extends FragmentBinding {

    public ActivityLandingBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // The setup order matches the image viewer bindings: map, mark all dirty, retag the root,
        // invalidate.
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
