package app.core;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

/**
 * The views of the ad layout, bound by AdLayoutBinding: the generic and native ad containers and
 * the outer layout, in the order the mapper passes them.
 */
public abstract class AdLayoutBindingBase extends FragmentBinding {

    public final LinearLayoutCompat llGenericAdLayout;

    public final LinearLayoutCompat llNativeAdLayout;

    public final LinearLayoutCompat rootLayout;

    protected AdLayoutBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat llGenericAdLayout,
            LinearLayoutCompat llNativeAdLayout, LinearLayoutCompat rootLayout) {
        super(root, 0, bindingComponent);
        this.llGenericAdLayout = llGenericAdLayout;
        this.llNativeAdLayout = llNativeAdLayout;
        this.rootLayout = rootLayout;
    }
}
