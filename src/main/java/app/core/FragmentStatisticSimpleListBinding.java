package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_statistic_simple_list.xml (built by DataBinderMapperImpl).
 */
public class FragmentStatisticSimpleListBinding extends FragmentBinding {

    public FragmentStatisticSimpleListBinding(DataBindingComponent bindingComponent, View root) {
        super(root, 0, bindingComponent);
        mapBindings(bindingComponent, root, 1, null, null);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
