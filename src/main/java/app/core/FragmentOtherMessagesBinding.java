/*
 * Binds a messages list screen under a ConstraintLayout: a sign-in prompt included from
 * include_login_info_view, a search field, a paging list and a plain view. The caller passes each
 * view in. The constructor hands them to SearchBinding and also keeps them in its own fields.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * Binding for layout/fragment_other_messages.xml (built by DataBinderMapperImpl).
 */
public class FragmentOtherMessagesBinding extends SearchBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(9);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // One include, include_login_info_view, sits at index 1 under root slot 0.
        includes.setIncludes(0, new String[] {"include_login_info_view"}, new int[] {1}, new int[] {R.layout.include_login_info_view});
    }
    public final View view6;
    public final LoginInfoBinding loginInfo;
    public final SearchView searchView7;
    public final RecyclerWithPagingView recyclerWithPagingView8;
    public final ConstraintLayout rootLayout;

    public FragmentOtherMessagesBinding(DataBindingComponent bindingComponent, View root, View view6, LoginInfoBinding loginInfo, SearchView searchView7, RecyclerWithPagingView recyclerWithPagingView8, ConstraintLayout rootLayout) {
        // The arguments go to SearchBinding in the same order this constructor takes them.
        super(bindingComponent, root, view6, loginInfo, searchView7, recyclerWithPagingView8, rootLayout);
        this.view6 = view6;
        this.loginInfo = loginInfo;
        this.searchView7 = searchView7;
        this.recyclerWithPagingView8 = recyclerWithPagingView8;
        this.rootLayout = rootLayout;
    }
}
