/*
 * Holds the views of the billing screen: monthly and yearly cards, a finish-setup button, a retry
 * control, a progress view, message and label texts, the sales-terms and user-agreement texts, and
 * the included toolbar's binding. The caller resolves every view and passes it in. The constructor
 * only stores them in final fields, so nothing is looked up later.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/fragment_billing.xml (built by DataBinderMapperImpl).
 */
public class FragmentBillingBinding extends FragmentBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(18);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // One include, toolbar_layout, sits at index 1 under root slot 0.
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final MaterialButton finishSetupButton;
    public final TextView messageText;
    public final LinearLayout yearlyCard;
    public final LinearLayout monthlyCard;
    /**
     * This is the toolbar's binding object, not a View; its views are reached through it.
     */
    public final ToolbarLayoutBinding toolbar;
    public final LinearLayout rootLayout;
    /**
     * This is a LinearLayoutCompat rather than a ProgressBar view.
     */
    public final LinearLayoutCompat progressBar;
    public final MaterialTextView materialTextView12;
    /**
     * This is a MaterialTextView, not a Button, even though it is the retry control.
     */
    public final MaterialTextView retryButton;
    public final MaterialTextView materialTextView9;
    public final TextView salesTermsText;
    public final TextView userAgreementText;

    public FragmentBillingBinding(DataBindingComponent bindingComponent, View root, MaterialButton finishSetupButton, TextView messageText, LinearLayout yearlyCard, LinearLayout monthlyCard, ToolbarLayoutBinding toolbar, LinearLayout rootLayout, LinearLayoutCompat progressBar, MaterialTextView materialTextView12, MaterialTextView retryButton, MaterialTextView materialTextView9, TextView salesTermsText, TextView userAgreementText) {
        // Passes 1 as the local field count; this constructor maps no tags and sets no dirty
        // flags.
        super(root, 1, bindingComponent);
        this.finishSetupButton = finishSetupButton;
        this.messageText = messageText;
        this.yearlyCard = yearlyCard;
        this.monthlyCard = monthlyCard;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.materialTextView12 = materialTextView12;
        this.retryButton = retryButton;
        this.materialTextView9 = materialTextView9;
        this.salesTermsText = salesTermsText;
        this.userAgreementText = userAgreementText;
    }
}
