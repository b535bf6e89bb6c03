package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * Binding for layout/fragment_basic_topic_list.xml (built by DataBinderMapperImpl).
 */
public class TopicListBinding extends FragmentBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(18);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[] {"include_login_info_view", "toolbar_layout"}, new int[] {2, 1}, new int[] {R.layout.include_login_info_view, R.layout.toolbar_layout});
    }
    public final ConstraintLayout constraintLayout12;
    public final AppCompatTextView appCompatTextView14;
    public final AppCompatTextView appCompatTextView16;
    public final AppCompatTextView appCompatTextView15;
    public final LoginInfoBinding loginInfo;
    public final ToolbarLayoutBinding toolbar;
    public final ConstraintLayout constraintLayout9;
    public final MaterialTextView materialTextView11;
    public final RecyclerWithPagingView recyclerWithPagingView17;
    public final CoordinatorLayout coordinatorLayout3;
    public final MaterialTextView materialTextView8;
    public final LinearLayoutCompat linearLayoutCompat7;

    public TopicListBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout12, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView15, LoginInfoBinding loginInfo, ToolbarLayoutBinding toolbar, ConstraintLayout constraintLayout9, MaterialTextView materialTextView11, RecyclerWithPagingView recyclerWithPagingView17, CoordinatorLayout coordinatorLayout3, MaterialTextView materialTextView8, LinearLayoutCompat linearLayoutCompat7) {
        super(root, 2, bindingComponent);
        this.constraintLayout12 = constraintLayout12;
        this.appCompatTextView14 = appCompatTextView14;
        this.appCompatTextView16 = appCompatTextView16;
        this.appCompatTextView15 = appCompatTextView15;
        this.loginInfo = loginInfo;
        this.toolbar = toolbar;
        this.constraintLayout9 = constraintLayout9;
        this.materialTextView11 = materialTextView11;
        this.recyclerWithPagingView17 = recyclerWithPagingView17;
        this.coordinatorLayout3 = coordinatorLayout3;
        this.materialTextView8 = materialTextView8;
        this.linearLayoutCompat7 = linearLayoutCompat7;
    }
}
