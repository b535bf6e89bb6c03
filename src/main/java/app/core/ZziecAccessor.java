/*
 * Static helper that returns the zzied that source.zzf_3 yields for the given index.
 */
package app.core;

import com.google.android.gms.internal.ads.zziec;
import com.google.android.gms.internal.ads.zzied;

public abstract class ZziecAccessor {
   public static zzied get(zziec source, int index) {
      return source.zzf_3(index);
   }
}
