/*
 * Holds final, public references to the views of one dialog layout: a button, a code input, a
 * close button, an icon, a button row and six text views, so callers read them as fields. A
 * subclass supplies the views through the constructor. The root view is handed to BindingBase and
 * is also kept as container.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanvenor.eksisozluk.ui.common.customview.emailCodeInput.CodeInputCustomLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractCodeDialogBinding extends BindingBase {
    public final MaterialButton button;

    public final CodeInputCustomLayout codeInput;

    public final AppCompatImageButton closeButton;

    public final AppCompatImageView iconView;

    public final LinearLayoutCompat buttonRow;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final MaterialTextView messageView;

    public final MaterialTextView timerView;

    public final MaterialTextView resendView;

    public final MaterialTextView hintView;

    /** The dialog's root, whose window the keyboard is hidden from. */
    public final View container;

    /**
     * Arguments map to fields strictly by position. The six MaterialTextView parameters fill
     * title, subtitle, message, timer, resend and hint in that order, so passing them in another
     * order swaps the fields without any error. The value 0 and the binding component go to
     * BindingBase unchanged.
     */
    public AbstractCodeDialogBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, CodeInputCustomLayout codeInputCustomLayout, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        super(view, 0, bindingComponent);
        this.button = materialButton;
        this.codeInput = codeInputCustomLayout;
        this.closeButton = appCompatImageButton;
        this.iconView = appCompatImageView;
        this.buttonRow = linearLayoutCompat;
        this.titleView = materialTextView;
        this.subtitleView = materialTextView2;
        this.messageView = materialTextView3;
        this.timerView = materialTextView4;
        this.resendView = materialTextView5;
        this.hintView = materialTextView6;
        this.container = view;
    }
}
