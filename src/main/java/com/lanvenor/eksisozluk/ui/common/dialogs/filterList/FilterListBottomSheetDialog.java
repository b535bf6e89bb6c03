/*
 * Shows a bottom sheet with a list of filters and hands the result back when it closes.
 * setupContent copies items into a FilterAdapter and binds it. onDetach passes the adapter's
 * current items to onResult. Clicks on rows are received but change nothing.
 */
package com.lanvenor.eksisozluk.ui.common.dialogs.filterList;

import kotlin.collections.CollectionsKt;
import app.core.DialogCallback;
import app.core.EntryActionListener;
import app.core.FilterAdapter;
import app.core.FilterListBinding;
import app.core.RecyclerBinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.common.dialogs.BaseBottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class FilterListBottomSheetDialog extends BaseBottomSheetDialogFragment implements EntryActionListener {

    /**
     * Always true; it is returned as the cancel-on-outside-touch flag.
     */
    public final boolean fullHeight = true;
    public final ArrayList items;
    /**
     * May be null, as with the no-arg constructor, in which case nothing is reported back.
     */
    public final DialogCallback onResult;
    public FilterAdapter adapter;

    public FilterListBottomSheetDialog() {
        this(new ArrayList(), null);
    }

    public FilterListBottomSheetDialog(ArrayList items, DialogCallback onResult) {
        this.items = items;
        this.onResult = onResult;
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        Pair data = (Pair) item;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.custom_filter_list_bottom_sheet_dialog;
    }

    @Override
    public final boolean isCancelableOnTouchOutside() {
        return this.fullHeight;
    }

    @Override
    public final void setupContent() {
        RecyclerView recyclerView = ((FilterListBinding) this.binding).recyclerView;
        // toList makes a new list, so the adapter works on a copy and the caller's ArrayList is
        // not shared with it.
        List list = CollectionsKt.toList(this.items);
        FilterAdapter filterAdapter = new FilterAdapter(0);
        filterAdapter.items = list;
        this.adapter = filterAdapter;
        RecyclerBinder.bind(recyclerView, filterAdapter, 8);
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (this.onResult != null) {
            // adapter is only set in setupContent, so this relies on setupContent having run
            // before detach.
            this.onResult.invoke(this.adapter.items);
        }
    }
}
