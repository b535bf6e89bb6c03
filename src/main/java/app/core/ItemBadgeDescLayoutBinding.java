package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_badge_desc_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemBadgeDescLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final TextView textView2;
    public final TextView textView1;

    public ItemBadgeDescLayoutBinding(DataBindingComponent bindingComponent, View root, TextView textView2, TextView textView1) {
        super(root, 0, bindingComponent);
        this.textView2 = textView2;
        this.textView1 = textView1;
    }
}
