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
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final ProtectedClipboardEdittext protectedClipboardEdittext4;
    public final ProtectedClipboardEdittext protectedClipboardEdittext7;
    public final ProtectedClipboardEdittext protectedClipboardEdittext10;
    public final ToolbarLayoutBinding toolbar;
    public final LinearLayout rootLayout;
    public final TextInputLayout textInputLayout3;
    public final TextInputLayout textInputLayout6;
    public final TextInputLayout textInputLayout9;

    public FragmentChangeEmailBinding(DataBindingComponent bindingComponent, View root, ProtectedClipboardEdittext protectedClipboardEdittext4, ProtectedClipboardEdittext protectedClipboardEdittext7, ProtectedClipboardEdittext protectedClipboardEdittext10, ToolbarLayoutBinding toolbar, LinearLayout rootLayout, TextInputLayout textInputLayout3, TextInputLayout textInputLayout6, TextInputLayout textInputLayout9) {
        super(root, 1, bindingComponent);
        this.protectedClipboardEdittext4 = protectedClipboardEdittext4;
        this.protectedClipboardEdittext7 = protectedClipboardEdittext7;
        this.protectedClipboardEdittext10 = protectedClipboardEdittext10;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.textInputLayout3 = textInputLayout3;
        this.textInputLayout6 = textInputLayout6;
        this.textInputLayout9 = textInputLayout9;
    }
}
