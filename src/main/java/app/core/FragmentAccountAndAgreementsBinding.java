package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/fragment_account_and_agreements.xml (built by DataBinderMapperImpl).
 */
public class FragmentAccountAndAgreementsBinding extends FragmentBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(5);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final ToolbarLayoutBinding toolbar;
    public final MaterialTextView materialTextView3;
    public final MaterialTextView materialTextView4;
    public final MaterialTextView materialTextView2;

    public FragmentAccountAndAgreementsBinding(DataBindingComponent bindingComponent, View root, ToolbarLayoutBinding toolbar, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView2) {
        super(root, 1, bindingComponent);
        this.toolbar = toolbar;
        this.materialTextView3 = materialTextView3;
        this.materialTextView4 = materialTextView4;
        this.materialTextView2 = materialTextView2;
    }
}
