/*
 * Holds final references to the views of a layout with three text inputs, their `TextInputLayout`
 * wrappers, several text views, a divider and an included toolbar binding, all fixed at
 * construction. A subclass supplies every view, and callers reach the views through these public
 * fields.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class AccountSettingsBindingBase extends FragmentBinding {

    /**
     * Receives the first `ProtectedClipboardEdittext` parameter; the second goes to
     * `passwordEditText`.
     */
    public final ProtectedClipboardEdittext emailEditText;

    public final ProtectedClipboardEdittext passwordEditText;

    /**
     * The third input is a plain `AppCompatEditText`, unlike the two protected inputs before it.
     */
    public final AppCompatEditText codeEditText;

    /**
     * Holds the included toolbar's binding object rather than a View.
     */
    public final ToolbarLayoutBinding toolbarLayout;

    public final MaterialTextView personalInfoText;

    public final MaterialTextView changeEmailText;

    public final MaterialTextView changePasswordText;

    public final MaterialTextView userAgreementText;

    public final View divider;

    /**
     * Takes the first `TextInputLayout` parameter; `codeLayout` takes the second.
     */
    public final TextInputLayout newPasswordLayout;

    public final TextInputLayout codeLayout;

    public final MaterialTextView privacyPolicyText;

    /**
     * Takes the third `TextInputLayout` parameter, which comes after `privacyPolicyText` in the
     * list.
     */
    public final TextInputLayout passwordLayout;

    /**
     * The change-password screen: the new password (emailEditText), its confirmation
     * (passwordEditText), the current password (codeEditText) and the rule hints. Arguments must
     * follow the parameter order exactly. divider comes last, although it is
     * declared before the final layout fields.
     */
    public AccountSettingsBindingBase(DataBindingComponent dataBindingComponent, View view, ProtectedClipboardEdittext protectedClipboardEdittext, ProtectedClipboardEdittext protectedClipboardEdittext2, AppCompatEditText appCompatEditText, ToolbarLayoutBinding toolbarLayoutBinding, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, MaterialTextView materialTextView5, TextInputLayout textInputLayout3, View view2) {
        // The superclass gets the root view, the fixed value 1 and the binding component, in an
        // order different from this constructor's first two parameters.
        super(view, 1, dataBindingComponent);
        this.emailEditText = protectedClipboardEdittext;
        this.passwordEditText = protectedClipboardEdittext2;
        this.codeEditText = appCompatEditText;
        this.toolbarLayout = toolbarLayoutBinding;
        this.personalInfoText = materialTextView;
        this.changeEmailText = materialTextView2;
        this.changePasswordText = materialTextView3;
        this.userAgreementText = materialTextView4;
        this.newPasswordLayout = textInputLayout;
        this.codeLayout = textInputLayout2;
        this.privacyPolicyText = materialTextView5;
        this.passwordLayout = textInputLayout3;
        this.divider = view2;
    }
}
