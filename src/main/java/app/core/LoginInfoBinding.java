/*
 * Holds the views of a login-prompt layout as final fields, set once when a subclass such as
 * IncludeLoginInfoViewBinding builds the binding. The constructor hands the root and component to
 * FragmentBinding, then stores each view for other bindings and screens to read.
 */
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
    /** The prompt's root view, shown when a screen needs a signed-in user. */
    public final View root;
    public final AppCompatImageView messageIcon;
    public final AppCompatImageView notificationIcon;
    public final AppCompatImageView profileIcon;
    public final MaterialTextView headerText;
    public final MaterialTextView descriptionText;
    public final MaterialButton loginButton;
    public final MaterialTextView registerButton;

    /**
     * Views are matched by position, not type or name: message, notification and profile icons,
     * then header, description, login button and register text, so a subclass must pass them in
     * that order.
     */
    protected LoginInfoBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView5, MaterialTextView materialTextView7, MaterialTextView materialTextView11, MaterialButton materialButton8, MaterialTextView materialTextView1) {
        super(root, 0, bindingComponent);
        // The root is also handed to FragmentBinding; this field exposes it under its own name.
        this.root = root;
        this.messageIcon = appCompatImageView4;
        this.notificationIcon = appCompatImageView6;
        this.profileIcon = appCompatImageView5;
        this.headerText = materialTextView7;
        this.descriptionText = materialTextView11;
        this.loginButton = materialButton8;
        this.registerButton = materialTextView1;
    }
}
