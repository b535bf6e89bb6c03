package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The base of the progress-bar binding; its component arrives untyped. */
public abstract class SplashFragmentBinding extends FragmentBinding {
    protected SplashFragmentBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, (DataBindingComponent) bindingComponent);
    }
}
