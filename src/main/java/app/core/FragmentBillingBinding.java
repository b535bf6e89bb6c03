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
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final MaterialButton materialButton13;
    public final TextView textView15;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout7;
    public final ToolbarLayoutBinding toolbar;
    public final LinearLayout rootLayout;
    public final LinearLayoutCompat linearLayoutCompat14;
    public final MaterialTextView materialTextView12;
    public final MaterialTextView materialTextView5;
    public final MaterialTextView materialTextView9;
    public final TextView textView16;
    public final TextView textView17;

    public FragmentBillingBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButton13, TextView textView15, LinearLayout linearLayout10, LinearLayout linearLayout7, ToolbarLayoutBinding toolbar, LinearLayout rootLayout, LinearLayoutCompat linearLayoutCompat14, MaterialTextView materialTextView12, MaterialTextView materialTextView5, MaterialTextView materialTextView9, TextView textView16, TextView textView17) {
        super(root, 1, bindingComponent);
        this.materialButton13 = materialButton13;
        this.textView15 = textView15;
        this.linearLayout10 = linearLayout10;
        this.linearLayout7 = linearLayout7;
        this.toolbar = toolbar;
        this.rootLayout = rootLayout;
        this.linearLayoutCompat14 = linearLayoutCompat14;
        this.materialTextView12 = materialTextView12;
        this.materialTextView5 = materialTextView5;
        this.materialTextView9 = materialTextView9;
        this.textView16 = textView16;
        this.textView17 = textView17;
    }
}
