/*
 * Holds one device row's views as final fields set once in the constructor, with no logic of its
 * own.
 */
package app.core;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * The view fields of DeviceListItemBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class DeviceListItemBindingBase extends FragmentBinding {
    public final LinearLayoutCompat rootLayout;
    public final MaterialTextView nameText;
    public final MaterialTextView ipAddressText;
    public final MaterialTextView lastSeenText;

    protected DeviceListItemBindingBase(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout, MaterialTextView nameText, MaterialTextView ipAddressText, MaterialTextView lastSeenText) {
        // Passes root, 0 and the component up to FragmentBinding. The row's views are then stored
        // as given, none looked up by id.
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.ipAddressText = ipAddressText;
        this.lastSeenText = lastSeenText;
    }
}
