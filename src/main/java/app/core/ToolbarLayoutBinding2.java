package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/toolbar_layout.xml (built by DataBinderMapperImpl).
 */
public class ToolbarLayoutBinding2 extends ToolbarLayoutBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public ToolbarLayoutBinding2(DataBindingComponent bindingComponent, View root, View divider, Toolbar toolbar, MaterialTextView headerText, MaterialTextView subtitleText) {
        super(bindingComponent, root, divider, toolbar, headerText, subtitleText);
    }
}
