package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.entities.statusBadge.StatusBadgeResponse;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The lists' sources with the names the screens report them under (source, name); sources of
 * their own (today, the home page list, search …) are named by AppUtils2.findScreenEntry first.
 * Also the status badge binding adapter: the badge view beside an author's nick shows while the author has a
 * badge (a status badge of a type other than 0) and is gone otherwise.
 */
public final class StatusBadgeBinder {
    private StatusBadgeBinder() {
    }

    public static ArrayList<Pair<String, String>> badges() {
        ArrayList<Pair<String, String>> list = new ArrayList<>();
        list.add(new Pair<>("popular", "gündem"));
        list.add(new Pair<>("debe", "debe"));
        list.add(new Pair<>("takip", "takip"));
        list.add(new Pair<>("caylak", "çaylaklar"));
        list.add(new Pair<>("last", "son"));
        list.add(new Pair<>("drafts", "taslaklar"));
        list.add(new Pair<>("olay", "olay"));
        return list;
    }

    public static void bind(View view, StatusBadgeResponse badge) {
        view.setVisibility(badge != null && badge.getType() != 0 ? View.VISIBLE : View.GONE);
    }
}
