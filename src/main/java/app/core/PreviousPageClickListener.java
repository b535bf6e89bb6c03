package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The pager's "previous page" button: hands the page before currentPage on, down to the first. */
public final class PreviousPageClickListener implements View.OnClickListener {
    public final int currentPage;
    public final Function1 callback;

    public PreviousPageClickListener(int currentPage, Function1 callback) {
        this.currentPage = currentPage;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (currentPage > 1) {
            callback.invoke(currentPage - 1);
        }
    }
}
