/*
 * Offers one static method taking two ad objects, two longs and an int; its body is empty.
 */
package app.core;

import com.google.android.gms.internal.ads.zzabn;
import com.google.android.gms.internal.ads.zzabr;

public abstract class AdEventUtils {
    public static void logAdEvent(zzabn source, zzabr target, long start, long end,
                                  int count) {
    }
}
