package app.core;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

/**
 * The view fields of DeleteAccountBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class DeleteAccountBindingBase extends FragmentBinding {
    public final LinearLayoutCompat container;
    public final ToolbarLayoutBinding toolbarLayout;

    protected DeleteAccountBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat container, ToolbarLayoutBinding toolbarLayout) {
        super(root, 1, bindingComponent);
        this.container = container;
        this.toolbarLayout = toolbarLayout;
    }
}
