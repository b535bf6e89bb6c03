/*
 * Declares how callers drive a list-based popup: showing state and dismissal, adapter and
 * selection, title, background, size and offsets.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopup {
    void dismiss();

    Drawable getBackground();

    int getListPosition();

    CharSequence getTitle();

    int getVerticalOffset();

    boolean isShowing();

    void setAdapter(ListAdapter listAdapter);

    void setBackground(Drawable drawable);

    void setDimensions(int width, int height);

    void setHorizontalOffset(int value);

    void setSelection(int position);

    void setTitle(CharSequence title);

    void setVerticalOffset(int value);
}
