/*
 * Holds the four views of a subscription info row. ItemsAdapter inflates this layout, loads the
 * icon into appCompatImageView1, and puts an item's title in appCompatTextView2 and its subtitle
 * in appCompatTextView3. The constructor only passes the root and component up and stores the
 * given views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/item_subscription_info_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemSubscriptionInfoLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppCompatImageView appCompatImageView1;
    public final ConstraintLayout rootLayout;
    /**
     * appCompatTextView3 comes before appCompatTextView2 among the arguments, so callers must pass
     * the subtitle view before the title view.
     */
    public final AppCompatTextView appCompatTextView3;
    public final AppCompatTextView appCompatTextView2;

    public ItemSubscriptionInfoLayoutBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView1, ConstraintLayout rootLayout, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView2) {
        super(root, 0, bindingComponent);
        this.appCompatImageView1 = appCompatImageView1;
        this.rootLayout = rootLayout;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView2 = appCompatTextView2;
    }
}
