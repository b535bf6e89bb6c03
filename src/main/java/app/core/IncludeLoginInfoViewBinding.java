/*
 * Binds include_login_info_view by forwarding its seven views (three image views, three text views
 * and a button) unchanged to LoginInfoBinding. It keeps no view field of its own.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/include_login_info_view.xml (built by DataBinderMapperImpl).
 */
public class IncludeLoginInfoViewBinding extends LoginInfoBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Arguments pass through in their given order. With three AppCompatImageView and three
     * MaterialTextView parameters, a swapped pair compiles but shows content in the wrong view.
     */
    public IncludeLoginInfoViewBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView5, MaterialTextView materialTextView7, MaterialTextView materialTextView11, MaterialButton materialButton8, MaterialTextView materialTextView1) {
        super(bindingComponent, root, appCompatImageView4, appCompatImageView6, appCompatImageView5, materialTextView7, materialTextView11, materialButton8, materialTextView1);
    }
}
