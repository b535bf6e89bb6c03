/*
 * Holds the nine views of a favourites list row, handed in by whoever builds the binding. The
 * constructor passes the root and the binding component up to FragmentBinding and keeps each view
 * in a final field. It sets no text, image or listener itself, so callers reach the views only
 * through these fields.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_fav_list_new_layout.xml (built by DataBinderMapperImpl).
 */
public class ItemFavListNewLayoutBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * The two buttons come in as separate arguments, with materialButton9 first. Because both have
     * the same type, swapping them in the constructor call would quietly exchange the fields.
     */
    public final MaterialButton materialButton9;
    public final ConstraintLayout rootLayout;
    public final MaterialButton materialButton8;
    public final LinearLayoutCompat linearLayoutCompat7;
    /**
     * The same holds for these two image views and the two text views below: each pair shares one
     * type, so argument order alone decides which field gets which view.
     */
    public final AppCompatImageView appCompatImageView5;
    public final AppCompatImageView appCompatImageView1;
    public final MaterialTextView materialTextView6;
    public final MaterialTextView materialTextView4;
    public final View view2;

    public ItemFavListNewLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialButton materialButton9, ConstraintLayout rootLayout, MaterialButton materialButton8, LinearLayoutCompat linearLayoutCompat7, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView1, MaterialTextView materialTextView6, MaterialTextView materialTextView4, View view2) {
        super(root, 0, bindingComponent);
        this.materialButton9 = materialButton9;
        this.rootLayout = rootLayout;
        this.materialButton8 = materialButton8;
        this.linearLayoutCompat7 = linearLayoutCompat7;
        this.appCompatImageView5 = appCompatImageView5;
        this.appCompatImageView1 = appCompatImageView1;
        this.materialTextView6 = materialTextView6;
        this.materialTextView4 = materialTextView4;
        this.view2 = view2;
    }
}
