package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/toolbar_layout_image.xml (built by DataBinderMapperImpl).
 */
public class ToolbarLayoutImageBinding2 extends ToolbarLayoutImageBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public ToolbarLayoutImageBinding2(DataBindingComponent bindingComponent, View root, View divider, TextView countText, Toolbar toolbar, MaterialTextView headerText, AppCompatImageView profileIcon) {
        super(bindingComponent, root, divider, countText, toolbar, headerText, profileIcon);
    }
}
