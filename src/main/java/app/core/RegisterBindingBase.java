/*
 * Holds the views of a sign-up form for an abstract binding. A subclass passes the root view, a
 * binding component and twenty views to the protected constructor. The constructor hands the root
 * and component to FragmentBinding, then stores each view in a public final field. Code holding
 * the binding reads these fields directly, and nothing here reassigns them after construction.
 */
package app.core;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;

/**
 * The view fields of RegisterBinding (the external sign-up form), as the data-binding compiler writes the abstract
 * binding class, in the order the mapper passes them.
 */
public abstract class RegisterBindingBase extends FragmentBinding {
    /**
     * Fields appear in the same order as the constructor parameters, and each is set once from the
     * parameter of the same name.
     */
    public final MaterialButton btnRegister;
    public final AppCompatCheckBox cbAgreement;
    public final MaterialTextView tvUserAgreement;
    /**
     * By name, the four text inputs pair with the TextInputLayout fields further down: etNick with
     * tilNick, etPassword with tilPassword, etPasswordAgain with tilPasswordAgain and etBirthday
     * with birthDateLayout.
     */
    public final ProtectedClipboardEdittext etBirthday;
    public final ProtectedClipboardEdittext etPasswordAgain;
    public final ProtectedClipboardEdittext etNick;
    public final ProtectedClipboardEdittext etPassword;
    public final ConstraintLayout layoutGender;
    public final NestedScrollView rootScrollView;
    public final MaterialTextView tvRuleDigit;
    public final MaterialTextView tvRuleLength;
    public final MaterialTextView tvRuleLowercase;
    public final MaterialTextView tvRuleUppercase;
    public final TabLayout tabGender;
    public final TextInputLayout birthDateLayout;
    public final TextInputLayout tilPasswordAgain;
    public final TextInputLayout tilNick;
    public final MaterialTextView tvPasswordRulesTitle;
    public final TextInputLayout tilPassword;
    public final View verticalLine;

    /**
     * Views are passed by position, and many parameters share a type: six MaterialTextView, four
     * ProtectedClipboardEdittext and four TextInputLayout. Swapping two of them still compiles and
     * only shows up as the wrong view at run time.
     */
    protected RegisterBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton btnRegister, AppCompatCheckBox cbAgreement, MaterialTextView tvUserAgreement, ProtectedClipboardEdittext etBirthday, ProtectedClipboardEdittext etPasswordAgain, ProtectedClipboardEdittext etNick, ProtectedClipboardEdittext etPassword, ConstraintLayout layoutGender, NestedScrollView rootScrollView, MaterialTextView tvRuleDigit, MaterialTextView tvRuleLength, MaterialTextView tvRuleLowercase, MaterialTextView tvRuleUppercase, TabLayout tabGender, TextInputLayout birthDateLayout, TextInputLayout tilPasswordAgain, TextInputLayout tilNick, MaterialTextView tvPasswordRulesTitle, TextInputLayout tilPassword, View verticalLine) {
        // The root and component reach FragmentBinding before any field is set, and the 0 is
        // passed through unchanged as that constructor's second argument.
        super(root, 0, bindingComponent);
        this.btnRegister = btnRegister;
        this.cbAgreement = cbAgreement;
        this.tvUserAgreement = tvUserAgreement;
        this.etBirthday = etBirthday;
        this.etPasswordAgain = etPasswordAgain;
        this.etNick = etNick;
        this.etPassword = etPassword;
        this.layoutGender = layoutGender;
        this.rootScrollView = rootScrollView;
        this.tvRuleDigit = tvRuleDigit;
        this.tvRuleLength = tvRuleLength;
        this.tvRuleLowercase = tvRuleLowercase;
        this.tvRuleUppercase = tvRuleUppercase;
        this.tabGender = tabGender;
        this.birthDateLayout = birthDateLayout;
        this.tilPasswordAgain = tilPasswordAgain;
        this.tilNick = tilNick;
        this.tvPasswordRulesTitle = tvPasswordRulesTitle;
        this.tilPassword = tilPassword;
        // To add a view, add a field, add a parameter at the matching position, add an assignment
        // here, and extend the argument list of the call that builds the binding.
        this.verticalLine = verticalLine;
    }
}
