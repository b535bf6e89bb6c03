/*
 * Static helpers over a zzmu player, of which getMinBufferUs derives a buffer size from the
 * player's state.
 */
package app.core;

import com.google.android.gms.internal.ads.zzmu;

public abstract class AdPlaybackUtils {
    public static void applyPlaybackParams(zzmu player, float speed, float scaleUsToMs) {
    }

    public static void release(zzmu player) {
    }

    public static void reset(zzmu player) {
    }

    public static boolean isLoadingStalled(zzmu player, long start) {
        return false;
    }

    /**
     * Returns 1,000,000 only when zze() is 1 and zzaa() or zzab() is true; every other combination
     * yields 10,000, and positionUs and minBufferUs are not read.
     */
    public static long getMinBufferUs(zzmu player, long positionUs, long minBufferUs) {
        if (player.zze() == 1) {
            if (!player.zzaa() && !player.zzab()) {
                return 10000L;
            }
            return 1000000L;
        }
        return 10000L;
    }
}
