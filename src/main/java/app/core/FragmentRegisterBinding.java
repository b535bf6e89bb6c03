package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;

/**
 * Binding for layout/fragment_register.xml (built by DataBinderMapperImpl).
 */
public class FragmentRegisterBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final MaterialButton materialButton44;
    public final AppCompatCheckBox appCompatCheckBox42;
    public final MaterialTextView materialTextView45;
    public final ProtectedClipboardEdittext protectedClipboardEdittext14;
    public final ProtectedClipboardEdittext protectedClipboardEdittext11;
    public final ProtectedClipboardEdittext protectedClipboardEdittext40;
    public final ProtectedClipboardEdittext protectedClipboardEdittext8;
    public final ProtectedClipboardEdittext protectedClipboardEdittext24;
    public final MaterialButton materialButton4;
    public final NestedScrollView rootScrollView;
    public final MaterialTextView materialTextView35;
    public final MaterialTextView materialTextView28;
    public final MaterialTextView materialTextView33;
    public final MaterialTextView materialTextView31;
    public final TabLayout tabLayout18;
    public final TextInputLayout textInputLayout13;
    public final TextInputLayout textInputLayout10;
    public final TextInputLayout textInputLayout39;
    public final TextInputLayout textInputLayout7;
    public final MaterialTextView materialTextView5;
    public final TextInputLayout textInputLayout23;
    public final View view20;
    public final View view37;

    public FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButton44, AppCompatCheckBox appCompatCheckBox42, MaterialTextView materialTextView45, ProtectedClipboardEdittext protectedClipboardEdittext14, ProtectedClipboardEdittext protectedClipboardEdittext11, ProtectedClipboardEdittext protectedClipboardEdittext40, ProtectedClipboardEdittext protectedClipboardEdittext8, ProtectedClipboardEdittext protectedClipboardEdittext24, MaterialButton materialButton4, NestedScrollView rootScrollView, MaterialTextView materialTextView35, MaterialTextView materialTextView28, MaterialTextView materialTextView33, MaterialTextView materialTextView31, TabLayout tabLayout18, TextInputLayout textInputLayout13, TextInputLayout textInputLayout10, TextInputLayout textInputLayout39, TextInputLayout textInputLayout7, MaterialTextView materialTextView5, TextInputLayout textInputLayout23, View view20, View view37) {
        super(root, 0, bindingComponent);
        this.materialButton44 = materialButton44;
        this.appCompatCheckBox42 = appCompatCheckBox42;
        this.materialTextView45 = materialTextView45;
        this.protectedClipboardEdittext14 = protectedClipboardEdittext14;
        this.protectedClipboardEdittext11 = protectedClipboardEdittext11;
        this.protectedClipboardEdittext40 = protectedClipboardEdittext40;
        this.protectedClipboardEdittext8 = protectedClipboardEdittext8;
        this.protectedClipboardEdittext24 = protectedClipboardEdittext24;
        this.materialButton4 = materialButton4;
        this.rootScrollView = rootScrollView;
        this.materialTextView35 = materialTextView35;
        this.materialTextView28 = materialTextView28;
        this.materialTextView33 = materialTextView33;
        this.materialTextView31 = materialTextView31;
        this.tabLayout18 = tabLayout18;
        this.textInputLayout13 = textInputLayout13;
        this.textInputLayout10 = textInputLayout10;
        this.textInputLayout39 = textInputLayout39;
        this.textInputLayout7 = textInputLayout7;
        this.materialTextView5 = materialTextView5;
        this.textInputLayout23 = textInputLayout23;
        this.view20 = view20;
        this.view37 = view37;
    }
}
