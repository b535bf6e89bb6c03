package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/custom_hot_icon_info_balloon_view.xml (built by DataBinderMapperImpl).
 */
public class CustomHotIconInfoBalloonViewBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final LinearLayoutCompat rootLayout;

    public CustomHotIconInfoBalloonViewBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }
}
