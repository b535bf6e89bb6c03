/*
 * Holds the views of a badge sort row. The constructor passes the root and the binding component
 * up to FragmentBinding, then keeps the image, the row layout and the text in final fields that
 * callers read directly. Nothing is looked up or bound here, so the caller must supply every view.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_badge_sort_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemBadgeSortLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppCompatImageView appCompatImageView2;
    public final LinearLayoutCompat rootLayout;
    public final MaterialTextView materialTextView3;

    /**
     * Each view arrives as an argument and is stored exactly as given, with no null check.
     */
    public ItemBadgeSortLayoutBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView2, LinearLayoutCompat rootLayout, MaterialTextView materialTextView3) {
        super(root, 0, bindingComponent);
        this.appCompatImageView2 = appCompatImageView2;
        this.rootLayout = rootLayout;
        this.materialTextView3 = materialTextView3;
    }
}
