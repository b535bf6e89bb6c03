/*
 * Holds the views of the e-mail code screen as final fields, set once by the constructor from the
 * views the generated subclass hands in, so a field never points at another view later.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.ui.common.customview.emailCodeInput.CodeInputCustomLayout;

/**
 * The views of layout/fragment_verification_code_input.xml that the e-mail code screen reads;
 * FragmentVerificationCodeInputBinding, which the mapper builds for the layout, extends it. The
 * verify button is also read as submitButton and the code boxes as codeInputView.
 */
public abstract class VerificationCodeInputBinding extends FragmentBinding {
    public final LinearLayoutCompat rootLayout;
    public final MaterialTextView titleText;
    public final CodeInputCustomLayout codeInput;
    /**
     * The same object as codeInput, so text or state set through either name shows in the other.
     */
    public final CodeInputCustomLayout codeInputView;
    public final MaterialTextView messageText;
    public final MaterialTextView remainingTimeText;
    public final MaterialButton verifyButton;
    /**
     * The same button as verifyButton; a click listener set through one name replaces one set
     * through the other.
     */
    public final MaterialButton submitButton;
    public final AppCompatTextView linkButton;
    public final MaterialTextView cancelButton;

    /**
     * The parameters come in a different order from the fields, and four of them share the
     * MaterialTextView type, so a caller that swaps two of those compiles and binds the wrong
     * views.
     */
    protected VerificationCodeInputBinding(DataBindingComponent bindingComponent, View root, MaterialButton verifyButton, CodeInputCustomLayout codeInput, LinearLayoutCompat rootLayout, MaterialTextView cancelButton, MaterialTextView titleText, MaterialTextView messageText, MaterialTextView remainingTimeText, AppCompatTextView linkButton) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.codeInput = codeInput;
        this.codeInputView = codeInput;
        this.messageText = messageText;
        this.remainingTimeText = remainingTimeText;
        this.verifyButton = verifyButton;
        this.submitButton = verifyButton;
        this.linkButton = linkButton;
        this.cancelButton = cancelButton;
    }
}
