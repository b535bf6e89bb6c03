/*
 * Static one-line wrappers over platform APIs. They cover spliterators for two collection types,
 * the ICU UTC time zone, HTTPS endpoint identification on SSL parameters, standalone date
 * capitalization, and deleting a shared-preferences file.
 */
package app.core;

import android.content.Context;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import com.google.android.gms.internal.common.zzac;
import com.google.android.gms.internal.play_billing.zzaf;

import java.util.Spliterator;
import java.util.Spliterators;

import javax.net.ssl.SSLParameters;

public abstract class PlatformUtils {

    // 1296 = ORDERED | NONNULL | IMMUTABLE
    public static Spliterator spliteratorForCollection(zzac collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    /**
     * Like the other overload, this spliterator also reports SIZED, taken from the collection's
     * size(), on top of the given flags.
     */
    public static Spliterator spliteratorForIterable(zzaf collection) {
        return Spliterators.spliterator(collection, 1296);
    }

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static void setHttpsEndpointAlgorithm(SSLParameters parameters) {
        // Once HTTPS identification is set, the TLS handshake checks the peer certificate against
        // the host name.
        parameters.setEndpointIdentificationAlgorithm("HTTPS");
    }

    public static void setStandaloneCapitalization(DateFormat dateFormat) {
        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }

    public static void clearPreferences(Context context, String name) {
        // Deletes the named preferences file; Context.deleteSharedPreferences needs API 24 or
        // later.
        context.deleteSharedPreferences(name);
    }
}
