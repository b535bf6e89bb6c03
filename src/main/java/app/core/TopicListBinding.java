/*
 * Holds the views of the basic topic list screen and declares the layout's two includes, the login
 * info view and the toolbar. All fields are final and set by the constructor from views found
 * elsewhere. The static includes table and the empty viewsWithIds map are shared by every
 * instance.
 */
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
        // Both includes hang off slot 0. Array positions pair each name with its binding slot and
        // layout: include_login_info_view takes slot 2 and toolbar_layout takes slot 1.
        includes.setIncludes(0, new String[] {"include_login_info_view", "toolbar_layout"}, new int[] {2, 1}, new int[] {R.layout.include_login_info_view, R.layout.toolbar_layout});
    }
    /**
     * The debe layout and the three text buttons after it are stored exactly as passed.
     */
    public final ConstraintLayout debeLayout;
    public final AppCompatTextView debeFirstButton;
    public final AppCompatTextView debeSecondButton;
    public final AppCompatTextView debeButton;
    /**
     * forceLoginView and toolbar are bindings of the included layouts, not plain views, so their
     * own child views are reached through them.
     */
    public final LoginInfoBinding forceLoginView;
    public final ToolbarLayoutBinding toolbar;
    public final ConstraintLayout datePickerLayout;
    public final MaterialTextView dateText;
    /**
     * Despite its name, this field holds the paging recycler view, RecyclerWithPagingView.
     */
    public final RecyclerWithPagingView swipeRefresh;
    public final CoordinatorLayout contentLayout;
    public final MaterialTextView popularButton;
    public final LinearLayoutCompat popularLayout;

    /**
     * The constructor keeps each argument in the field of the same name; it does no lookups or
     * checks, so any null passed in stays in its field.
     */
    public TopicListBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout debeLayout, AppCompatTextView debeFirstButton, AppCompatTextView debeSecondButton, AppCompatTextView debeButton, LoginInfoBinding forceLoginView, ToolbarLayoutBinding toolbar, ConstraintLayout datePickerLayout, MaterialTextView dateText, RecyclerWithPagingView swipeRefresh, CoordinatorLayout contentLayout, MaterialTextView popularButton, LinearLayoutCompat popularLayout) {
        super(root, 2, bindingComponent);
        this.debeLayout = debeLayout;
        this.debeFirstButton = debeFirstButton;
        this.debeSecondButton = debeSecondButton;
        this.debeButton = debeButton;
        this.forceLoginView = forceLoginView;
        this.toolbar = toolbar;
        this.datePickerLayout = datePickerLayout;
        this.dateText = dateText;
        this.swipeRefresh = swipeRefresh;
        this.contentLayout = contentLayout;
        this.popularButton = popularButton;
        this.popularLayout = popularLayout;
    }
}
