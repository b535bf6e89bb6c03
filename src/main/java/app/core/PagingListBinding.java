/*
 * Abstract binding class for a layout with an included ToolbarLayoutBinding and a
 * RecyclerWithPagingView. It only stores the two references and passes the root view and binding
 * component on to FragmentBinding.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

public abstract class PagingListBinding extends FragmentBinding {

    @NonNull
    public final ToolbarLayoutBinding swipeHeader;
    @NonNull
    public final RecyclerWithPagingView recyclerView;

    public
    PagingListBinding(final DataBindingComponent bindingComponent, View rootView, ToolbarLayoutBinding swipeHeader, RecyclerWithPagingView recyclerView) {
        super(rootView, 1, bindingComponent);
        this.swipeHeader = swipeHeader;
        this.recyclerView = recyclerView;
    }

}
