/*
 * Finds the connected-accounts screen's views in one scan of the root and keeps them as typed
 * fields: the included toolbar goes to slot 1, the Facebook and Twitter rows and their switches go
 * to slots 2 to 5. The toolbar's binding is linked back to this one, and it runs and reports
 * pending work together with it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import com.lanvenor.eksisozluk.R;

/**
 * The views of layout/fragment_connected_accounts.xml that ConnectedAccountsFragment reads; FragmentConnectedAccountsBinding, which the mapper builds for the layout, extends it.
 */
public abstract class ConnectedAccountsBinding extends FragmentBinding {
    /**
     * Six slots in all; the toolbar_layout include inside the view of slot 0 is bound into slot 1.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        // Example: the view with id swFacebook is put in slot 3, which the constructor casts to
        // SwitchCompat.
        VIEWS.put(R.id.facebookRoot, 2);
        VIEWS.put(R.id.swFacebook, 3);
        VIEWS.put(R.id.twitterRoot, 4);
        VIEWS.put(R.id.swTwitter, 5);
    }

    public final ToolbarLayoutBinding toolbar;
    public final LinearLayoutCompat facebookRoot;
    public final SwitchCompat swFacebook;
    public final LinearLayoutCompat twitterRoot;
    public final SwitchCompat swTwitter;

    protected ConnectedAccountsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS));
    }

    // The view tree is scanned once and the found views handed over.
    private ConnectedAccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 1, bindingComponent);
        this.toolbar = (ToolbarLayoutBinding) bindings[1];
        this.facebookRoot = (LinearLayoutCompat) bindings[2];
        this.swFacebook = (SwitchCompat) bindings[3];
        this.twitterRoot = (LinearLayoutCompat) bindings[4];
        this.swTwitter = (SwitchCompat) bindings[5];
        // The cast gives null when slot 1 holds nothing, so the link is set only for a toolbar
        // that was found.
        if (this.toolbar != null) {
            this.toolbar.containingBinding = this;
        }
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return super.hasPendingBindings() || toolbar.hasPendingBindings();
    }
}
