/*
 * Holds the views of include_profile_shimmer_header: the root ConstraintLayout and five views
 * typed only as View, each stored in a final field for outside code to reach. Unlike the
 * forwarding bindings, it passes no view to its FragmentBinding superclass; only root and the
 * binding component go up.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/include_profile_shimmer_header.xml (built by DataBinderMapperImpl).
 */
public class IncludeProfileShimmerHeaderBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final View view8;
    public final View view10;
    public final View view11;
    public final View view13;
    public final View view14;

    public IncludeProfileShimmerHeaderBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, View view8, View view10, View view11, View view13, View view14) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.view8 = view8;
        this.view10 = view10;
        this.view11 = view11;
        this.view13 = view13;
        this.view14 = view14;
    }
}
