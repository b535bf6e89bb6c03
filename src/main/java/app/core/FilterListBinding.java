package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvenor.eksisozluk.R;

/**
 * The views of layout/custom_filter_list_bottom_sheet_dialog.xml that FilterListBottomSheetDialog reads; CustomFilterListBottomSheetDialogBinding, which the mapper builds for the layout, extends it.
 */
public abstract class FilterListBinding extends FragmentBinding {
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.recyclerView, 1);
    }

    public final RecyclerView recyclerView;

    protected FilterListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 2, null, VIEWS));
    }

    // The view tree is scanned once and the found views handed over.
    private FilterListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.recyclerView = (RecyclerView) bindings[1];
    }
}
