package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/custom_selection_list_dialog.xml (built by DataBinderMapperImpl): the filter
 * dialog's close button, option list and divider.
 */
public class CustomSelectionListDialogBinding extends FilterDialogBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public CustomSelectionListDialogBinding(DataBindingComponent bindingComponent, View root, MaterialTextView materialTextView6, RecyclerView recyclerView5, View view4) {
        super(bindingComponent, root, materialTextView6, recyclerView5, view4);
    }
}
