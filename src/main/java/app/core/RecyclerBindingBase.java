package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * The view fields of RecyclerPagingBinding binding, as the data-binding compiler writes the abstract binding class.
 */
public abstract class RecyclerBindingBase extends FragmentBinding {
    public final RecyclerWithPagingView entryList;

    protected RecyclerBindingBase(DataBindingComponent bindingComponent, View root, RecyclerWithPagingView recyclerView) {
        super(root, 0, bindingComponent);
        this.entryList = recyclerView;
    }
}
