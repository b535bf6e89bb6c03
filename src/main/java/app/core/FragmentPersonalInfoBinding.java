/*
 * Binds the personal info screen over PersonalInfoBinding, which receives the root. Afterwards it
 * sets every dirty bit, clears the root's tag, calls setRootTag and runs invalidateAll last.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_personal_info.xml (built by DataBinderMapperImpl).
 */
public class FragmentPersonalInfoBinding extends PersonalInfoBinding {

    public FragmentPersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
