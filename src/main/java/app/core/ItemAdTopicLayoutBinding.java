package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_ad_topic_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemAdTopicLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final MaterialTextView adTitle;
    public final LinearLayoutCompat rootLayout;
    public final MaterialTextView headerText;
    public final View view10;

    public ItemAdTopicLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialTextView adTitle, LinearLayoutCompat rootLayout, MaterialTextView headerText, View view10) {
        super(root, 0, bindingComponent);
        this.adTitle = adTitle;
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.view10 = view10;
    }
}
