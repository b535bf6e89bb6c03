/*
 * Holds the personal info screen's views, found once. mapBindings fills a four-slot array from
 * INCLUDES and VIEWS, the private constructor casts each slot, and the included toolbar binding
 * runs and reports pending work together with this one.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvenor.eksisozluk.R;

/**
 * The views of layout/fragment_personal_info.xml that PersonalInfoFragment reads; FragmentPersonalInfoBinding, which the mapper builds for the layout, extends it.
 */
public abstract class PersonalInfoBinding extends FragmentBinding {
    /**
     * Four slots: the root in slot 0, the included toolbar in slot 1, the gender tabs in slot 2
     * and the birthday field in slot 3.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(4);
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        // These slot numbers must match the casts in the private constructor, or a cast fails.
        VIEWS.put(R.id.tabGender, 2);
        VIEWS.put(R.id.etBirthday, 3);
    }

    public final ToolbarLayoutBinding toolbar;
    public final TabLayout tabGender;
    public final TextInputEditText etBirthday;

    protected PersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS));
    }

    // The view tree is scanned once and the found views handed over.
    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 1, bindingComponent);
        this.toolbar = (ToolbarLayoutBinding) bindings[1];
        this.tabGender = (TabLayout) bindings[2];
        this.etBirthday = (TextInputEditText) bindings[3];
        // A null toolbar slot is left unlinked; otherwise the toolbar learns which binding holds
        // it.
        if (this.toolbar != null) {
            this.toolbar.containingBinding = this;
        }
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        // Pending toolbar changes are applied together with this binding's own.
        toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either binding has changes waiting.
        return super.hasPendingBindings() || toolbar.hasPendingBindings();
    }
}
