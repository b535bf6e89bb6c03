/*
 * Binds the deneme activity layout, keeping its root RelativeLayout beside the root view passed to
 * FragmentBinding.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/activity_deneme.xml (built by DataBinderMapperImpl).
 */
public class ActivityDenemeBinding extends FragmentBinding {
    /**
     * Supplied by the caller; the constructor looks up no views itself.
     */
    public final RelativeLayout rootLayout;

    public ActivityDenemeBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
