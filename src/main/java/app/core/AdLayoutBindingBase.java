package app.core;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

/**
 * The views of the ad layout, bound by AdLayoutBinding: the outer layout and the native and
 * generic ad containers.
 */
public abstract class AdLayoutBindingBase extends FragmentBinding {

    public final LinearLayoutCompat llAdLayout;

    public final LinearLayoutCompat llNativeAdLayout;

    public final LinearLayoutCompat llGenericAdLayout;

    protected AdLayoutBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat llAdLayout,
            LinearLayoutCompat llNativeAdLayout, LinearLayoutCompat llGenericAdLayout) {
        super(root, 0, bindingComponent);
        this.llAdLayout = llAdLayout;
        this.llNativeAdLayout = llNativeAdLayout;
        this.llGenericAdLayout = llGenericAdLayout;
    }
}
