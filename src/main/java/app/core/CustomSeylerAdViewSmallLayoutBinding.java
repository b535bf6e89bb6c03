/*
 * Holds five views of the small ad layout, a linear root, one image and three text views, as
 * public final fields copied from the constructor arguments.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/custom_seyler_ad_view_small_layout.xml (built by DataBinderMapperImpl).
 */
public class CustomSeylerAdViewSmallLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayoutCompat rootLayout;
    public final AppCompatImageView appCompatImageView2;
    public final MaterialTextView materialTextView4;
    public final MaterialTextView materialTextView7;
    public final MaterialTextView materialTextView6;

    /**
     * Looks up no views and sets no dirty bits; every view argument must already be found in the
     * inflated layout, and the root passed to the superclass is kept apart from rootLayout.
     */
    public CustomSeylerAdViewSmallLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout, AppCompatImageView appCompatImageView2, MaterialTextView materialTextView4, MaterialTextView materialTextView7, MaterialTextView materialTextView6) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.appCompatImageView2 = appCompatImageView2;
        this.materialTextView4 = materialTextView4;
        this.materialTextView7 = materialTextView7;
        this.materialTextView6 = materialTextView6;
    }
}
