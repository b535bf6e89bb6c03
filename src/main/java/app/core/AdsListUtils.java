/*
 * Two static helpers: toList ignores its entry and returns zzgvz.zzi(); identity returns the entry
 * unchanged.
 */
package app.core;

import com.google.android.gms.internal.ads.zzafp;
import com.google.android.gms.internal.ads.zzgvz;

import java.util.List;

public abstract class AdsListUtils {
    public static List toList(zzafp entry) {
        return zzgvz.zzi();
    }

    public static zzafp identity(zzafp entry) {
        return entry;
    }
}
