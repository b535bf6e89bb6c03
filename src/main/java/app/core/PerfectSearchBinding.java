/*
 * Finds the advanced search form's views once and keeps them in fields. mapBindings scans the root
 * against INCLUDES and VIEWS into a ten-slot array, and the private constructor casts each slot to
 * its field. The included toolbar binding is linked back to this one, and it runs and reports
 * pending work along with it.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvenor.eksisozluk.R;

/**
 * The views of layout/fragment_perfect_search.xml that PerfectSearchFragment and PickerCallback reads; FragmentPerfectSearchBinding, which the mapper builds for the layout, extends it.
 */
public abstract class PerfectSearchBinding extends FragmentBinding {
    /**
     * Ten slots, one for each index used below: the root's include puts toolbar_layout in slot 1,
     * and VIEWS fills slots 2 to 9.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    /**
     * Maps each view id to its slot in the bindings array; these indices must match the casts in
     * the private constructor, or a cast fails.
     */
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        VIEWS.put(R.id.etStartTime, 2);
        VIEWS.put(R.id.etEndTime, 3);
        VIEWS.put(R.id.etImageUrl, 4);
        VIEWS.put(R.id.etActionUrl, 5);
        VIEWS.put(R.id.cbEnabled, 6);
        VIEWS.put(R.id.cbVisible, 7);
        VIEWS.put(R.id.btnPerfectSearch, 8);
        VIEWS.put(R.id.tabLayout, 9);
    }

    public final ToolbarLayoutBinding toolbar;
    public final TextInputEditText etStartTime;
    public final TextInputEditText etEndTime;
    public final TextInputEditText etImageUrl;
    public final TextInputEditText etActionUrl;
    public final MaterialCheckBox cbEnabled;
    public final MaterialCheckBox cbVisible;
    public final MaterialButton btnPerfectSearch;
    /** The sort order's tabs; the selected index is the view model's request. */
    public final TabLayout tabLayout;

    protected PerfectSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS));
    }

    // The view tree is scanned once and the found views handed over.
    private PerfectSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 1, bindingComponent);
        this.toolbar = (ToolbarLayoutBinding) bindings[1];
        this.etStartTime = (TextInputEditText) bindings[2];
        this.etEndTime = (TextInputEditText) bindings[3];
        this.etImageUrl = (TextInputEditText) bindings[4];
        this.etActionUrl = (TextInputEditText) bindings[5];
        this.cbEnabled = (MaterialCheckBox) bindings[6];
        this.cbVisible = (MaterialCheckBox) bindings[7];
        this.btnPerfectSearch = (MaterialButton) bindings[8];
        this.tabLayout = (TabLayout) bindings[9];
        // A null toolbar slot is skipped; otherwise the included binding is told which binding
        // holds it.
        if (this.toolbar != null) {
            this.toolbar.containingBinding = this;
        }
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // The included toolbar has its own pending bindings, which run only when this parent runs
        // them here.
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // The form counts as having changes waiting while either this binding or the toolbar's has
        // them.
        return super.hasPendingBindings() || toolbar.hasPendingBindings();
    }
}
