/*
 * Static hooks that each take a reporting source, usually followed by an event, plus an
 * event-specific payload: an IOException with load details, a pair of states with an int reason,
 * data, a count with two long values, stats, inputs, outputs or updates. Every method has an empty
 * body, so a call has no effect and callers get nothing back to handle.
 */
package app.core;

import com.google.android.gms.internal.ads.zzau;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzbb;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zziv;
import com.google.android.gms.internal.ads.zziw;
import com.google.android.gms.internal.ads.zznh;
import com.google.android.gms.internal.ads.zzni;
import com.google.android.gms.internal.ads.zznj;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzwt;
import com.google.android.gms.internal.ads.zzwy;

import java.io.IOException;

public abstract class AdEventReporter {
    /**
     * The IOException and boolean are accepted but never inspected, and nothing is rethrown to the
     * caller.
     */
    public static void reportError(zznj source, zznh event, zzwt info, zzwy data, IOException error, boolean flag) {
    }

    public static void reportTransition(zznj source, zznh event, zzba from, zzba to, int reason) {
    }

    public static void reportData(zznj source, zznh event, zzwy data) {
    }

    public static void reportMeasurement(zznj source, zznh event, int count, long firstValue, long secondValue) {
    }

    public static void reportStats(zznj source, zznh event, zziv stats) {
    }

    /**
     * Unlike the other hooks, this one takes a target of its own type where the others take an
     * event.
     */
    public static void reportEvents(zznj source, zzbb target, zzni events) {
    }

    public static void reportState(zznj source, zznh event, int state) {
    }

    public static void reportFailure(zznj source, zznh event, zzau failure) {
    }

    public static void reportInput(zznj source, zznh event, zzv input, zziw details) {
    }

    public static void reportOtherInput(zznj source, zznh event, zzv input, zziw details) {
    }

    public static void reportCount(zznj source, zznh event, int count, long elapsed) {
    }

    /**
     * output is typed Object, so any value can be passed; the long time is not checked for any
     * unit.
     */
    public static void reportOutput(zznj source, zznh event, Object output, long time) {
    }

    public static void reportUpdate(zznj source, zznh event, zzbv update) {
    }
}
