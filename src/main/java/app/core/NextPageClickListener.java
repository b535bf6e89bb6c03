package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The pager's "next page" button: hands the page after currentPage on, up to the last. */
public final class NextPageClickListener implements View.OnClickListener {
    public final int currentPage;
    public final int pageCount;
    public final Function1 callback;

    public NextPageClickListener(int currentPage, int pageCount, Function1 callback) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        if (currentPage < pageCount) {
            callback.invoke(currentPage + 1);
        }
    }
}
