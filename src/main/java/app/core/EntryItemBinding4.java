/*
 * Concrete data binding for an entry layout that includes a toolbar. The static tables give every
 * view its slot in the binding. A dirty-flag word records what still has to be rebound:
 * invalidateAll and onFieldChange set bits, and executeBindings takes and clears them under the
 * object's lock before applying them. hasPendingBindings reports these bits together with the
 * toolbar include's own pending state. Every rebind also continues into the included toolbar
 * binding.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.entryContentTextView.NonScrollingTextView;
import com.google.android.material.textview.MaterialTextView;

public final class EntryItemBinding4 extends EntryBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    static {
        // There are 32 slots. Index 0 is the view that hosts the include, index 2 is the toolbar
        // include, and 3 to 31 are the ids mapped below, so the count must cover 31, the highest
        // index used.
        IncludedLayouts includedLayouts = new IncludedLayouts(32);
        includes = includedLayouts;
        String[] strArr = new String[1];
        strArr[0] = "toolbar_layout";
        int[] iArr = new int[1];
        iArr[0] = 2;
        int[] iArr2 = new int[1];
        iArr2[0] = R.layout.toolbar_layout;
        // Declares the include on the view at index 0: the tag "toolbar_layout" goes to slot 2,
        // with R.layout.toolbar_layout as its layout.
        includedLayouts.setIncludes(0, strArr, iArr, iArr2);
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvDesc, 3);
        sparseIntArray.put(R.id.contentContainer, 4);
        sparseIntArray.put(R.id.entryContent, 5);
        sparseIntArray.put(R.id.entryOperationContainer, 6);
        sparseIntArray.put(R.id.favSubContainer, 7);
        sparseIntArray.put(R.id.entryOptionsButton1, 8);
        sparseIntArray.put(R.id.llVoteRoot, 9);
        sparseIntArray.put(R.id.llUpVoteRoot, 10);
        sparseIntArray.put(R.id.llLikeButtonRoot, 11);
        sparseIntArray.put(R.id.upVote, 12);
        sparseIntArray.put(R.id.tvLikeCount, 13);
        sparseIntArray.put(R.id.downVote, 14);
        sparseIntArray.put(R.id.favInfoContainer, 15);
        sparseIntArray.put(R.id.llFavButtonRoot, 16);
        sparseIntArray.put(R.id.favButton, 17);
        sparseIntArray.put(R.id.favCount, 18);
        sparseIntArray.put(R.id.ivEksiSeyler, 19);
        sparseIntArray.put(R.id.ivHot, 20);
        sparseIntArray.put(R.id.openShareContent, 21);
        sparseIntArray.put(R.id.commentCountSubContainer, 22);
        sparseIntArray.put(R.id.commentCountText, 23);
        sparseIntArray.put(R.id.commentImage, 24);
        sparseIntArray.put(R.id.userContainer, 25);
        sparseIntArray.put(R.id.entryUsername, 26);
        sparseIntArray.put(R.id.entryTime, 27);
        sparseIntArray.put(R.id.constraintLayout2, 28);
        sparseIntArray.put(R.id.fontScaleSecond, 29);
        sparseIntArray.put(R.id.fontScaleFirst, 30);
        sparseIntArray.put(R.id.seekBar, 31);
    }

    public EntryItemBinding4(DataBindingComponent bindingComponent, View view, MaterialTextView materialTextView, NonScrollingTextView nonScrollingTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, TextView textView, TextView textView2, ToolbarLayoutBinding toolbarLayoutBinding, FrameLayout frameLayout, FrameLayout frameLayout2, SeekBar seekBar, MaterialTextView materialTextView5, AppCompatImageView appCompatImageView) {
        super(bindingComponent, view, materialTextView, nonScrollingTextView, materialTextView2, materialTextView3, materialTextView4, textView, textView2, toolbarLayoutBinding, frameLayout, frameLayout2, seekBar, materialTextView5, appCompatImageView);
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are read and cleared in one locked step, so a bit that another thread sets
        // after the snapshot stays for the next pass and is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2, which invalidateAll sets, passes a null image to ImageLoader for iconImage. Bit 1
        // has no step of its own here.
        if ((j & 2) != 0) {
            ImageLoader.setImage(null, this.iconImage);
        }
        // The include is rebound on every pass, whatever the flags hold.
        this.innerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Counts as pending if this binding has any dirty bit or the toolbar include has work
            // of its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing it in, which replaces any bit 1 already set. It then
            // marks the include dirty and schedules a rebind.
            this.mDirtyFlags = 2L;
        }
        this.innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // Only local field 0, the toolbar include, with field id 0 sets bit 1 and reports the
        // change as handled; every other combination returns false.
        if (localFieldId == 0) {
            ToolbarLayoutBinding toolbarLayoutBinding = (ToolbarLayoutBinding) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every variable id is reported as set, although the value is not stored.
        return true;
    }
}
