/*
 * Binds the new-API image viewer layout, exposing no views beyond its root; its setup is the same
 * as the other image viewer binding's.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/activity_image_viewer_new_api.xml (built by DataBinderMapperImpl).
 */
public class ActivityImageViewerNewApiBinding extends FragmentBinding {

    public ActivityImageViewerNewApiBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        // The root's tag is cleared before setRootTag(root) runs.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
