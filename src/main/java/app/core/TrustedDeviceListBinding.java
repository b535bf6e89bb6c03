/*
 * Holds no view fields. It only hands the root, the local-field count and the component to
 * FragmentBinding.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_trusted_device_list.xml (built by DataBinderMapperImpl).
 */
public class TrustedDeviceListBinding extends FragmentBinding {

    public TrustedDeviceListBinding(View root, int localFieldCount, DataBindingComponent bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
