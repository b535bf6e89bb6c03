/*
 * Holds the views of fragment_trust_device_info. The close, confirm and help buttons go to the
 * ThrustDeviceInfoBinding constructor, and four LinearLayoutCompat containers, the root layout
 * among them, are kept here as final fields.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_trust_device_info.xml (built by DataBinderMapperImpl).
 */
public class FragmentTrustDeviceInfoBinding extends ThrustDeviceInfoBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayoutCompat linearLayoutCompat7;
    public final LinearLayoutCompat linearLayoutCompat5;
    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat linearLayoutCompat9;

    /**
     * Arguments are positional: the three buttons after root go to the superclass and the next
     * four layouts are stored here. All four layouts share one type, so a swapped pair still
     * compiles but binds the wrong container.
     */
    public FragmentTrustDeviceInfoBinding(DataBindingComponent bindingComponent, View root, MaterialButton closeButton, MaterialButton confirmButton, MaterialButton helpButton, LinearLayoutCompat linearLayoutCompat7, LinearLayoutCompat linearLayoutCompat5, LinearLayoutCompat rootLayout, LinearLayoutCompat linearLayoutCompat9) {
        super(bindingComponent, root, closeButton, confirmButton, helpButton);
        this.linearLayoutCompat7 = linearLayoutCompat7;
        this.linearLayoutCompat5 = linearLayoutCompat5;
        this.rootLayout = rootLayout;
        this.linearLayoutCompat9 = linearLayoutCompat9;
    }
}
