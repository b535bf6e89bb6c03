/*
 * Data binding for the layout holding ids such as etNick, etPassword and btnRegister. A static
 * table gives 41 view ids their binding slots, and the constructor hands 20 resolved views plus
 * the root to RegisterBindingBase. No variables or observed fields are declared, so all state is a
 * single dirty bit. invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without writing to any view.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class RegisterBinding extends RegisterBindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots run from 1 to 41 in listing order, one per id, with no gaps, and no id takes slot
        // 0. SparseIntArray.put replaces the value for a repeated key, so an id listed twice would
        // keep only its last slot.
        viewsWithIds.put(R.id.rootHolder, 1);
        viewsWithIds.put(R.id.logoContainer, 2);
        viewsWithIds.put(R.id.ivLogo2, 3);
        viewsWithIds.put(R.id.fbRegister, 4);
        viewsWithIds.put(R.id.tvOr2, 5);
        viewsWithIds.put(R.id.nickContainer, 6);
        viewsWithIds.put(R.id.tvNick, 7);
        viewsWithIds.put(R.id.etNick, 8);
        viewsWithIds.put(R.id.birtyDayContainer, 9);
        viewsWithIds.put(R.id.tvBirthDay, 10);
        viewsWithIds.put(R.id.etBirthday, 11);
        viewsWithIds.put(R.id.genderContainer, 12);
        viewsWithIds.put(R.id.pagerRoot, 13);
        viewsWithIds.put(R.id.tlPagerRoot, 14);
        viewsWithIds.put(R.id.tlGender, 15);
        viewsWithIds.put(R.id.etGender, 16);
        viewsWithIds.put(R.id.passwordContainer, 17);
        viewsWithIds.put(R.id.textContainer, 18);
        viewsWithIds.put(R.id.tvPassword, 19);
        viewsWithIds.put(R.id.etPassword, 20);
        viewsWithIds.put(R.id.passwordControlHintContainer, 21);
        viewsWithIds.put(R.id.row1, 22);
        viewsWithIds.put(R.id.passwordInfo, 23);
        viewsWithIds.put(R.id.passwordInfoInputLength2, 24);
        viewsWithIds.put(R.id.passwordInfoText, 25);
        viewsWithIds.put(R.id.row2, 26);
        viewsWithIds.put(R.id.passwordUpperCaseInfo, 27);
        viewsWithIds.put(R.id.passwordInfoText3, 28);
        viewsWithIds.put(R.id.passwordLowerCaseInfo, 29);
        viewsWithIds.put(R.id.passwordInfoText4, 30);
        viewsWithIds.put(R.id.passwordDigitInfo, 31);
        viewsWithIds.put(R.id.passwordInfoText5, 32);
        viewsWithIds.put(R.id.verticalLine3, 33);
        viewsWithIds.put(R.id.textContainer3, 34);
        viewsWithIds.put(R.id.tvNewPasswordConfirm, 35);
        viewsWithIds.put(R.id.etNewPasswordConfirm, 36);
        viewsWithIds.put(R.id.textAndButtonContainer, 37);
        viewsWithIds.put(R.id.cbAgreement, 38);
        viewsWithIds.put(R.id.tvAgreementHint, 39);
        viewsWithIds.put(R.id.btnRegister, 40);
        viewsWithIds.put(R.id.cbAgreementText, 41);
    }

    public RegisterBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, AppCompatCheckBox appCompatCheckBox, MaterialTextView materialTextView, ProtectedClipboardEdittext protectedClipboardEdittext, ProtectedClipboardEdittext protectedClipboardEdittext2, ProtectedClipboardEdittext protectedClipboardEdittext3, ProtectedClipboardEdittext protectedClipboardEdittext4, ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, TabLayout tabLayout, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, MaterialTextView materialTextView6, TextInputLayout textInputLayout4, View view2) {
        // The views reach RegisterBindingBase unchanged and in the same order. Several share a
        // type, such as the four ProtectedClipboardEdittext and four TextInputLayout values, so
        // swapping two would still compile; only the argument order keeps each view in its place.
        super(dataBindingComponent, view, materialButton, appCompatCheckBox, materialTextView, protectedClipboardEdittext, protectedClipboardEdittext2, protectedClipboardEdittext3, protectedClipboardEdittext4, constraintLayout, nestedScrollView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, tabLayout, textInputLayout, textInputLayout2, textInputLayout3, materialTextView6, textInputLayout4, view2);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound to views, so executing only clears the dirty bit, under the same lock
        // the other methods use.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // No observable fields are registered, so every change notice is reported as not handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Within this class only invalidateAll makes the flags nonzero.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, then asks for a rebind. The flags start at 0 and the
            // constructor does not call this, so hasPendingBindings returns false until it runs.
            this.mDirtyFlags = 1L;
        }
        scheduleRebind();
    }
}
