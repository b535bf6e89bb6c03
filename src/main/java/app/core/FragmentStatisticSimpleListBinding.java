/*
 * Binds a statistics list screen whose one named view is a RecyclerView. The public constructor
 * maps ids into a two-slot array, and the private constructor takes slot 1 from it.
 */
package app.core;

import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_statistic_simple_list.xml (built by DataBinderMapperImpl).
 */
public class FragmentStatisticSimpleListBinding extends FragmentBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // R.id.statisticRecyclerView goes to slot 1, which becomes recyclerView; slot 0 is the
        // root.
        viewsWithIds.put(R.id.statisticRecyclerView, 1);
    }

    /** The statistics rows. */
    public final RecyclerView recyclerView;

    public FragmentStatisticSimpleListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root and 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private FragmentStatisticSimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.recyclerView = (RecyclerView) bindings[1];
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
