package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_noob_view_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemNoobViewLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final View view2;
    public final LinearLayout rootLayout;
    public final MaterialTextView materialTextView1;

    public ItemNoobViewLayoutBinding(DataBindingComponent bindingComponent, View root, View view2, LinearLayout rootLayout, MaterialTextView materialTextView1) {
        super(root, 0, bindingComponent);
        this.view2 = view2;
        this.rootLayout = rootLayout;
        this.materialTextView1 = materialTextView1;
    }
}
