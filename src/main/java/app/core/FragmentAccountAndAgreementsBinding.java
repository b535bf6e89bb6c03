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
    public final ToolbarLayoutBinding toolbarLayout;
    public final MaterialTextView privacyPolicyText;
    public final MaterialTextView termsOfUseText;
    public final MaterialTextView userAgreementText;

    public FragmentAccountAndAgreementsBinding(DataBindingComponent bindingComponent, View root, ToolbarLayoutBinding toolbarLayout, MaterialTextView privacyPolicyText, MaterialTextView termsOfUseText, MaterialTextView userAgreementText) {
        super(root, 1, bindingComponent);
        this.toolbarLayout = toolbarLayout;
        this.privacyPolicyText = privacyPolicyText;
        this.termsOfUseText = termsOfUseText;
        this.userAgreementText = userAgreementText;
    }
}
