package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.ui.entryList.EntryListFragment;

/** The topic page's in-topic search box: the keyboard goes when the box loses the focus. */
public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final EntryListFragment fragment;
    public final int kind;

    public SearchFocusListener(EntryListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            AppUtils.hideKeyboard(view);
        }
    }
}
