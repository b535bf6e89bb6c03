/*
 * Binding base for a layout with an included login-info binding, a SearchView, a paging results
 * list and a constraint container. The constructor only stores these references and passes the
 * root view, 1 and the component to FragmentBinding.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

public abstract class SearchBinding extends FragmentBinding {
    public final ConstraintLayout container;
    public final LoginInfoBinding includedLoginInfo;
    public final RecyclerWithPagingView resultsList;
    public final View root;
    public final SearchView searchView;
    public SearchBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, View view2, LoginInfoBinding loginInfoBinding, SearchView searchView, RecyclerWithPagingView recyclerWithPagingView, ConstraintLayout constraintLayout) {
        super(view, 1, dataBindingComponent);
        this.root = view2;
        this.includedLoginInfo = loginInfoBinding;
        this.searchView = searchView;
        this.resultsList = recyclerWithPagingView;
        this.container = constraintLayout;
    }
}
