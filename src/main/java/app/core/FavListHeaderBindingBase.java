package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The view fields of FavListHeaderBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class FavListHeaderBindingBase extends FragmentBinding {
    public final RecyclerView recyclerView;

    protected FavListHeaderBindingBase(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
