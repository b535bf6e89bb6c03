package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_filter_list_selection.xml (built by DataBinderMapperImpl).
 */
public class ItemFilterListSelectionBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final MaterialTextView materialTextView1;
    public final SwitchMaterial switchMaterial2;
    public final View view3;

    public ItemFilterListSelectionBinding(DataBindingComponent bindingComponent, View root, MaterialTextView materialTextView1, SwitchMaterial switchMaterial2, View view3) {
        super(root, 0, bindingComponent);
        this.materialTextView1 = materialTextView1;
        this.switchMaterial2 = switchMaterial2;
        this.view3 = view3;
    }
}
