package app.core;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of layout/include_login_info_view.xml that other bindings and screens reach; IncludeLoginInfoViewBinding fills them.
 */
public abstract class LoginInfoBinding extends FragmentBinding {
    public final AppCompatImageView appCompatImageView4;
    public final AppCompatImageView appCompatImageView6;
    public final AppCompatImageView appCompatImageView5;
    public final MaterialTextView materialTextView7;
    public final MaterialTextView materialTextView11;
    public final MaterialButton materialButton8;
    public final MaterialTextView materialTextView1;

    protected LoginInfoBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView5, MaterialTextView materialTextView7, MaterialTextView materialTextView11, MaterialButton materialButton8, MaterialTextView materialTextView1) {
        super(root, 0, bindingComponent);
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView6 = appCompatImageView6;
        this.appCompatImageView5 = appCompatImageView5;
        this.materialTextView7 = materialTextView7;
        this.materialTextView11 = materialTextView11;
        this.materialButton8 = materialButton8;
        this.materialTextView1 = materialTextView1;
    }
}
