/*
 * Data-binding class for the entry-writing screen. viewsWithIds maps view ids to slots 2 to 27,
 * and the constructor only forwards already-resolved views to the parent. Its only binding step
 * installs an input filter on inputField, guarded by dirty bit 0x1. invalidateAll sets that bit
 * and schedules a rebind, and executeBindings reads and clears the mask under the lock before
 * acting. It stores no variables and reports no field changes, so only invalidateAll can make a
 * binding pending.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.protectedInputViews.ProtectedClipboardEdittext;
import com.google.android.material.textview.MaterialTextView;

public final class WriteEntryBinding extends ComposeEntryBinding  {

    public static final SparseIntArray viewsWithIds;
    static {
        // Each id gets its own slot, numbered 2 through 27.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.entryContentScrollRoot, 2);
        viewsWithIds.put(R.id.entryContentRoot, 3);
        viewsWithIds.put(R.id.entryContent, 4);
        viewsWithIds.put(R.id.writeEntryOperationHolder, 5);
        viewsWithIds.put(R.id.cancelWrite, 6);
        viewsWithIds.put(R.id.sendEntry, 7);
        viewsWithIds.put(R.id.writeEntryButtonContainer, 8);
        viewsWithIds.put(R.id.saveToRemote, 9);
        viewsWithIds.put(R.id.deleteEntryFromRemote, 10);
        viewsWithIds.put(R.id.line, 11);
        viewsWithIds.put(R.id.titleContainer, 12);
        viewsWithIds.put(R.id.entryTitle, 13);
        viewsWithIds.put(R.id.macroContainer, 14);
        viewsWithIds.put(R.id.imageUploadHolder, 15);
        viewsWithIds.put(R.id.showUploadingHolder, 16);
        viewsWithIds.put(R.id.uploadImageSizeText, 17);
        viewsWithIds.put(R.id.expandUploadListButton, 18);
        viewsWithIds.put(R.id.imageUploadRecyclerView, 19);
        viewsWithIds.put(R.id.entryMacroHolderLayout, 20);
        viewsWithIds.put(R.id.entryMacroBknzHede, 21);
        viewsWithIds.put(R.id.entryMacroHede, 22);
        viewsWithIds.put(R.id.entryMacroPoint, 23);
        viewsWithIds.put(R.id.entryMacroSpoiler, 24);
        viewsWithIds.put(R.id.entryMacroHttp, 25);
        viewsWithIds.put(R.id.entryImageUpload, 26);
        viewsWithIds.put(R.id.entryPreview, 27);
    }

    /**
     * Starts at 0, so no binding is pending until invalidateAll sets bit 0x1.
     */
    public long dirtyFlags;

    public WriteEntryBinding(DataBindingComponent bindingComponent, View root, MaterialTextView footerActionOne, MaterialTextView footerActionTwo, MaterialTextView footerActionThree, NestedScrollView footerRoot, LinearLayoutCompat footerRootConstraint, MaterialTextView footerProfileOpenText, MaterialTextView footerProfilePmText, MaterialTextView footerProfileText, MaterialTextView footerProfileTextBelow, MaterialTextView footerProfileTextRoot, MaterialTextView footerStashText, MaterialTextView footerStashTextBelow, MaterialTextView footerText, ProtectedClipboardEdittext inputEditField, AppCompatImageView localFootRank, ConstraintLayout localFootRankImageViewRoot, RecyclerView nickListFollowRoot, View nickListToolbarView, ConstraintLayout nickloadingContainer, MaterialTextView nickloadingContainerTVQuery, MaterialTextView nickloadingContainerTVResult, TextView previewTextView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, footerActionOne, footerActionTwo, footerActionThree, footerRoot, footerRootConstraint, footerProfileOpenText, footerProfilePmText, footerProfileText, footerProfileTextBelow, footerProfileTextRoot, footerStashText, footerStashTextBelow, footerText, inputEditField, localFootRank, localFootRankImageViewRoot, nickListFollowRoot, nickListToolbarView, nickloadingContainer, nickloadingContainerTVQuery, nickloadingContainerTVResult, previewTextView, rootLayout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared in one locked step, so an invalidateAll that lands during this
            // pass sets the bit again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Because only invalidateAll sets 0x1, the filter is installed once per full invalidation.
        // setFilters replaces the field's whole filter array, so any filter set on inputField
        // beforehand is dropped.
        if ((dirtyFlags & 0x1L) != 0) {
            // A fresh one-element array is built on each pass, so EmojiRejectingInputFilter is the
            // only filter left on inputField after this call.
            this.inputField.setFilters(new InputFilter[]{new EmojiRejectingInputFilter()});
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, because 0x1 is the only bit this class
            // uses.
            dirtyFlags = 0x1L;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are watched, so every change report is declined with false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but stores nothing and sets no bit, so no rebind follows.
        return true;
    }

}
