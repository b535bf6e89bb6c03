package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * Binding for layout/fragment_user_follow_list.xml (built by DataBinderMapperImpl).
 */
public class FragmentUserFollowListBinding extends PagingListBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(3);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public FragmentUserFollowListBinding(DataBindingComponent bindingComponent, View root, ToolbarLayoutBinding toolbar, RecyclerWithPagingView recyclerWithPagingView2) {
        super(bindingComponent, root, toolbar, recyclerWithPagingView2);
    }
}
