/*
 * Looks up the PackageInfo of the context's own package through the given PackageManager.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public abstract class PackageInfoProvider {

    // PackageManager ve package adına göre PackageInfo alır
    public static PackageInfo fetchPackageInfo(@NonNull PackageManager pm, @NonNull Context context)
            throws PackageManager.NameNotFoundException {

        String packageName = context.getPackageName();
        // Flags of 0 request no optional fields; this PackageInfoFlags overload is available only
        // from API 33.
        PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0L);
        return pm.getPackageInfo(packageName, flags);

    }
}
