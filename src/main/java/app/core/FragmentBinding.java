package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The base of the screen and view bindings; the view fields live in the subclasses.
 */
public abstract class FragmentBinding extends BindingHolder {
    protected FragmentBinding(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
