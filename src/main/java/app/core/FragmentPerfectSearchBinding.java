/*
 * Binds the perfect search screen over PerfectSearchBinding, which receives the root. The
 * constructor then sets all 64 dirty bits, clears the root's tag, and calls setRootTag and then
 * invalidateAll.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_perfect_search.xml (built by DataBinderMapperImpl).
 */
public class FragmentPerfectSearchBinding extends PerfectSearchBinding {

    public FragmentPerfectSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
