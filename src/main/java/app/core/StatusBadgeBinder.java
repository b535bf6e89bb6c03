package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse;

/**
 * The status badge binding adapter: the badge view beside an author's nick shows while the author has a badge (a
 * status badge of a type other than 0) and is gone otherwise. Screens with the session's badge settings at hand
 * go on from there (icon, click).
 */
public final class StatusBadgeBinder {

    private StatusBadgeBinder() {
    }

    public static void bind(View view, StatusBadgeResponse badge) {
        view.setVisibility(badge != null && badge.getType() != 0 ? View.VISIBLE : View.GONE);
    }
}
