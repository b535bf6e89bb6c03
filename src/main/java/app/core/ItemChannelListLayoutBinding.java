/*
 * Holds the five views of a channel list row for whoever fills it in. The constructor passes the
 * root and the binding component to FragmentBinding and stores each given view in a final field.
 * It sets no values and keeps no state beyond these references.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_channel_list_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemChannelListLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Despite its name, this is a LinearLayoutCompat, which is a container and not a text view.
     */
    public final LinearLayoutCompat channelName;
    public final MaterialTextView materialTextView1;
    public final AppCompatImageView appCompatImageView3;
    /**
     * It is passed separately from root, and nothing here checks that the two are the same view.
     */
    public final LinearLayout rootLayout;
    public final View view4;

    public ItemChannelListLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat channelName, MaterialTextView materialTextView1, AppCompatImageView appCompatImageView3, LinearLayout rootLayout, View view4) {
        super(root, 0, bindingComponent);
        this.channelName = channelName;
        this.materialTextView1 = materialTextView1;
        this.appCompatImageView3 = appCompatImageView3;
        this.rootLayout = rootLayout;
        this.view4 = view4;
    }
}
