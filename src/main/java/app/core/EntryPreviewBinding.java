/*
 * Data binding for the entry writing and preview layout that installs an emoji-rejecting input
 * filter on the entry edit text. The views arrive already resolved through the constructor, not
 * through a mapped slot array. mDirtyFlags starts at 0, so nothing is pending until invalidateAll
 * sets bit 1 and schedules a rebind. The next executeBindings then clears the flag and applies the
 * filter.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;
import com.google.android.material.textview.MaterialTextView;

public final class EntryPreviewBinding extends AbstractEntryItemBinding {
    /**
     * Maps each layout view id to a slot number, from 2 through 21.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until something does.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.writeEntryOperationHolder, 2);
        viewsWithIds.put(R.id.removeBiography, 3);
        viewsWithIds.put(R.id.cancelWrite, 4);
        viewsWithIds.put(R.id.sendEntry, 5);
        viewsWithIds.put(R.id.line, 6);
        viewsWithIds.put(R.id.nestedScrollView, 7);
        viewsWithIds.put(R.id.contentContainer, 8);
        viewsWithIds.put(R.id.entryContent, 9);
        viewsWithIds.put(R.id.tvEntryPreviewText, 10);
        viewsWithIds.put(R.id.userDateContainer, 11);
        viewsWithIds.put(R.id.authorUsername, 12);
        viewsWithIds.put(R.id.entryTime, 13);
        viewsWithIds.put(R.id.macroContainer, 14);
        viewsWithIds.put(R.id.entryMacroHolderLayout, 15);
        viewsWithIds.put(R.id.entryMacroBknzHede, 16);
        viewsWithIds.put(R.id.entryMacroHede, 17);
        viewsWithIds.put(R.id.entryMacroPoint, 18);
        viewsWithIds.put(R.id.entryMacroSpoiler, 19);
        viewsWithIds.put(R.id.entryMacroHttp, 20);
        viewsWithIds.put(R.id.entryPreview, 21);
    }

    @Override public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Bit 1 is set only by invalidateAll. setFilters replaces the view's whole filter array,
        // so any filter set elsewhere on inputView is dropped here.
        if ((dirtyFlags & 1L) != 0L) {
            this.inputView.setFilters(new InputFilter[]{new EmojiRejectingInputFilter()});
        }
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns rather than ORs bit 1, which is the only bit this binding uses.
     */
    @Override public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        scheduleRebind();
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Accepts any variable id, stores nothing and reports success.
     */
    @Override public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    /**
     * Each view is passed to the superclass unchanged and in the same order. This constructor does
     * no tagging, root tagging or invalidation.
     */
    public EntryPreviewBinding(DataBindingComponent bindingComponent, View root, MaterialTextView authorUsername,
            MaterialTextView cancelWrite, ConstraintLayout contentContainer, NonScrollingTextView entryContent,
            MaterialTextView entryMacroBknzHede, MaterialTextView entryMacroHede, MaterialTextView entryMacroHttp,
            MaterialTextView entryMacroPoint, MaterialTextView entryMacroSpoiler, MaterialTextView entryPreview,
            MaterialTextView entryTime, ProtectedClipboardEdittext entryEditText, View line,
            ConstraintLayout macroContainer, MaterialTextView removeBiography, MaterialTextView sendEntry,
            NonScrollingTextView tvEntryPreviewText, ConstraintLayout writeEntryOperationHolder) {
        super(bindingComponent, root, authorUsername, cancelWrite, contentContainer, entryContent, entryMacroBknzHede,
                entryMacroHede, entryMacroHttp, entryMacroPoint, entryMacroSpoiler, entryPreview, entryTime,
                entryEditText, line, macroContainer, removeBiography, sendEntry, tvEntryPreviewText,
                writeEntryOperationHolder);
    }
}
