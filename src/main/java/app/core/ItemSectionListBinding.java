package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_section_list.xml (built by DataBinderMapperImpl).
 */
public class ItemSectionListBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final MaterialTextView materialTextView1;
    public final View view2;

    public ItemSectionListBinding(DataBindingComponent bindingComponent, View root, MaterialTextView materialTextView1, View view2) {
        super(root, 0, bindingComponent);
        this.materialTextView1 = materialTextView1;
        this.view2 = view2;
    }
}
