package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_notification_ad_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemNotificationAdLayoutBinding extends ItemNotificationAdBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public ItemNotificationAdLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linearLayoutCompat1, LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, linearLayoutCompat1, rootLayout);
    }
}
