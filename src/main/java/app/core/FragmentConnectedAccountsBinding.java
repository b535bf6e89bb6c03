/*
 * Binds the connected-accounts screen over ConnectedAccountsBinding, which gets the root. Then it
 * sets all 64 dirty bits, clears the root's tag, calls setRootTag, and runs invalidateAll last.
 */
package app.core;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fragment_connected_accounts.xml (built by DataBinderMapperImpl).
 */
public class FragmentConnectedAccountsBinding extends ConnectedAccountsBinding {

    public FragmentConnectedAccountsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
