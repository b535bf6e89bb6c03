/*
 * Abstract view binding that holds a toolbar include, an options container and a set of option
 * rows as final fields. The constructor assigns each field once from its arguments, in order. Each
 * of the first five text options is paired with the FrameLayout that follows it in the parameter
 * list, and the last three text views have no frame. selected is the only field that can change
 * later.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textview.MaterialTextView;

public abstract class EntryBindingBase extends FragmentBinding {
    /**
     * Boxed, so it starts as null; nothing in this class assigns it.
     */
    public Boolean selected;
    public final ToolbarLayoutBinding includedToolbar;
    /** The toolbar include, as the privacy and security screen reads it. */
    public final ToolbarLayoutBinding toolbar;
    public final LinearLayoutCompat optionsContainer;
    public final MaterialTextView tvAccountSecurity;
    public final FrameLayout tvAccountSecurityRoot;
    /** The account security row, shown when the client settings offer MFA. */
    public final FrameLayout tvMfaSettings;
    public final MaterialTextView tvChangeEmail;
    public final FrameLayout secondOptionFrame;
    public final MaterialTextView tvChangePassword;
    public final FrameLayout thirdOptionFrame;
    public final MaterialTextView tvDeleteAccount;
    public final FrameLayout fourthOptionFrame;
    public final MaterialTextView tvPersonalInfo;
    public final FrameLayout fifthOptionFrame;
    public final MaterialTextView tvPrivacyPolicy;
    public final MaterialTextView tvTermsofUse;
    public final MaterialTextView tvUserAgreement;

    public EntryBindingBase(DataBindingComponent bindingComponent, View view, ToolbarLayoutBinding toolbarLayoutBinding, LinearLayoutCompat linearLayoutCompat, MaterialTextView materialTextView, FrameLayout frameLayout, MaterialTextView materialTextView2, FrameLayout frameLayout2, MaterialTextView materialTextView3, FrameLayout frameLayout3, MaterialTextView materialTextView4, FrameLayout frameLayout4, MaterialTextView materialTextView5, FrameLayout frameLayout5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8) {
        super(view, 1, bindingComponent);
        this.includedToolbar = toolbarLayoutBinding;
        // includedToolbar and toolbar hold the same ToolbarLayoutBinding, so both names reach the
        // one toolbar.
        this.toolbar = toolbarLayoutBinding;
        this.optionsContainer = linearLayoutCompat;
        this.tvAccountSecurity = materialTextView;
        this.tvAccountSecurityRoot = frameLayout;
        // tvAccountSecurityRoot and tvMfaSettings are both the first FrameLayout argument, which
        // is the one paired with tvAccountSecurity.
        this.tvMfaSettings = frameLayout;
        this.tvChangeEmail = materialTextView2;
        this.secondOptionFrame = frameLayout2;
        this.tvChangePassword = materialTextView3;
        this.thirdOptionFrame = frameLayout3;
        this.tvDeleteAccount = materialTextView4;
        this.fourthOptionFrame = frameLayout4;
        this.tvPersonalInfo = materialTextView5;
        this.fifthOptionFrame = frameLayout5;
        this.tvPrivacyPolicy = materialTextView6;
        this.tvTermsofUse = materialTextView7;
        this.tvUserAgreement = materialTextView8;
    }
}
