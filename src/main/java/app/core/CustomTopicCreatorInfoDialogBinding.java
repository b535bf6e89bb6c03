/*
 * Holds twelve views of the topic creator info dialog as public final fields: five text views,
 * four linear layouts and three plain views. The constructor is the only place they are set,
 * copying each argument in turn, so the class reads nothing from the view tree itself.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/custom_topic_creator_info_dialog.xml (built by DataBinderMapperImpl).
 */
public class CustomTopicCreatorInfoDialogBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final MaterialTextView materialTextView15;
    public final LinearLayoutCompat linearLayoutCompat12;
    public final LinearLayoutCompat linearLayoutCompat9;
    public final LinearLayoutCompat linearLayoutCompat5;
    public final LinearLayoutCompat linearLayoutCompat6;
    public final MaterialTextView materialTextView4;
    public final MaterialTextView materialTextView13;
    public final MaterialTextView materialTextView10;
    public final MaterialTextView materialTextView7;
    /**
     * These three are typed only as View, so widget-specific methods need a cast.
     */
    public final View view11;
    public final View view8;
    public final View view14;

    /**
     * Takes the root for the superclass plus the twelve views the caller has already found; since
     * several parameters share a type, swapping two still compiles but stores the wrong view in a
     * field.
     */
    public CustomTopicCreatorInfoDialogBinding(DataBindingComponent bindingComponent, View root, MaterialTextView materialTextView15, LinearLayoutCompat linearLayoutCompat12, LinearLayoutCompat linearLayoutCompat9, LinearLayoutCompat linearLayoutCompat5, LinearLayoutCompat linearLayoutCompat6, MaterialTextView materialTextView4, MaterialTextView materialTextView13, MaterialTextView materialTextView10, MaterialTextView materialTextView7, View view11, View view8, View view14) {
        super(root, 0, bindingComponent);
        this.materialTextView15 = materialTextView15;
        this.linearLayoutCompat12 = linearLayoutCompat12;
        this.linearLayoutCompat9 = linearLayoutCompat9;
        this.linearLayoutCompat5 = linearLayoutCompat5;
        this.linearLayoutCompat6 = linearLayoutCompat6;
        this.materialTextView4 = materialTextView4;
        this.materialTextView13 = materialTextView13;
        this.materialTextView10 = materialTextView10;
        this.materialTextView7 = materialTextView7;
        this.view11 = view11;
        this.view8 = view8;
        this.view14 = view14;
    }
}
