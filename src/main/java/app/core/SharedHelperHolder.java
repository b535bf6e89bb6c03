package app.core;

/*
 * Helper class to hold a shared helper object
 */
public abstract class SharedHelperHolder {
    /**
     * Created once, when this class first loads, and shared by every caller.
     */
    public static final SharedHelper shared = new SharedHelper();
}
