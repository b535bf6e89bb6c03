package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * Binding for layout/fragment_search.xml (built by DataBinderMapperImpl).
 */
public class FragmentSearchBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayoutCompat linearLayoutCompat3;
    public final RecyclerWithPagingView recyclerWithPagingView4;
    public final View view2;
    public final SearchView searchView1;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat linearLayoutCompat5;
    public final RecyclerWithPagingView recyclerWithPagingView6;

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linearLayoutCompat3, RecyclerWithPagingView recyclerWithPagingView4, View view2, SearchView searchView1, ConstraintLayout rootLayout, LinearLayoutCompat linearLayoutCompat5, RecyclerWithPagingView recyclerWithPagingView6) {
        super(root, 0, bindingComponent);
        this.linearLayoutCompat3 = linearLayoutCompat3;
        this.recyclerWithPagingView4 = recyclerWithPagingView4;
        this.view2 = view2;
        this.searchView1 = searchView1;
        this.rootLayout = rootLayout;
        this.linearLayoutCompat5 = linearLayoutCompat5;
        this.recyclerWithPagingView6 = recyclerWithPagingView6;
    }
}
