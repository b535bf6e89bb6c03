package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * Binding for layout/include_user_block_view.xml (built by DataBinderMapperImpl).
 */
public class IncludeUserBlockViewBinding extends UserBlockBinding {
    /** The included layouts, all directly under the root (slot 0). */
    public static final IncludedLayouts includes = new IncludedLayouts(11);
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includes.setIncludes(0, new String[] {"include_user_block_entry_view"}, new int[] {2}, new int[] {R.layout.include_user_block_entry_view});
    }

    public IncludeUserBlockViewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout3, ConstraintLayout rootLayout, AppCompatImageView appCompatImageView8, IncludeUserInfoBinding userInfo, MaterialTextView materialTextView5, View view4) {
        super(bindingComponent, root, constraintLayout3, rootLayout, appCompatImageView8, userInfo, materialTextView5, view4);
    }
}
