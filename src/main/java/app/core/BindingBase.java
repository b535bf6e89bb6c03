package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The base of the dialog and entry-item bindings: FragmentBinding under the name they extend. */
public abstract class BindingBase extends FragmentBinding {
    protected BindingBase(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
