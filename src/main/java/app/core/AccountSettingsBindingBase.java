package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of the account settings screen. They are assigned once in the constructor and
 * never replaced.
 */
public abstract class AccountSettingsBindingBase extends FragmentBinding {

    public final ProtectedClipboardEdittext firstProtectedInput;

    public final ProtectedClipboardEdittext secondProtectedInput;

    public final AppCompatEditText editText;

    public final ToolbarLayoutBinding toolbarBinding;

    public final MaterialTextView firstTextView;

    public final MaterialTextView secondTextView;

    public final MaterialTextView thirdTextView;

    public final MaterialTextView fourthTextView;

    public final View trailingView;

    public final TextInputLayout firstInputLayout;

    public final TextInputLayout secondInputLayout;

    public final MaterialTextView fifthTextView;

    public final TextInputLayout thirdInputLayout;

    /**
     * Arguments must follow the parameter order exactly. trailingView comes last, although it is
     * declared before the final layout fields.
     */
    public AccountSettingsBindingBase(DataBindingComponent dataBindingComponent, View view, ProtectedClipboardEdittext protectedClipboardEdittext, ProtectedClipboardEdittext protectedClipboardEdittext2, AppCompatEditText appCompatEditText, ToolbarLayoutBinding toolbarLayoutBinding, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, MaterialTextView materialTextView5, TextInputLayout textInputLayout3, View view2) {
        // Forwards the root view and the component together with the value 1 to the base holder.
        super(view, 1, dataBindingComponent);
        this.firstProtectedInput = protectedClipboardEdittext;
        this.secondProtectedInput = protectedClipboardEdittext2;
        this.editText = appCompatEditText;
        this.toolbarBinding = toolbarLayoutBinding;
        this.firstTextView = materialTextView;
        this.secondTextView = materialTextView2;
        this.thirdTextView = materialTextView3;
        this.fourthTextView = materialTextView4;
        this.firstInputLayout = textInputLayout;
        this.secondInputLayout = textInputLayout2;
        this.fifthTextView = materialTextView5;
        this.thirdInputLayout = textInputLayout3;
        this.trailingView = view2;
    }
}
