package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.trashEntry.TrashEntryFragment;

import kotlin.Unit;

/**
 * The trash's page bar: kinds 0 and 1 load the page handed in (the last, the previous), 2 the page
 * after the one shown, and as a click kind 3 asks for the page to load (DigitSelectDialog). A page
 * is loaded by starting the list anew from it.
 */
public final class PageAction implements UnaryFunction, View.OnClickListener {
    public final TrashEntryFragment fragment;
    public final int kind;

    public PageAction(TrashEntryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        TopicStateHolder holder = ((ListViewModel) fragment.viewModel).viewState;
        holder.page = kind == 2 ? holder.currentPage + 1 : ((Number) page).intValue();
        Object source = holder.sourceLiveData.getValue();
        if (source != null) {
            ((BaseViewModel) source).invalidate();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onClick(View view) {
        TopicStateHolder holder = ((ListViewModel) fragment.viewModel).viewState;
        if (fragment.getContext() != null) {
            new DigitSelectDialog(fragment.requireContext(), holder.pageCount, fragment.getString(R.string.page),
                    holder.currentPage, false, new PageAction(fragment, 0)).show();
        }
    }
}
