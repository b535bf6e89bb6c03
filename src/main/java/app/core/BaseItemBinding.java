/*
 * Abstract data-binding base for a layout whose included toolbar binding is kept as a public final
 * field.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class BaseItemBinding extends FragmentBinding {
    public final ToolbarLayoutBinding toolbarBinding;

    public BaseItemBinding(DataBindingComponent dataBindingComponent, View view, ToolbarLayoutBinding toolbarLayoutBinding) {
        // The toolbar binding is assigned after this call, so it is still null while
        // FragmentBinding's constructor runs.
        super(view, 1, dataBindingComponent);
        this.toolbarBinding = toolbarLayoutBinding;
    }
}
