package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of the layout that activity_main includes at its top (toolbar_layout).
 */
public abstract class IncludedMainBinding extends FragmentBinding {
    protected IncludedMainBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }
}
