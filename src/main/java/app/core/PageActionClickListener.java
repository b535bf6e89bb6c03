package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The page bar's previous button: runs the action with the page before the one shown, from page 2 on. */
public final class PageActionClickListener implements View.OnClickListener {
    public final int currentPage;
    public final Function1 action;

    public PageActionClickListener(int currentPage, Function1 action) {
        this.currentPage = currentPage;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (currentPage > 1) {
            action.invoke(currentPage - 1);
        }
    }
}
