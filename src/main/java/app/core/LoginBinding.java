package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.R;

/**
 * The views of layout/fragment_login.xml that LoginFragment reads; FragmentLoginBinding, which the mapper builds for the layout, extends it.
 */
public abstract class LoginBinding extends FragmentBinding {
    public static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.btnLogin, 1);
        VIEWS.put(R.id.btnForgotPassword, 2);
        VIEWS.put(R.id.btnFacebookLogin, 3);
        VIEWS.put(R.id.tvRegister, 4);
    }

    public final MaterialButton btnLogin;
    public final MaterialButton btnForgotPassword;
    public final MaterialButton btnFacebookLogin;
    public final MaterialTextView tvRegister;

    protected LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingHolder.mapBindings(bindingComponent, root, 5, null, VIEWS));
    }

    // The view tree is scanned once and the found views handed over.
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.btnLogin = (MaterialButton) bindings[1];
        this.btnForgotPassword = (MaterialButton) bindings[2];
        this.btnFacebookLogin = (MaterialButton) bindings[3];
        this.tvRegister = (MaterialTextView) bindings[4];
    }
}
