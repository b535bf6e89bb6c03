/*
 * Gathers unrelated helpers behind one class that implements several small interfaces: a stroke
 * paint builder, a guarded start of purchase queries, a factory for a Glide component, a wall
 * clock, a list clearer, a response converter that reads a whole body into memory, a lazily built
 * shared fragment instance, a cache restore, two fixed token strings and a byte-array extractor
 * for decoded payloads. The purchase and cache methods share the SdkGuard.guarded set: a class or
 * object found there is skipped, and any throwable is passed to SdkGuard.markFailed instead of
 * reaching the caller.
 */
package app.core;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import com.canhub.cropper.CropOverlayView;
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Library internals that R8 merged into EntryTextHelper (Facebook in-app purchase logging and
 * token refresh, Glide request-manager factory and GIF bytes transcoder, Retrofit buffering
 * converter, CanHub cropper paint, a clock and a list resetter), moved here as they stood. Nothing
 * in the app calls them; like the other library copies in app/core they stay out of the build
 * (build/left-out.txt).
 */
final class EntryTextHelperSdkParts implements GlideComponentFactory, SsoTokenSource, BufferWrapper, TimeSource, ListCleaner, ResponseConverter, CacheClearer {
    /**
     * The one instance obtainInstance hands out; it is static, so it is built on the first call
     * and then kept for the life of the process.
     */
    public static FragmentInstance cachedFragmentInstance;

    /**
     * Returns null for a thickness of 0 or below, so callers must check before drawing; for
     * example, 2f with a colour gives an anti-aliased stroke paint 2 px wide.
     */
    public static final Paint createStrokePaint(float thickness, int color) {
        int overlayConstant = CropOverlayView.K;
        if (thickness > 0) {
            Paint paint = new Paint();
            paint.setColor(color);
            paint.setStrokeWidth(thickness);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            return paint;
        }
        return null;
    }

    /**
     * Returns at once when EntryTextHelper is in the guard set, and does nothing when the billing
     * Purchase class cannot be found by name.
     */
    public static final void initPurchases(Context context) {
        Set set = SdkGuard.guarded;
        if (set.contains(EntryTextHelper.class)) {
            return;
        }
        try {
            Class clsFindClass = JsonException.findClass("com.android.billingclient.api.Purchase");
            boolean z = false;
            if (clsFindClass != null) {
                BillingClientHolder billingClientHolder = null;
                AtomicBoolean atomicBoolean = null;
                // Holding the lock makes the check-and-set of the initialized flag happen once
                // across threads: the first caller runs ActionCallback.initialize and sets the
                // flag, and later callers take the current holder directly.
                synchronized (BillingClientHolder.lock) {
                    if (!set.contains(BillingClientHolder.class)) {
                        try {
                            atomicBoolean = BillingClientHolder.initialized;
                        } catch (Throwable th) {
                            SdkGuard.markFailed(BillingClientHolder.class, th);
                        }
                    }
                    if (atomicBoolean.get()) {
                        billingClientHolder = BillingClientHolder.currentInstance();
                    } else {
                        ActionCallback.initialize(context);
                        if (!SdkGuard.guarded.contains(BillingClientHolder.class)) {
                            try {
                                atomicBoolean = BillingClientHolder.initialized;
                            } catch (Throwable th2) {
                                SdkGuard.markFailed(BillingClientHolder.class, th2);
                            }
                        }
                        atomicBoolean.set(true);
                        billingClientHolder = BillingClientHolder.currentInstance();
                    }
                }
                // A query starts only when a holder exists and ActionCallback reports ready;
                // PurchaseTracker.isEnabled then picks the main query (result code 10) or the
                // fallback (result code 11).
                if (billingClientHolder != null && ActionCallback.isReady().get()) {
                    z = true;
                }
                if (z) {
                    if (PurchaseTracker.isEnabled()) {
                        billingClientHolder.queryPurchases(new ResultCode(10));
                    } else {
                        billingClientHolder.queryFallback(new ResultCode(11));
                    }
                }
            }
        } catch (Throwable th3) {
            SdkGuard.markFailed(EntryTextHelper.class, th3);
        }
    }

    @Override
    public GlideComponent createGlideComponent(com.bumptech.glide.a aVar, RegistrationListener registrationListener, Marker3 marker3, Context context) {
        return new GlideComponent(aVar, registrationListener, marker3, context);
    }

