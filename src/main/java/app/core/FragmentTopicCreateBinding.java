package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/fragment_topic_create.xml (built by DataBinderMapperImpl).
 */
public class FragmentTopicCreateBinding extends FragmentBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(7);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    }
    public final MaterialButton materialButton6;
    public final MaterialTextView materialTextView5;
    public final ToolbarLayoutBinding toolbar;
    public final MaterialTextView materialTextView3;
    public final MaterialTextView materialTextView4;
    public final MaterialTextView materialTextView2;

    public FragmentTopicCreateBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButton6, MaterialTextView materialTextView5, ToolbarLayoutBinding toolbar, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView2) {
        super(root, 1, bindingComponent);
        this.materialButton6 = materialButton6;
        this.materialTextView5 = materialTextView5;
        this.toolbar = toolbar;
        this.materialTextView3 = materialTextView3;
        this.materialTextView4 = materialTextView4;
        this.materialTextView2 = materialTextView2;
    }
}
