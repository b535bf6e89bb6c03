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
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final RecyclerView recyclerView8;
    public final MaterialButton materialButton11;
    public final MaterialButton materialButton12;
    public final TextView textView14;
    public final ToolbarLayoutBinding toolbar;
    public final LinearLayoutCompat linearLayoutCompat10;
    public final LinearLayoutCompat linearLayoutCompat6;
    public final LinearLayoutCompat linearLayoutCompat4;
    public final LinearLayout rootLayout;
    public final LinearLayoutCompat linearLayoutCompat13;
    public final MaterialTextView materialTextView5;
    public final MaterialTextView materialTextView7;
    public final TextView textView15;
    public final TextView textView16;

    public FragmentBillingNewBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView8, MaterialButton materialButton11, MaterialButton materialButton12, TextView textView14, ToolbarLayoutBinding toolbar, LinearLayoutCompat linearLayoutCompat10, LinearLayoutCompat linearLayoutCompat6, LinearLayoutCompat linearLayoutCompat4, LinearLayout rootLayout, LinearLayoutCompat linearLayoutCompat13, MaterialTextView materialTextView5, MaterialTextView materialTextView7, TextView textView15, TextView textView16) {
        super(root, 1, bindingComponent);
        this.recyclerView8 = recyclerView8;
        this.materialButton11 = materialButton11;
        this.materialButton12 = materialButton12;
        this.textView14 = textView14;
        this.toolbar = toolbar;
        this.linearLayoutCompat10 = linearLayoutCompat10;
        this.linearLayoutCompat6 = linearLayoutCompat6;
        this.linearLayoutCompat4 = linearLayoutCompat4;
        this.rootLayout = rootLayout;
        this.linearLayoutCompat13 = linearLayoutCompat13;
        this.materialTextView5 = materialTextView5;
        this.materialTextView7 = materialTextView7;
        this.textView15 = textView15;
        this.textView16 = textView16;
    }
}
