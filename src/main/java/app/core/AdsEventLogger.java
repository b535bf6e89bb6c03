/*
 * Ad playback event hooks that a caller can invoke with a listener and event data, such as errors,
 * codec names, dropped-frame counts and size changes. Every method body is empty, so each call
 * returns at once. No argument is read, and no state is kept between calls. A caller may invoke
 * them in any order and from any thread without effect.
 */
package app.core;

import com.google.android.gms.internal.ads.zzit;
import com.google.android.gms.internal.ads.zziv;
import com.google.android.gms.internal.ads.zziw;
import com.google.android.gms.internal.ads.zzrp;
import com.google.android.gms.internal.ads.zzrq;
import com.google.android.gms.internal.ads.zzv;

/**
 * Abstract with only static members, so it is never instantiated and all hooks are called through
 * the class.
 */
public abstract class AdsEventLogger {
    public static void onAudioAttributesChanged(zzrp listener, zzrq config) {
    }

    public static void onAudioCodecError(zzrp listener, Exception error) {
    }

    public static void onAudioDisabled(zzrp listener, zziv counters) {
    }

    public static void onAudioSessionIdChanged(zzrp listener, int sessionId) {
    }

    public static void onAudioSinkError(zzrp listener, Exception error) {
    }

    public static void onBufferRead(zzrp listener, long position) {
    }

    public static void onDecoderDisabled(zzrp listener, zzit event) {
    }

    public static void onDecoderName(zzrp listener, String decoderName, long initializedAt, long initializationDuration) {
    }

    public static void onDecoderReleased(zzrp listener, String decoderName) {
    }

    public static void onDroppedFrames(zzrp listener, int count, long elapsed, long extra) {
    }

    public static void onSkipSilence(zzrp listener, boolean enabled) {
    }

    public static void onVideoSizeChanged(zzrp listener, zzrq config) {
    }

    public static void onAudioEnabled(zzrp listener, zziv counters) {
    }

    public static void onInputFormatChanged(zzrp listener, zzv format, zziw evaluation) {
    }
}
