/*
 * Chooses the signal generator for a numeric type. A zzfpk is built only when zzfpv.zza() is true
 * and the flag tied to that type is on; otherwise a zzfql is returned.
 * createSignalGeneratorWithConfig then configures the zzfpk case from a zzm and leaves a zzfql
 * untouched.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.nonagon.signalgeneration.zzv;
import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzbjx;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzfpk;
import com.google.android.gms.internal.ads.zzfpr;
import com.google.android.gms.internal.ads.zzfpv;
import com.google.android.gms.internal.ads.zzfql;

public abstract class SignalGeneratorFactory {
    public static zzfpi createSignalGenerator(Context context, int i) {
        if (zzfpv.zza()) {
            // Types are matched after subtracting two. Example: i = 7 gives 5 and reads zzbjx.zzb;
            // i = 22 gives 20 and reads zzbjx.zze; i = 112 gives 110 and reads the zzba setting. i
            // = 50 matches no case and returns a zzfql without reading any flag.
            int i2 = i - 2;
            boolean enabled;
            if (i2 == 20 || i2 == 21) {
                enabled = (Boolean) zzbjx.zze.zze();
            } else if (i2 == 110) {
                enabled = (Boolean) zzba.zzc().zzd(zzbie.zzki);
            } else {
                switch (i2) {
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                    case 8:
                        enabled = (Boolean) zzbjx.zzc.zze();
                        break;
                    case 4:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        enabled = (Boolean) zzbjx.zzd.zze();
                        break;
                    case 5:
                        enabled = (Boolean) zzbjx.zzb.zze();
                        break;
                    default:
                        return new zzfql();
                }
            }
            if (enabled) {
                return new zzfpk(context, i);
            }
        }
        return new zzfql();
    }

    public static zzfpi createSignalGeneratorWithConfig(Context context, int i, int i2, zzm zzmVar) {
        zzfpi createSignalGenerator = createSignalGenerator(context, i);
        if (createSignalGenerator instanceof zzfpk) {
            // These setup calls run in this order. The string is then applied only when zzfpr.zza
            // accepts it.
            createSignalGenerator.zza();
            createSignalGenerator.zzp(i2);
            createSignalGenerator.zzf(zzv.zzd(zzmVar.zzm));
            String str = zzmVar.zzp;
            if (zzfpr.zza(str)) {
                createSignalGenerator.zze(str);
            }
        }
        return createSignalGenerator;
    }
}
