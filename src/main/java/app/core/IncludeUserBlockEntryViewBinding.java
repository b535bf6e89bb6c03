package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/include_user_block_entry_view.xml (built by DataBinderMapperImpl).
 */
public class IncludeUserBlockEntryViewBinding extends IncludeUserInfoBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public IncludeUserBlockEntryViewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, LinearLayoutCompat linearLayoutCompat4, MaterialTextView materialTextView2, MaterialTextView materialTextView1) {
        super(bindingComponent, root, rootLayout, linearLayoutCompat4, materialTextView2, materialTextView1);
    }
}
