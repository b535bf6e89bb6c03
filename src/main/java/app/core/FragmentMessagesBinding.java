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
    /** The toolbar and the sign-in prompt of the legacy messages tab, included under the root. */
    public static final IncludedLayouts includes = new IncludedLayouts(3);

    static {
        includes.setIncludes(0, new String[] {"include_login_info_view", "toolbar_layout"}, new int[] {1, 2}, new int[] {R.layout.include_login_info_view, R.layout.toolbar_layout});
    }

    public final LoginInfoBinding forceLoginView;
    public final ToolbarLayoutBinding toolbar;
    /** Everything but the toolbar and the prompt; hidden while signed out. */
    public final View contentLayout;
    public final SearchView searchView;
    /** The action bar of a selected thread; shown while one is selected. */
    public final LinearLayout progressBar;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final RecyclerWithPagingView swipeRefreshLayout;

    public FragmentMessagesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, null));
    }

    private FragmentMessagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.forceLoginView = (LoginInfoBinding) bindings[1];
        this.toolbar = (ToolbarLayoutBinding) bindings[2];
        this.contentLayout = root.findViewById(R.id.contentLayout);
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
