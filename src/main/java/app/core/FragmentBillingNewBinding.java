/*
 * Holds the views of the newer billing screen: monthly and yearly choices as MaterialButtons, an
 * article RecyclerView, a content layout, a retry control, a progress view, message and label
 * texts, the sales-terms and user-agreement texts, and the toolbar's binding. The caller resolves
 * each view and the constructor stores it as given. Unlike FragmentBillingBinding, whose cards are
 * LinearLayouts, here the cards are buttons.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/fragment_billing_new.xml (built by DataBinderMapperImpl).
 */
public class FragmentBillingNewBinding extends FragmentBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(17);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // One include, toolbar_layout, sits at index 1 under root slot 0.
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final RecyclerView articleList;
    public final MaterialButton monthlyCard;
    public final MaterialButton yearlyCard;
    public final TextView messageText;
    /**
     * This is the included toolbar's binding object, not a View.
     */
    public final ToolbarLayoutBinding toolbar;
    /**
     * Here the retry control is a LinearLayoutCompat, a container, rather than a text view as in
     * FragmentBillingBinding.
     */
    public final LinearLayoutCompat retryButton;
    public final LinearLayoutCompat linearLayoutCompat6;
    public final LinearLayoutCompat contentLayout;
    public final LinearLayout rootLayout;
    /**
     * This is a LinearLayoutCompat rather than a ProgressBar view.
     */
    public final LinearLayoutCompat progressBar;
    public final MaterialTextView materialTextView5;
    public final MaterialTextView materialTextView7;
    public final TextView salesTermsText;
    public final TextView userAgreementText;

    public FragmentBillingNewBinding(DataBindingComponent bindingComponent, View root, RecyclerView articleList, MaterialButton monthlyCard, MaterialButton yearlyCard, TextView messageText, ToolbarLayoutBinding toolbar, LinearLayoutCompat retryButton, LinearLayoutCompat linearLayoutCompat6, LinearLayoutCompat contentLayout, LinearLayout rootLayout, LinearLayoutCompat progressBar, MaterialTextView materialTextView5, MaterialTextView materialTextView7, TextView salesTermsText, TextView userAgreementText) {
        // Passes 1 as the local field count; this constructor maps no tags and sets no dirty
        // flags.
        super(root, 1, bindingComponent);
        this.articleList = articleList;
        this.monthlyCard = monthlyCard;
        this.yearlyCard = yearlyCard;
        this.messageText = messageText;
        this.toolbar = toolbar;
        this.retryButton = retryButton;
        this.linearLayoutCompat6 = linearLayoutCompat6;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.materialTextView5 = materialTextView5;
        this.materialTextView7 = materialTextView7;
        this.salesTermsText = salesTermsText;
        this.userAgreementText = userAgreementText;
    }
}
