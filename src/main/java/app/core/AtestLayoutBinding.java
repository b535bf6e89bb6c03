package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/atest_layout.xml (built by DataBinderMapperImpl).
 */
public class AtestLayoutBinding extends FragmentBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(36);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[] {"toolbar_layout_image"}, new int[] {3}, new int[] {R.layout.toolbar_layout_image});
    }
    public final MaterialButton actionButton;
    public final ToolbarLayoutImageBinding toolbarImage;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView titleText;

    public AtestLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, ToolbarLayoutImageBinding toolbarImage, ConstraintLayout rootLayout, MaterialTextView titleText) {
        super(root, 1, bindingComponent);
        this.actionButton = actionButton;
        this.toolbarImage = toolbarImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
