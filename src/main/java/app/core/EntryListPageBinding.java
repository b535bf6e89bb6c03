/*
 * Data binding for the entry list page. It maps a 26-slot view array, which includes an included
 * toolbar_layout binding, into typed fields and wires seven toolbar views to click callbacks. Each
 * callback carries an id from 1 to 7, and onClick forwards every one of them to the single
 * clickListener variable set through setVariable. dirtyFlags is shared state guarded by
 * synchronizing on this. setVariable, invalidateAll and toolbar field changes set bits in it, and
 * executeBindings clears them and pushes pending work down to the included toolbar binding.
 */
package app.core;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.customview.RecyclerWithPagingView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class EntryListPageBinding extends SearchToolbarHolder implements ClickHandler {
    /**
     * Declares the single included layout: toolbar_layout, placed at slot 8 under the root at slot
     * 0.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Created once in the constructor with ids that match the onClick cases. onClick reads
     * clickListener when the click happens, so swapping the listener needs no rewiring.
     */
    public final ClickCallback clickCallback1;
    public final ClickCallback clickCallback2;
    public final ClickCallback clickCallback3;
    public final ClickCallback clickCallback4;
    public final ClickCallback clickCallback5;
    public final ClickCallback clickCallback6;
    public final ClickCallback clickCallback7;
    // Bit 1: included toolbar changed, bit 2: click listener changed, bit 4: full rebind.
    public long dirtyFlags;

    static {
        // 26 slots hold indexes 0 through 25. Slots 9 to 25 come from viewIdMap, slots 1 to 7 are
        // the views whose tags the constructor clears, and slot 8 is the include.
        IncludedLayouts layouts = new IncludedLayouts(26);
        includedLayouts = layouts;
        layouts.setIncludes(0,
                new String[]{"toolbar_layout"},
                new int[]{8},
                new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rootHolder, 9);
        sparseIntArray.put(R.id.appBarLayout, 10);
        sparseIntArray.put(R.id.toolbarLayout, 11);
        sparseIntArray.put(R.id.entryListHeader, 12);
        sparseIntArray.put(R.id.linearLayoutCompat, 13);
        sparseIntArray.put(R.id.searchContainer, 14);
        sparseIntArray.put(R.id.entrySearchView, 15);
        sparseIntArray.put(R.id.entryListPageLayout, 16);
        sparseIntArray.put(R.id.listFirst, 17);
        sparseIntArray.put(R.id.listBeforePage, 18);
        sparseIntArray.put(R.id.pageIndexView, 19);
        sparseIntArray.put(R.id.listNextPage, 20);
        sparseIntArray.put(R.id.listLastPage, 21);
        sparseIntArray.put(R.id.disambiguationsHolder, 22);
        sparseIntArray.put(R.id.pagingView, 23);
        sparseIntArray.put(R.id.exampleView, 24);
        sparseIntArray.put(R.id.imageView, 25);
    }

    public EntryListPageBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 26, includedLayouts, viewIdMap));
    }

    @Override 
    public final void onClick(int i, View view) {
        // Ids 1 to 7 all behave the same way: they forward the clicked view to clickListener, or
        // do nothing while it is null. Any other id is ignored.
        switch (i) {
            case 1:
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 2:
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 3:
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 4:
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 5:
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 6:
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            case 7:
                if (clickListener != null) {
                    clickListener.onClick(view);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override 
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by another thread during the work
            // below stay for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only a full rebind (bit 4) attaches listeners. Bit 2 alone needs nothing here because
        // onClick reads clickListener at click time. The mapping is back 3, share 2, bookmark 1,
        // menu 4, clear 5, search 6 and title 7.
        if ((flags & 4L) != 0) {
            backButton.setOnClickListener(clickCallback3);
            searchIcon.setOnClickListener(clickCallback6);
            clearIcon.setOnClickListener(clickCallback5);
            menuIcon.setOnClickListener(clickCallback4);
            shareIcon.setOnClickListener(clickCallback2);
            bookmarkIcon.setOnClickListener(clickCallback1);
            titleText.setOnClickListener(clickCallback7);
        }
        // Runs whatever the flags are, so the included toolbar binding always flushes its own
        // pending work.
        loadingIndicator.executePendingBindings();
    }

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding or the included toolbar binding still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return loadingIndicator.hasPendingBindings();
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any other bits with the full-rebind bit, and
            // that bit already covers the listener work in executeBindings.
            dirtyFlags = 4L;
        }
        // The child is invalidated too, so its executePendingBindings call inside executeBindings
        // does full work.
        loadingIndicator.invalidateAll();
        scheduleRebind();
    }

    @Override 
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Local field 0 is the included toolbar binding. Changes reported for any other local
        // field are ignored.
        if (i != 0) {
            return false;
        }
        return onChangeLoadingIndicator((ToolbarLayoutBinding) obj, i2);
    }

    @Override 
    public final boolean setVariable(int i, Object obj) {
        // Variable id 13 is the only one accepted. A value that is not a View.OnClickListener
        // throws ClassCastException at the cast below.
        if (13 != i) {
            return false;
        }
        clickListener = (View.OnClickListener) obj;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // Notifies observers of property 13 and schedules a rebind. The new listener already takes
        // effect on the next click, before that rebind runs.
        notifyPropertyChanged(13);
        scheduleRebind();
        return true;
    }

    private EntryListPageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the superclass parameter order. For example, slot 8 is the included
        // ToolbarLayoutBinding, stored as loadingIndicator, and slot 14 is the search container.
        super(dataBindingComponent, view, (AppBarLayout) objArr[10], (AppCompatImageView) objArr[3],
                (LinearLayoutCompat) objArr[12], (LinearLayoutCompat) objArr[16], (AppCompatImageView) objArr[6],
                (AppCompatImageView) objArr[5], (SearchView) objArr[15], (AppCompatImageView) objArr[4],
                (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[1], (MaterialTextView) objArr[7],
                (FrameLayout) objArr[24], (ToolbarLayoutBinding) objArr[8], (MaterialButton) objArr[18],
                (MaterialButton) objArr[17], (MaterialButton) objArr[21], (MaterialButton) objArr[20],
                (MaterialButton) objArr[19], (RecyclerWithPagingView) objArr[23], (ConstraintLayout) objArr[14]);
        // Replaced by 4 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        ((SearchToolbarHolder)this).backButton.setTag((Object)null);
        ((SearchToolbarHolder)this).searchIcon.setTag((Object)null);
        ((SearchToolbarHolder)this).clearIcon.setTag((Object)null);
        ((SearchToolbarHolder)this).menuIcon.setTag((Object)null);
        ((SearchToolbarHolder)this).shareIcon.setTag((Object)null);
        ((SearchToolbarHolder)this).bookmarkIcon.setTag((Object)null);
        ((SearchToolbarHolder)this).titleText.setTag((Object)null);
        // Points the included binding back at this one. This is skipped when the include slot is
        // null.
        ToolbarLayoutBinding toolbarBinding = ((SearchToolbarHolder)this).loadingIndicator;
        if (toolbarBinding != null) {
            toolbarBinding.containingBinding = this;
        }

        ((ConstraintLayout) objArr[0]).setTag((Object)null);
        setRootTag(view);
        // The callbacks are built after super returns, so these final fields are still null while
        // the superclass constructor runs.
        this.clickCallback6 = new ClickCallback(this, 6);
        this.clickCallback4 = new ClickCallback(this, 4);
        this.clickCallback2 = new ClickCallback(this, 2);
        this.clickCallback7 = new ClickCallback(this, 7);
        this.clickCallback5 = new ClickCallback(this, 5);
        this.clickCallback3 = new ClickCallback(this, 3);
        this.clickCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    private boolean onChangeLoadingIndicator(ToolbarLayoutBinding binding, int fieldId) {
        // Only field id 0 of the toolbar binding sets bit 1 and reports a change. Other ids return
        // false and leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }
}
