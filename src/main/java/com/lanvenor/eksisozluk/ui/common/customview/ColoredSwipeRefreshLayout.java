/*
 * Swipe-to-refresh layout that is styled when constructed. The spinner background comes from the
 * theme attribute profileNotFoundIconBg, and all three scheme colors are the accent color, so the
 * spinner shows a single color.
 */
package com.lanvenor.eksisozluk.ui.common.customview;

import app.core.AppUtils;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanvenor.eksisozluk.R;

public final class ColoredSwipeRefreshLayout extends SwipeRefreshLayout {

    public ColoredSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setProgressBackgroundColorSchemeColor(AppUtils.resolveThemeAttribute(getContext(), R.attr.profileNotFoundIconBg));
        int color = ContextCompat.getColor(
                getContext(),
                R.color.colorAccent
        );
        setColorSchemeColors(
                color,
                color,
                color
        );
    }

}
