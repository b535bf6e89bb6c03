/*
 * Holds the change-email form: password, new email and new email confirmation fields, each a
 * ProtectedClipboardEdittext inside its own TextInputLayout, plus the included toolbar's binding.
 * The caller resolves every view and the constructor only stores it. The toolbar field is named
 * toolbarLayout here, not toolbar as in the billing and topic bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;

/**
 * Binding for layout/fragment_change_email.xml (built by DataBinderMapperImpl).
 */
public class FragmentChangeEmailBinding extends FragmentBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(11);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // One include, toolbar_layout, sits at index 1 under root slot 0.
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final ProtectedClipboardEdittext newEmailConfirmEditText;
    public final ProtectedClipboardEdittext newEmailEditText;
    public final ProtectedClipboardEdittext passwordEditText;
    public final ToolbarLayoutBinding toolbarLayout;
    public final LinearLayout rootLayout;
    /**
     * This is the wrapper of newEmailConfirmEditText; each of the three edit texts keeps its
     * wrapper in a separate field.
     */
    public final TextInputLayout newEmailConfirmLayout;
    public final TextInputLayout newEmailLayout;
    public final TextInputLayout passwordLayout;

    public FragmentChangeEmailBinding(DataBindingComponent bindingComponent, View root, ProtectedClipboardEdittext newEmailConfirmEditText, ProtectedClipboardEdittext newEmailEditText, ProtectedClipboardEdittext passwordEditText, ToolbarLayoutBinding toolbarLayout, LinearLayout rootLayout, TextInputLayout newEmailConfirmLayout, TextInputLayout newEmailLayout, TextInputLayout passwordLayout) {
        // Passes 1 as the local field count and stores the views without mapping any tags.
        super(root, 1, bindingComponent);
        this.newEmailConfirmEditText = newEmailConfirmEditText;
        this.newEmailEditText = newEmailEditText;
        this.passwordEditText = passwordEditText;
        this.toolbarLayout = toolbarLayout;
        this.rootLayout = rootLayout;
        this.newEmailConfirmLayout = newEmailConfirmLayout;
        this.newEmailLayout = newEmailLayout;
        this.passwordLayout = passwordLayout;
    }
}
