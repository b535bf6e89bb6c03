package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;

/**
 * Binding for layout/fragment_messages.xml (built by DataBinderMapperImpl): the inbox's search,
 * the bar with the two actions on a selected thread, and the paging list.
 */
public class FragmentMessagesBinding extends FragmentBinding {
    public final SearchView searchView;
    /** The action bar of a selected thread; shown while one is selected. */
    public final LinearLayout progressBar;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final RecyclerWithPagingView swipeRefreshLayout;

    public FragmentMessagesBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        this.searchView = root.findViewById(R.id.searchView);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.primaryButton = root.findViewById(R.id.primaryButton);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
