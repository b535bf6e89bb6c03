/*
 * Data binding for a screen that embeds a toolbar layout and a login-info layout and declares no
 * binding variables of its own. dirtyFlags is read and written only inside synchronized(this).
 * onFieldChanged sets bit 1 for a change reported by the login-info binding and bit 2 for one from
 * the toolbar. hasPendingChanges and markAllDirty also consult or update both included bindings,
 * and applyBindings clears the bits before running the children's pending bindings.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;
import com.google.android.material.textview.MaterialTextView;

public final class DebeBinding extends DebeBindingBase {
    public static final mc0 includedLayouts;
    /**
     * Maps each view's resource id to its index in the binding's view array, here 3 through 17;
     * indexes 1 and 2 belong to the two included layouts registered just above.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public DebeBinding(bk dataBindingComponent, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, LoginInfoBinding loginInfoBinding, ToolbarLayoutBinding toolbarLayoutBinding, ConstraintLayout constraintLayout2, MaterialTextView materialTextView, RecyclerWithPagingView recyclerWithPagingView, CoordinatorLayout coordinatorLayout, MaterialTextView materialTextView2, LinearLayoutCompat linearLayoutCompat) {
        super(dataBindingComponent, view, constraintLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, loginInfoBinding, toolbarLayoutBinding, constraintLayout2, materialTextView, recyclerWithPagingView, coordinatorLayout, materialTextView2, linearLayoutCompat);
    }

    static {
        mc0 includedLayouts2 = new mc0(18);
        includedLayouts = includedLayouts2;
        // The arrays pair each included layout name with index 1 or 2 and with its layout
        // resource, in the same order.
        includedLayouts2.d(0, new String[]{"toolbar_layout", "include_login_info_view"}, new int[]{1, 2}, new int[]{R.layout.toolbar_layout, R.layout.include_login_info_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rootHolder, 3);
        sparseIntArray.put(R.id.appBarLayout, 4);
        sparseIntArray.put(R.id.toolbarLayout, 5);
        sparseIntArray.put(R.id.viewContainer, 6);
        sparseIntArray.put(R.id.yearPickerContainer, 7);
        sparseIntArray.put(R.id.yearPicker, 8);
        sparseIntArray.put(R.id.openFilterContainer, 9);
        sparseIntArray.put(R.id.filterTopicsInfoText, 10);
        sparseIntArray.put(R.id.openFilterDialogButton, 11);
        sparseIntArray.put(R.id.csDebeDateSelect, 12);
        sparseIntArray.put(R.id.backForwardContainer, 13);
        sparseIntArray.put(R.id.debeBeforeButton, 14);
        sparseIntArray.put(R.id.debeTimeSelect, 15);
        sparseIntArray.put(R.id.debeNextButton, 16);
        sparseIntArray.put(R.id.pagingView, 17);
    }

    @Override
    public final void applyBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change reported while they
            // execute sets a fresh bit instead of being wiped.
            this.dirtyFlags = 0L;
        }
        this.includedLoginInfo.applyPendingBindings();
        this.toolbarLayout.applyPendingBindings();
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized (this) {
            // This binding's own bits are checked first under the lock, and the children are asked
            // only outside it, so a pending change in either child also makes this binding report
            // pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLoginInfo.hasPendingChanges()) {
            return true;
        }
        if (this.toolbarLayout.hasPendingChanges()) {
            return true;
        }
        return false;
    }

    @Override
    public final void markAllDirty() {
        synchronized (this) {
            // Replaces the bits with a nonzero value, so hasPendingChanges reports true until
            // applyBindings runs; the call then cascades to both children and asks for a rebind.
            this.dirtyFlags = 4L;
        }
        this.includedLoginInfo.markAllDirty();
        this.toolbarLayout.markAllDirty();
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChanged(int fieldId, int changeId, C8 observable) {
        // fieldId 0 is the login-info binding and fieldId 1 the toolbar; any other id is reported
        // as not handled by returning false.
        if (fieldId != 0) {
            if (fieldId != 1) {
                return false;
            }
            ToolbarLayoutBinding toolbarLayoutBinding = (ToolbarLayoutBinding) observable;
            // Only changeId 0 marks the binding dirty; other change ids from the toolbar are
            // ignored.
            if (changeId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        LoginInfoBinding loginInfoBinding = (LoginInfoBinding) observable;
        return markDirty(changeId);
    }

    @Override
    public final boolean setBindingVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Handles the login-info binding's changes: changeId 0 sets bit 1 and returns true, and any
     * other id leaves the flags alone and returns false.
     */
    public final boolean markDirty(int changeId) {
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }
}
