/*
 * Collects stateless static helpers that share no state, so they can be called in any order from
 * any thread, except postToMain, which targets the main looper. allLabels and nicheLabels build
 * new lists on each call, so callers may modify them. indexOfLabel searches label lists of that
 * shape, returning an index into the given list.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;

/**
 * Static helpers: parcels, reading text, the main-thread post, the app's known hosts and the
 * entry list's filter labels. The library members R8 had merged in are in
 * SettingsParserSdkParts.
 */
public abstract class SettingsParser {

    /**
     * An int flag precedes the value in the parcel: nonzero means a value follows and is built by
     * the creator, while zero yields null and reads nothing more.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        }
        return null;
    }

    /**
     * Matching is by case-sensitive substring, and the loop stops at the first known host the
     * string contains.
     */
    public static boolean containsKnownHost(String str) {
        Iterator it = ServerUrls.knownHosts.iterator();
        String found = null;
        while (it.hasNext()) {
            String next = (String) it.next();
            if (StringsKt.contains(str, next, false)) {
                found = next;
                break;
            }
        }
        return found != null && found.length() != 0;
    }


    /**
     * A list entry matches on its exact key, or, for the entry labelled "benimkiler", when the
     * string merely contains that key. Against allLabels, "buddies" gives 1 and "search?q=x" gives
     * 3. Any string containing "advanced" returns -1 before scanning.
     */
    public static int indexOfLabel(ArrayList<Pair<String, String>> arrayList, String str) {
        if (StringsKt.contains(str, "advanced", false)) {
            return -1;
        }
        int i = 0;
        for (Pair<String, String> pair : arrayList) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (!AppUtils2.areEqual(pair.getFirst(), str)) {
                if (AppUtils2.areEqual(pair.getSecond(), "benimkiler") && StringsKt.contains(str, pair.getFirst(), false)) {
                    return i;
                }
                i = i2;
            } else {
                return i;
            }
        }
        return -1;
    }

    public static ArrayList allLabels() {
        ArrayList<Pair<String, String>> arrayList = new ArrayList<>();
        // The insertion order fixes the indices that indexOfLabel returns for this list.
        arrayList.add(new Pair<>("", "tümü"));
        arrayList.add(new Pair<>("buddies", "takip ettiklerim"));
        arrayList.add(new Pair<>("links", "linkler"));
        arrayList.add(new Pair<>("search", "benimkiler"));
        arrayList.add(new Pair<>("images", "görseller"));
        arrayList.add(new Pair<>("eksiseyler", "ortak sitede"));
        arrayList.add(new Pair<>("caylak", "çaylaklar"));
        return arrayList;
    }

    public static ArrayList nicheLabels() {
        ArrayList<Pair<String, String>> arrayList = new ArrayList<>();
        arrayList.add(new Pair<>("dailynice", "şükela son 24 saat"));
        arrayList.add(new Pair<>("weeklynice", "şükela son 1 hafta"));
        arrayList.add(new Pair<>("monthlynice", "şükela son 1 ay"));
        arrayList.add(new Pair<>("monthlynice3", "şükela son 3 ay"));
        arrayList.add(new Pair<>("allnice", "şükela tümü"));
        return arrayList;
    }

    /**
     * The reader is drained in 8192-char chunks until read returns a negative count. The reader is
     * not closed here, so the caller stays responsible for it.
     */
    public static final String readAll(Reader reader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            stringWriter.write(buffer, 0, read);
        }
        return stringWriter.toString();
    }

    public static void postToMain(Runnable runnable) {
        // A new Handler on the main looper is used for each call. The zero delay still queues the
        // runnable, so it runs later even when the caller is already on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 0L);
    }


    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets a caller write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
