/*
 * Holds the seven views of a topics row. Each is given by the builder and kept in a final field
 * once the root and the binding component go up to FragmentBinding. It fills in nothing itself.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_topics_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemTopicsLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Of the two LinearLayoutCompat fields, topicContainer is the first argument and rootLayout
     * the third, and both are separate from root.
     */
    public final LinearLayoutCompat topicContainer;
    public final MaterialTextView countText;
    public final LinearLayoutCompat rootLayout;
    public final LinearLayout linearLayout1;
    /**
     * Only this field is a plain TextView, while countText and materialTextView2 are
     * MaterialTextView, so code needing that type must use those two.
     */
    public final TextView titleText;
    public final MaterialTextView materialTextView2;
    public final View view6;

    public ItemTopicsLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat topicContainer, MaterialTextView countText, LinearLayoutCompat rootLayout, LinearLayout linearLayout1, TextView titleText, MaterialTextView materialTextView2, View view6) {
        super(root, 0, bindingComponent);
        this.topicContainer = topicContainer;
        this.countText = countText;
        this.rootLayout = rootLayout;
        this.linearLayout1 = linearLayout1;
        this.titleText = titleText;
        this.materialTextView2 = materialTextView2;
        this.view6 = view6;
    }
}
