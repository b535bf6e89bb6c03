package app.core;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

/**
 * The view fields of BadgeDescBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class BadgeDescBindingBase extends FragmentBinding {
    public final LinearLayoutCompat rootLayout;

    protected BadgeDescBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
