/*
 * Binds the home screen's tab strip and its ViewPager2 pager under a LinearLayout root. The public
 * constructor first maps the root's views into an array. The private constructor then casts the
 * array's slots into the final fields.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/fragment_home.xml (built by DataBinderMapperImpl): the home tabs and their pager.
 */
public class FragmentHomeBinding extends FragmentBinding {
    /**
     * Maps view ids to array slots: tabLayout to 1 and viewpager to 2, while slot 0 holds the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
    }

    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewpager;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 3 covers indexes 0 to 2, one for the root and one for each id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        rootView = (LinearLayout) bindings[0];
        tabLayout = (TabLayout) bindings[1];
        viewpager = (ViewPager2) bindings[2];
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
