/*
 * Static ad helpers whose bodies ignore their arguments: isAdLoaded always returns true,
 * attachAdRequest does nothing, and getAdResponse always returns null.
 */
package app.core;

import com.google.android.gms.internal.ads.zzak;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzxe;

public abstract class AdUtils {
    public static boolean isAdLoaded(zzxe ad) {
        return true;
    }

    public static void attachAdRequest(zzxe ad, zzak request) {
    }

    public static zzbf getAdResponse(zzxe ad) {
        return null;
    }
}
