/*
 * Data binding for a message compose screen with 13 binding slots. Slot 0 is the root, slot 1 the
 * included toolbar_layout_image layout, and slots 2 to 12 the views listed in VIEW_IDS. The only
 * tracked state is mDirtyFlags, which is set by invalidation or by a change in the included
 * toolbar and cleared by executeBindings. Every operation also forwards to the included toolbar
 * binding.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;
import com.google.android.material.textview.MaterialTextView;

public final class MessageComposeBinding extends EntryInputViewHolder {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * -1 until the constructor's invalidateAll; then 2 after invalidateAll, bit 1 set by a toolbar
     * change, and 0 after executeBindings. All access is synchronized on this.
     */
    public long mDirtyFlags;

    static {
        // Slot 0 includes toolbar_layout_image, which fills slot 1.
        IncludedLayouts includes = new IncludedLayouts(13);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{"toolbar_layout_image"}, new int[]{1}, new int[]{R.layout.toolbar_layout_image});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Maps each view id to its slot in the bindings array, which the private constructor reads
        // by index.
        sparseIntArray.put(R.id.pagingView, 2);
        sparseIntArray.put(R.id.container, 3);
        sparseIntArray.put(R.id.writeMessageContainer, 4);
        sparseIntArray.put(R.id.etMessage, 5);
        sparseIntArray.put(R.id.sendButton, 6);
        sparseIntArray.put(R.id.cantMessageRoot, 7);
        sparseIntArray.put(R.id.cantMessageInfoText, 8);
        sparseIntArray.put(R.id.complainView, 9);
        sparseIntArray.put(R.id.selectedMessageCountText, 10);
        sparseIntArray.put(R.id.complainMessagesCancelButton, 11);
        sparseIntArray.put(R.id.complainMessagesSuccessButton, 12);
    }

    public MessageComposeBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count and must equal the size of the array the private constructor
        // indexes, up to bindings[12].
        this(bindingComponent, root, FragmentBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private MessageComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order here must match the slot numbers in VIEW_IDS and INCLUDES; bindings[12]
        // is the first argument and bindings[4] the last.
        super(bindingComponent, root, (MaterialTextView) bindings[12], (LinearLayout) bindings[7], (MaterialTextView) bindings[11], (MaterialTextView) bindings[10], (ConstraintLayout) bindings[9], (ProtectedClipboardEdittext) bindings[5], (ToolbarLayoutImageBinding) bindings[1], (RecyclerWithPagingView) bindings[2], (TextView) bindings[8], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        // Links the included toolbar binding back to this one when the layout supplied it.
        if (this.adapterHolder != null) {
            this.adapterHolder.containingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock, and the included binding then runs its bindings at
            // once.
            this.mDirtyFlags = 0L;
        }
        this.adapterHolder.executeBindingsNow();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when this binding has any dirty bit, or else when the included toolbar still
            // has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.adapterHolder.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 2 and invalidates the included toolbar, then asks for a rebind
            // later rather than running one now.
            this.mDirtyFlags = 2L;
        }
        this.adapterHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only a change with local field 0 and field id 0 counts; it sets bit 1 and returns true,
        // and every other pair returns false.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarLayoutImageBinding toolbarLayoutImageBinding = (ToolbarLayoutImageBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }
}
