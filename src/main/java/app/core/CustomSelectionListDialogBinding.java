package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/custom_selection_list_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomSelectionListDialogBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final MaterialTextView materialTextView6;
    public final RecyclerView recyclerView5;
    public final View view4;

    public CustomSelectionListDialogBinding(DataBindingComponent bindingComponent, View root, MaterialTextView materialTextView6, RecyclerView recyclerView5, View view4) {
        super(root, 0, bindingComponent);
        this.materialTextView6 = materialTextView6;
        this.recyclerView5 = recyclerView5;
        this.view4 = view4;
    }
}
