package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * The views of layout/fragment_user_list.xml that UserListFragment reads;
 * FragmentUserListBinding, which the mapper builds for the layout, extends it.
 */
public abstract class UserListBinding extends FragmentBinding {
    public final ToolbarLayoutBinding toolbar;
    public final RecyclerWithPagingView recyclerView;

    protected UserListBinding(DataBindingComponent bindingComponent, View root, ToolbarLayoutBinding toolbar, RecyclerWithPagingView recyclerView) {
        super(root, 1, bindingComponent);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
