/*
 * Groups of URL path suffixes for each topic list, every entry built by ThreadUtils.pathSuffix.
 * Where a group holds several entries, each is an alternative path for the same list, such as a
 * "m/" variant. matchesAnyPath reports whether a URL ends with any suffix in a group, so callers
 * can tell which list a URL points to.
 */
package app.core;

import java.util.ArrayList;
import kotlin.text.StringsKt;

public abstract class TopicPaths {

    public static final String[] TODAY_PATHS = {ThreadUtils.pathSuffix("basliklar/bugun"), ThreadUtils.pathSuffix("basliklar/m/bugun")};
    public static final String[] AGENDA_PATHS = {ThreadUtils.pathSuffix("basliklar/gundem"), ThreadUtils.pathSuffix("basliklar/m/populer")};
    public static final String[] HISTORY_PATHS = {ThreadUtils.pathSuffix("basliklar/tarihte-bugun"), ThreadUtils.pathSuffix("basliklar/m/tarihte-bugun")};
    public static final String[] DEBE_PATHS = {ThreadUtils.pathSuffix("debe"), ThreadUtils.pathSuffix("m/debe")};
    public static final String[] FOLLOW_PATHS = {ThreadUtils.pathSuffix("basliklar/takip"), ThreadUtils.pathSuffix("basliklar/m/takip"), ThreadUtils.pathSuffix("basliklar/takipentry"), ThreadUtils.pathSuffix("basliklar/takipentrymobile")};
    public static final String[] FOLLOW_FAV_PATHS = {ThreadUtils.pathSuffix("basliklar/takipfav"), ThreadUtils.pathSuffix("basliklar/takipfavmobile")};
    public static final String[] LATEST_PATHS = {ThreadUtils.pathSuffix("basliklar/son")};
    public static final String[] SIDEBAR_PATHS = {ThreadUtils.pathSuffix("basliklar/kenar")};
    public static final String[] NEWBIE_PATHS = {ThreadUtils.pathSuffix("basliklar/caylaklar/bugun")};

    public static boolean matchesAnyPath(String url, String[] candidates) {
        ArrayList result = new ArrayList(candidates.length);
        for (String candidate : candidates) {
            // The comparison is case-sensitive, and the first matching suffix returns true at
            // once. An empty group always yields false.
            if (StringsKt.endsWith(url, candidate, false)) {
                return true;
            }
            result.add(UnitValue.INSTANCE);
        }
        return false;
    }
}
