/*
 * Keeps the block layout's views in final fields, set once by the protected constructor from views
 * a subclass has already located. Nothing here inflates views or binds data.
 */
package app.core;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of layout/include_user_block_view.xml that other bindings and screens reach; IncludeUserBlockViewBinding fills them.
 */
public abstract class UserBlockBinding extends FragmentBinding {
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView appCompatImageView8;
    /**
     * UserDataClickListener.bindBlockView writes the other user's nick into this include's
     * materialTextView1, and writes who blocked whom into materialTextView5.
     */
    public final IncludeUserInfoBinding userInfo;
    public final MaterialTextView materialTextView5;
    public final View view4;

    protected UserBlockBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout3, ConstraintLayout rootLayout, AppCompatImageView appCompatImageView8, IncludeUserInfoBinding userInfo, MaterialTextView materialTextView5, View view4) {
        // A local-field count of 0 means this binding observes no data fields.
        super(root, 0, bindingComponent);
        this.constraintLayout3 = constraintLayout3;
        this.rootLayout = rootLayout;
        this.appCompatImageView8 = appCompatImageView8;
        this.userInfo = userInfo;
        this.materialTextView5 = materialTextView5;
        this.view4 = view4;
    }
}
