/*
 * Static hook that takes an ad event and its start time and returns without acting on either.
 */
package app.core;

import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzao;

public abstract class AdEvents {

    public static void recordEvent(zzao event, zzam startTime) {
    }
}
