/*
 * Resolves a typeface by id. A hit in the static cache is returned at once; otherwise the font
 * family is fetched, a status code is derived from the fetch result, and on success the loaded
 * typeface is cached under the id. Failures come back as a FontSpec carrying a code instead of a
 * typeface.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceProvider {

    /**
     * Holds up to 16 typefaces, keyed by the id passed to getTypeface.
     */
    public static final TypefaceCache typefaceCache = new TypefaceCache(16);
    public static final ThreadPoolExecutor backgroundExecutor = new ThreadPoolExecutor(
            0,
            1, // only create one thread
            10000, // kill thread after 10 seconds
            TimeUnit.MILLISECONDS, // The unit of measurement for keepAliveTime
            new LinkedBlockingDeque<>(), // an unbounded queue of Runnables
            new PrioritizedThreadFactory(1));

    static {
        // Lets the single worker thread end after its idle timeout even though it counts toward
        // the core pool.
        backgroundExecutor.allowCoreThreadTimeOut(true);
    }

    public static final Object lock = new Object();
    public static final RequestCallbackMap pendingRequests = new RequestCallbackMap();

    public static FontSpec getTypeface(String id, Context context, SerializersModuleLike request, int style) {
        Typeface cachedTypeface = (Typeface) typefaceCache.get(id);
        if (cachedTypeface != null) {
            return new FontSpec(cachedTypeface);
        }
        DialogBuilder result;
        try {
            result = AppUtils.fetchFontFamily(context, request);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is reported as code -1.
            return new FontSpec(-1);
        }
        // Starts at -3, so a fetch status other than 0 or 1 yields -3.
        int rc = -3;
        FontFileSpec[] fonts = (FontFileSpec[]) result.fonts;
        switch (result.statusCode) {
            case 0:
                // No fonts gives 1; otherwise the first font with a nonzero code decides, a
                // negative code becoming -3. For example, codes {0, 2, -5} give 2 and {0, -5, 2}
                // give -3.
                if (fonts == null || fonts.length == 0) {
                    rc = 1;
                } else {
                    rc = 0;
                    for (FontFileSpec font : fonts) {
                        int code = font.resultCode;
                        if (code != 0) {
                            if (code < 0) {
                                rc = -3;
                            } else {
                                rc = code;
                            }
                            break;
                        }
                    }
                }
                break;
            case 1:
                // Fetch status 1 maps to -2.
                rc = -2;
                break;
        }
        if (rc != 0) {
            return new FontSpec(rc);
        }

        // Reached only when every font reported code 0; a null result returns -3 and caches
        // nothing, so a later call tries again.
        Typeface result2 = FontFamilyLoader.INSTANCE.load(context, fonts, style);
        if (result2 != null) {
            typefaceCache.put(id, result2);
            return new FontSpec(result2);
        } else {
            return new FontSpec(-3);
        }
    }
}
