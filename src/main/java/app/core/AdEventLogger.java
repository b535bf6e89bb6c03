/*
 * Static sink for ad events that does nothing: each method takes a session object plus an event
 * value, such as a string with two longs, an int with a time, an exception or a placement, and
 * returns without reading any argument.
 */
package app.core;

import com.google.android.gms.internal.ads.zzaeh;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.ads.zziv;
import com.google.android.gms.internal.ads.zziw;
import com.google.android.gms.internal.ads.zzv;

/**
 * Abstract and holding only static members, so callers reach it through the class name and never
 * need an instance.
 */
public abstract class AdEventLogger {

  public static void logAdStringEvent(zzaeh session, String value, long first, long second) {
  }

  public static void logAdRequest(zzaeh session, zzv format, zziw info) {
  }

  public static void logAdObjectEvent(zzaeh session, Object value, long time) {
  }

  public static void logAdIntEvent(zzaeh session, int value, long time) {
  }

  public static void logAdPlacement(zzaeh session, zzbv placement) {
  }

  public static void logAdError(zzaeh session, Exception error) {
  }

  public static void logAdStringName(zzaeh session, String name) {
  }

  public static void logAdLongEvent(zzaeh session, long value, int count) {
  }

  public static void logAdFailure(zzaeh session, zzit failure) {
  }

  public static void logAdLoadStart(zzaeh session, zziv info) {
  }

  public static void logAdSessionStart(zzaeh session, zziv info) {
  }
}