    /**
     * Wall-clock milliseconds since the epoch, so the value can jump when the device clock is
     * changed.
     */
    @Override
    public long currentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void clearList(Object obj) {
        ((List) obj).clear();
    }

    /**
     * Drains the body into an in-memory buffer and returns a new body with the same content type
     * and length, so it stays readable after the network source closes; the finally closes the
     * original even when draining throws.
     */
    @Override
    public Object convert(Object obj) {
        HttpBody httpBody = (HttpBody) obj;
        try {
            Buffer2 buffer2 = new Buffer2();
            httpBody.source().drainTo(buffer2);
            return HttpBody.create(httpBody.contentType(), httpBody.contentLength(), buffer2);
        } finally {
            httpBody.close();
        }
    }

    /**
     * A null argument falls back to the application context. Only the first call's context and
     * config are used, and later calls get the cached instance whatever they pass; synchronized
     * stops two threads from each building one.
     */
    public synchronized FragmentInstance obtainInstance(androidx.fragment.app.l lVar) {
        Context context;
        if (lVar == null) {
            context = AppContext.getContext();
        } else {
            context = lVar;
        }
        if (cachedFragmentInstance == null) {
            cachedFragmentInstance = new FragmentInstance(context, AppContext.getConfig());
        }
        return cachedFragmentInstance;
    }

    /**
     * Hands ActionCallback's cache map and BillingClientHolder's cache (null when that class is
     * guarded or unreadable) to PurchaseTracker.restore, and only then empties ActionCallback's
     * map, so the restore must come first.
     */
    public void clearCaches() {
        if (SdkGuard.guarded.contains(this)) {
            return;
        }
        try {
            PurchaseTracker purchaseTrackerInstance = PurchaseTracker.INSTANCE;
            ActionCallback actionCallbackLock = BillingClientHolder.lock;
            ConcurrentHashMap concurrentHashMapCacheMap = ActionCallback.cacheMap();
            Set set = SdkGuard.guarded;
            ConcurrentHashMap concurrentHashMap = null;
            if (!set.contains(BillingClientHolder.class)) {
                try {
                    concurrentHashMap = BillingClientHolder.cache;
                } catch (Throwable th) {
                    SdkGuard.markFailed(BillingClientHolder.class, th);
                }
            }
            PurchaseTracker.restore(concurrentHashMapCacheMap, concurrentHashMap);
            ActionCallback.cacheMap().clear();
        } catch (Throwable th2) {
            SdkGuard.markFailed(this, th2);
        }
    }

    @Override
    public String extendSsoTokenKey() {
        return "fb_extend_sso_token";
    }

    @Override
    public String accessTokenPath() {
        return "oauth/access_token";
    }

    /**
     * Extracts the decoded payload's raw bytes as a standalone array for the resource holder.
     */
    @Override
    public SizedResource wrapBufferBytes(SizedResource sizedResource, TransformOptions transformOptions) {
        ByteBuffer byteBufferAsReadOnlyBuffer = ((PayloadData) ((ResourceData) sizedResource.get()).container.payload).decoder.rawData.asReadOnlyBuffer();
        int bufferLimit = BufferLimits.size;
        ArrayView arrayView;
        if (!byteBufferAsReadOnlyBuffer.isReadOnly() && byteBufferAsReadOnlyBuffer.hasArray()) {
            arrayView = new ArrayView(byteBufferAsReadOnlyBuffer.array(), byteBufferAsReadOnlyBuffer.arrayOffset(), byteBufferAsReadOnlyBuffer.limit());
        } else {
            arrayView = null;
        }
        byte[] bArrArray = null;
        // The backing array is used as it is only when it is reachable and covers the buffer
        // exactly (offset 0, length equal to the limit). In every other case the bytes are copied
        // through a second read-only view reset to position 0, so the source buffer's position is
        // left as it was.
        if (arrayView == null || arrayView.offset != 0 || ((byte[]) arrayView.array).length != arrayView.length) {
            ByteBuffer byteBufferAsReadOnlyBuffer2 = byteBufferAsReadOnlyBuffer.asReadOnlyBuffer();
            byte[] bArr = new byte[byteBufferAsReadOnlyBuffer2.limit()];
            ((Buffer) byteBufferAsReadOnlyBuffer2).position(0);
            byteBufferAsReadOnlyBuffer2.get(bArr);
            bArrArray = bArr;
        }
        if (bArrArray == null) {
            bArrArray = byteBufferAsReadOnlyBuffer.array();
        }
        return new ResourceHolder(bArrArray);
    }
}
