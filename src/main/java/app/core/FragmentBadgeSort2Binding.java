package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/fragment_badge_sort_2.xml (built by DataBinderMapperImpl).
 */
public class FragmentBadgeSort2Binding extends FragmentBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(4);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final ToolbarLayoutBinding toolbar;

    public FragmentBadgeSort2Binding(DataBindingComponent bindingComponent, View root, ToolbarLayoutBinding toolbar) {
        super(root, 1, bindingComponent);
        this.toolbar = toolbar;
    }
}
