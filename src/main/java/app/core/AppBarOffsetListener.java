/*
 * Callback contract that receives an AppBarLayout and an int value each time that layout's offset
 * changes.
 */
package app.core;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOffsetListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int i);
}
