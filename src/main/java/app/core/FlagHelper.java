/*
 * Tests a flag set's low three bits; also declares listener attach and detach hooks.
 */
package app.core;

import com.google.android.gms.internal.ads.zzmv;
import com.google.android.gms.internal.ads.zzmw;

public abstract class FlagHelper {
    public static void attachListener(zzmw target, zzmv listener) {
    }

    public static void detachListener(zzmw target) {
    }

    /**
     * Example: 12 has low bits 4 and always matches; 11 has low bits 3 and matches only when
     * hasFlags is true.
     */
    public static boolean matchesFlag(int flagSet, boolean hasFlags) {
        if ((flagSet & 7) == 4) {
            return true;
        }
        return hasFlags && (flagSet & 7) == 3;
    }
}
