package app.core;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * The lists' sources with the names the screens report them under (source, name); sources of
 * their own (today, the home page list, search …) are named by AppUtils2.findScreenEntry first.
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
}
