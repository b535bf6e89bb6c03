package app.core;

import android.view.View;

/** Leaves a long click to the view itself, so a selectable text starts its selection. */
public final class LongClickListener implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
