/*
 * Holds five views of the large ad layout, a constraint root, one image and three text views, as
 * public final fields filled straight from the constructor arguments.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/custom_seyler_ad_view_layout.xml (built by DataBinderMapperImpl).
 */
public class CustomSeylerAdViewLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView appCompatImageView1;
    public final MaterialTextView materialTextView3;
    public final MaterialTextView materialTextView6;
    public final MaterialTextView materialTextView5;

    /**
     * Does no view lookup and touches no dirty bits; the caller must pass views already found in
     * the inflated layout, and root goes only to the superclass while rootLayout is kept as its
     * own field.
     */
    public CustomSeylerAdViewLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView appCompatImageView1, MaterialTextView materialTextView3, MaterialTextView materialTextView6, MaterialTextView materialTextView5) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.appCompatImageView1 = appCompatImageView1;
        this.materialTextView3 = materialTextView3;
        this.materialTextView6 = materialTextView6;
        this.materialTextView5 = materialTextView5;
    }
}
