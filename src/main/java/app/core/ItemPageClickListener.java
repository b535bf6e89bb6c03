package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** A page bar button that goes towards the last page: runs the action with the page count while the page shown is before it. */
public final class ItemPageClickListener implements View.OnClickListener {
    public final int currentPage;
    public final int pageCount;
    public final Function1 action;

    public ItemPageClickListener(int currentPage, int pageCount, Function1 action) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (currentPage < pageCount) {
            action.invoke(pageCount);
        }
    }
}
