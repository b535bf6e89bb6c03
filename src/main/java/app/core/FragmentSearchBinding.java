package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * Binding for layout/fragment_search.xml, the search tab (built by DataBinderMapperImpl): the query
 * field, the channel list (mainList) and the list shown while typing (emptyList), each in its own
 * container.
 */
public class FragmentSearchBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public final SearchView searchView;
    public final View divider;
    public final LinearLayoutCompat mainListContainer;
    public final RecyclerWithPagingView mainList;
    public final LinearLayoutCompat emptyListContainer;
    public final RecyclerWithPagingView emptyList;

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat mainListContainer,
            RecyclerWithPagingView mainList, View divider, SearchView searchView, ConstraintLayout rootLayout,
            LinearLayoutCompat emptyListContainer, RecyclerWithPagingView emptyList) {
        super(root, 0, bindingComponent);
        this.mainListContainer = mainListContainer;
        this.mainList = mainList;
        this.divider = divider;
        this.searchView = searchView;
        this.rootLayout = rootLayout;
        this.emptyListContainer = emptyListContainer;
        this.emptyList = emptyList;
    }
}
