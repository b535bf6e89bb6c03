package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_drag_drop_board_header_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemDragDropBoardHeaderLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public ItemDragDropBoardHeaderLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
