/*
 * Abstract holder of four views of include_user_block_entry_view that outside code reads: the root
 * ConstraintLayout, a LinearLayoutCompat and two text views. Being abstract, it is built only
 * through a subclass. IncludeUserBlockEntryViewBinding forwards its views to it unchanged, and
 * IncludeUserBlockViewBinding takes one as its userInfo include.
 */
package app.core;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of layout/include_user_block_entry_view.xml that other bindings and screens reach; IncludeUserBlockEntryViewBinding fills them.
 */
public abstract class IncludeUserInfoBinding extends FragmentBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat linearLayoutCompat4;
    public final MaterialTextView materialTextView2;
    public final MaterialTextView materialTextView1;

    protected IncludeUserInfoBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, LinearLayoutCompat linearLayoutCompat4, MaterialTextView materialTextView2, MaterialTextView materialTextView1) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.linearLayoutCompat4 = linearLayoutCompat4;
        this.materialTextView2 = materialTextView2;
        this.materialTextView1 = materialTextView1;
    }
}
