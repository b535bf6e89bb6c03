/*
 * Binding for a password-change layout that binds no variables of its own; its only live binding
 * is the included toolbar, whose changes and pending work it tracks and forwards. The static
 * tables say which view slot holds the include and where each id-bearing view goes. mDirtyFlags,
 * guarded by this object's monitor, records whether a rebind is due.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class PasswordChangeBinding extends AccountSettingsBindingBase {

    /**
     * Sized 28 to cover slot indices 0 through 27, the highest being textContainer6 at 27.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit value 1 marks a toolbar change and 2 a full invalidation; zero means nothing is pending.
     */
    public long mDirtyFlags;

    static {
        includes = new IncludedLayouts(28);
        // Slot 1 holds the toolbar_layout include, and its binding is placed at slot 2.
        includes.setIncludes(1, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textContainer2, 3);
        viewsWithIds.put(R.id.tvPassword, 4);
        viewsWithIds.put(R.id.etPassword, 5);
        viewsWithIds.put(R.id.textContainer, 6);
        viewsWithIds.put(R.id.tvNewPassword, 7);
        viewsWithIds.put(R.id.etNewPassword, 8);
        viewsWithIds.put(R.id.passwordControlHintContainer, 9);
        viewsWithIds.put(R.id.row1, 10);
        viewsWithIds.put(R.id.passwordInfo, 11);
        viewsWithIds.put(R.id.passwordInfoInputLength2, 12);
        viewsWithIds.put(R.id.passwordInfoText, 13);
        viewsWithIds.put(R.id.row2, 14);
        viewsWithIds.put(R.id.passwordUpperCaseInfo, 15);
        viewsWithIds.put(R.id.passwordInfoText3, 16);
        viewsWithIds.put(R.id.passwordLowerCaseInfo, 17);
        viewsWithIds.put(R.id.passwordInfoText4, 18);
        viewsWithIds.put(R.id.passwordDigitInfo, 19);
        viewsWithIds.put(R.id.passwordInfoText5, 20);
        viewsWithIds.put(R.id.verticalLine2, 21);
        viewsWithIds.put(R.id.textContainer3, 22);
        viewsWithIds.put(R.id.tvNewPasswordConfirm, 23);
        viewsWithIds.put(R.id.etNewPasswordConfirm, 24);
        viewsWithIds.put(R.id.tvNotifiGreen, 25);
        viewsWithIds.put(R.id.tvNotifi2, 26);
        viewsWithIds.put(R.id.textContainer6, 27);
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock before the toolbar runs, so a change that arrives
        // during that work sets a fresh bit instead of being wiped.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        toolbarLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // The object's own flags are checked first; only when they are clear does the answer come
        // from the included toolbar.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any bits already set rather than adding to them.
            mDirtyFlags = 2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included toolbar binding; no other field is observed, so other ids
        // report no change.
        switch (localFieldId) {
            case 0 ->
                { return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId); }
            default ->
                { return false; }
        }
    }

    /**
     * Only field id 0 counts: it sets bit 1 and reports true, while any other id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeToolbarLayout(ToolbarLayoutBinding toolbarLayout, int fieldId) {
        // field id 0 stands for a change of the whole included layout
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id and value without storing anything, and reports true each time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public PasswordChangeBinding(DataBindingComponent bindingComponent, View rootView,
            ProtectedClipboardEdittext newPasswordInput, ProtectedClipboardEdittext confirmPasswordInput,
            AppCompatEditText passwordInput, ToolbarLayoutBinding toolbar, MaterialTextView digitHint,
            MaterialTextView lengthHint, MaterialTextView lowerCaseHint, MaterialTextView upperCaseHint,
            TextInputLayout newPasswordContainer, TextInputLayout passwordContainer,
            MaterialTextView notificationText, TextInputLayout confirmPasswordContainer, View divider) {
        // The views are forwarded unchanged and in the same order to AccountSettingsBindingBase.
        super(bindingComponent, rootView, newPasswordInput, confirmPasswordInput, passwordInput, toolbar, digitHint,
                lengthHint, lowerCaseHint, upperCaseHint, newPasswordContainer, passwordContainer, notificationText,
                confirmPasswordContainer, divider);
    }

}
