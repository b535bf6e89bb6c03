/*
 * Binds fragment_account_security.xml, with the toolbar layout included under the root. Each view
 * goes to the base class, which fills the screen's named fields. The same views are kept again
 * here under names taken from the layout.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/fragment_account_security.xml (built by DataBinderMapperImpl).
 */
public class FragmentAccountSecurityBinding2 extends FragmentAccountSecurityBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(16);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The toolbar include takes binding index 1 and is inflated from R.layout.toolbar_layout.
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final ConstraintLayout constraintLayout13;
    public final ProgressBar progressBar12;
    public final RecyclerView recyclerView15;
    public final SwitchCompat switchCompat5;
    public final SwitchCompat switchCompat8;

    /**
     * errorView is not a parameter; the base looks it up by id in root, so it is null when the
     * layout has no errorView.
     */
    public FragmentAccountSecurityBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout13, ToolbarLayoutBinding toolbar, ProgressBar progressBar12, RecyclerView recyclerView15, SwitchCompat switchCompat5, SwitchCompat switchCompat8) {
        // The two SwitchCompat arguments share a type, so the compiler cannot catch them being
        // swapped. switchCompat5 must come before switchCompat8, or the authenticator and e-mail
        // switches would be stored under each other's names.
        super(bindingComponent, root, constraintLayout13, toolbar, progressBar12, recyclerView15, switchCompat5, switchCompat8);
        this.constraintLayout13 = constraintLayout13;
        this.progressBar12 = progressBar12;
        this.recyclerView15 = recyclerView15;
        this.switchCompat5 = switchCompat5;
        this.switchCompat8 = switchCompat8;
    }
}
