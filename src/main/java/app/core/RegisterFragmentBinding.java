/*
 * Holds the registration screen's views. The public constructor takes the root view, a binding
 * component and twenty-three views, passes the root and component to FragmentBinding and keeps
 * each view in a public final field. Unlike RegisterBindingBase, it is concrete and extends
 * FragmentBinding directly. It also adds email, second-button and divider fields and has no gender
 * layout field. RegisterStateObserver reads nickLayout from this binding to show a refused nick.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;

/**
 * Binding for layout/fragment_register.xml (built by DataBinderMapperImpl): the registration form,
 * its password rules and the Facebook sign-up button.
 */
public class RegisterFragmentBinding extends FragmentBinding {
    /** The views are found by their binding_N tags; none is looked up by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Field order matches the constructor's parameter order, and each field is assigned once from
     * the parameter with the same name.
     */
    public final MaterialButton registerButton;
    public final AppCompatCheckBox agreementCheckBox;
    public final MaterialTextView userAgreementText;
    public final ProtectedClipboardEdittext birthdayEditText;
    public final ProtectedClipboardEdittext emailEditText;
    public final ProtectedClipboardEdittext passwordAgainEditText;
    public final ProtectedClipboardEdittext nickEditText;
    public final ProtectedClipboardEdittext passwordEditText;
    /**
     * Two MaterialButton parameters, registerButton and facebookRegisterButton, are eight
     * positions apart. Mixing them up compiles, but the listeners then end up on the wrong button.
     */
    public final MaterialButton facebookRegisterButton;
    public final NestedScrollView rootScrollView;
    public final MaterialTextView digitRuleText;
    public final MaterialTextView lengthRuleText;
    public final MaterialTextView lowercaseRuleText;
    public final MaterialTextView uppercaseRuleText;
    public final TabLayout tabLayout;
    public final TextInputLayout birthdayLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordAgainLayout;
    /**
     * RegisterStateObserver with kind 1 sets a refused nick's message as this layout's error, so
     * this field has to remain the nick input's layout.
     */
    public final TextInputLayout nickLayout;
    public final MaterialTextView passwordRulesText;
    public final TextInputLayout passwordLayout;
    /**
     * emailDivider and verticalLine are both plain View and sit next to each other in the
     * parameter list, so swapping them produces no type error.
     */
    public final View emailDivider;
    public final View verticalLine;

    /**
     * Twenty-three views arrive by position. Five share ProtectedClipboardEdittext, five share
     * TextInputLayout and six share MaterialTextView, so the call that builds this binding has to
     * keep exactly this order.
     */
    public RegisterFragmentBinding(DataBindingComponent bindingComponent, View root, MaterialButton registerButton, AppCompatCheckBox agreementCheckBox, MaterialTextView userAgreementText, ProtectedClipboardEdittext birthdayEditText, ProtectedClipboardEdittext emailEditText, ProtectedClipboardEdittext passwordAgainEditText, ProtectedClipboardEdittext nickEditText, ProtectedClipboardEdittext passwordEditText, MaterialButton facebookRegisterButton, NestedScrollView rootScrollView, MaterialTextView digitRuleText, MaterialTextView lengthRuleText, MaterialTextView lowercaseRuleText, MaterialTextView uppercaseRuleText, TabLayout tabLayout, TextInputLayout birthdayLayout, TextInputLayout emailLayout, TextInputLayout passwordAgainLayout, TextInputLayout nickLayout, MaterialTextView passwordRulesText, TextInputLayout passwordLayout, View emailDivider, View verticalLine) {
        // Root and component go to FragmentBinding first, and the 0 is forwarded unchanged as its
        // second argument.
        super(root, 0, bindingComponent);
        this.registerButton = registerButton;
        this.agreementCheckBox = agreementCheckBox;
        this.userAgreementText = userAgreementText;
        this.birthdayEditText = birthdayEditText;
        this.emailEditText = emailEditText;
        this.passwordAgainEditText = passwordAgainEditText;
        this.nickEditText = nickEditText;
        this.passwordEditText = passwordEditText;
        this.facebookRegisterButton = facebookRegisterButton;
        this.rootScrollView = rootScrollView;
        this.digitRuleText = digitRuleText;
        this.lengthRuleText = lengthRuleText;
        this.lowercaseRuleText = lowercaseRuleText;
        this.uppercaseRuleText = uppercaseRuleText;
        this.tabLayout = tabLayout;
        this.birthdayLayout = birthdayLayout;
        this.emailLayout = emailLayout;
        this.passwordAgainLayout = passwordAgainLayout;
        this.nickLayout = nickLayout;
        this.passwordRulesText = passwordRulesText;
        this.passwordLayout = passwordLayout;
        this.emailDivider = emailDivider;
        // Any view added to the binding needs a field, a parameter at the matching position and an
        // assignment here.
        this.verticalLine = verticalLine;
    }
}
