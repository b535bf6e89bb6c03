package app.core;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Runs tasks on the main thread. */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** Runs the task on the main thread: now when called there, else as soon as the looper can. */
    public static void runOnMainThread(Function0<?> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke();
        } else {
            MAIN.post(task::invoke);
        }
    }

    public static void runOnMain(Function0<?> task) {
        runOnMainThread(task);
    }

    public static void runOnUiThread(Function0<?> task) {
        runOnMainThread(task);
    }

    /** Queues the task on the main thread, after what is already queued. */
    public static void post(Function0<?> task) {
        MAIN.post(task::invoke);
    }

    public static void postOnMainThread(Function0<?> task) {
        post(task);
    }

    /**
     * The site address of a topic page: its title as a slug (lower case, words joined by "-"), "--"
     * and its id, with the entry order as the "a" parameter ("dailynice" for the day's best).
     */
    public static String buildTitleUrl(long id, String title, String order) {
        String slug = title == null ? "" : title.trim().toLowerCase(java.util.Locale.ROOT).replaceAll("\\s+", "-");
        return "https://" + ServerUrls.defaultHost + "/" + slug + "--" + id + "?a=" + order;
    }

    /** The site address of a path on the default host: "basliklar/son" gives "https://<host>/basliklar/son". */
    public static String pathSuffix(String path) {
        return "https://" + ServerUrls.defaultHost + "/" + path;
    }

    /** Runs the task on the calling thread; what it stores is there when this returns. */
    public static void execute(Function0<?> task) {
        task.invoke();
    }

    /** Readies a full-screen viewer before its onCreate: no title bar. */
    public static void prepareActivity(androidx.appcompat.app.AppCompatActivity activity) {
        activity.supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
    }

    /**
     * The password rules the sign-up and password screens show: at least 8 characters, with a
     * digit, a lower-case and an upper-case letter.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 8 && password.matches("(?s).*\\d.*")
                && password.matches("(?s).*[a-z].*") && password.matches("(?s).*[A-Z].*");
    }
}
