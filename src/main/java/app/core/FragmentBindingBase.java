package app.core;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

/**
 * The view fields of FragmentContainerBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class FragmentBindingBase extends FragmentBinding {
    public final FrameLayout container;

    protected FragmentBindingBase(DataBindingComponent bindingComponent, View root, FrameLayout container) {
        super(root, 0, bindingComponent);
        this.container = container;
    }
}
