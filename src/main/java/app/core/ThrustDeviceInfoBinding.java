package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;

/**
 * The buttons of layout/fragment_trust_device_info.xml that ThrustDeviceInfoFragment reads;
 * FragmentTrustDeviceInfoBinding, which the mapper builds for the layout, extends it.
 */
public abstract class ThrustDeviceInfoBinding extends FragmentBinding {
    public final MaterialButton closeButton;
    public final MaterialButton confirmButton;
    public final MaterialButton helpButton;

    protected ThrustDeviceInfoBinding(DataBindingComponent bindingComponent, View root, MaterialButton closeButton, MaterialButton confirmButton, MaterialButton helpButton) {
        super(root, 0, bindingComponent);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.helpButton = helpButton;
    }
}
