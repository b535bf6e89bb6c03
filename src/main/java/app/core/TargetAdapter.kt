/*
 * Packs many unrelated callback interfaces into one class whose behaviour depends on the kind code
 * and target object fixed at construction. Each method casts target to the type its callback
 * expects, so only the methods that match the chosen target can run without a ClassCastException.
 * The secondary constructors fix the kind and build or wrap the target. A few methods branch on
 * kind themselves: kinds 9 and 10 resume pending continuations in different ways, kind 4 handles
 * insets for an app bar, and kind 13 changes toString.
 */
package app.core

import android.content.ClipData
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.provider.MediaStore
import android.view.ContentInfo
import android.view.GestureDetector
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.WorkDatabase

import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.canhub.cropper.CropImageView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonIOException

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.AbortFlowException

import retrofit2.HttpException

/**
 * The primary constructor is private, so outside code goes through the secondary constructors or
 * obtainCollectionItem, which either fix the kind or take it as an argument.
 */
class TargetAdapter private constructor(
    // selects which of the implemented callbacks this instance serves
    val kind: Int,
    // the object the selected callback works on
    var target: Any?
) :
    ContentInfoWrapper, MenuPresenterCallback, ResultSupplier, FlowSource, MenuItemHoverCallback, JobFactory, ResultCallback, ValueProvider, ByteReader, TypefaceCallback, ResourceConverter, InsetsListener, ValueCollector, ThumbnailQuery {
    /**
     * The ContentInfo accessors need a platform ContentInfo as target, as the kind 13 constructor
     * provides.
     */
    override fun getClip2(): ClipData? {
        return (target as ContentInfo).clip
    }

    override fun apply(): Any? {
        return target as androidx.activity.result.a
    }

    override fun getFlags2(): Int {
        return (target as ContentInfo).flags
    }

    /**
     * For a submenu, the menu tree above it is closed first; the change is then passed on to e
     * when it is set.
     */
    override fun dispatchMenuChange(gk: MenuModel, z: Boolean) {
        if (gk is SubMenuModel) {
            gk.parentMenu.getRootMenu().close(false)
        }
        val callback = (target as androidx.appcompat.widget.b).e
        callback?.apply { dispatchMenuChange(gk, z) }
    }

    override suspend fun collect(ys: FlowEmitter) {
        // A fresh object serves as an identity token for this collection, telling its own abort
        // apart from one raised for another flow.
        val d1 = Any()
        try {
            val b = target as ArgumentBuilder
            (b.flow as UpstreamFlow).collect(kotlinx.coroutines.flow.c(Ref.IntRef(), ys, d1, 2))
        } catch (e: AbortFlowException) {
            // only the abort raised for this collection ends it quietly
            if (e.owner !== d1) {
                throw e
            }
        }
    }

    /**
     * Removes only the hover runnables that schedulePostAtTime posted with this menu as token,
     * leaving the rest queued.
     */
    override fun cancelPending(gk: MenuModel, ok: MenuItemModel) {
        val b = target as CascadingMenu
        val handler = b.handler
        handler.removeCallbacksAndMessages(gk)
    }

    /**
     * Returns false without forwarding when gk is the very object held in c; otherwise gk must be
     * a SubMenuModel, its item id is stored in F and the call goes to e, giving false if e is
     * null.
     */
    override fun selectMenuItem(gk: MenuModel): Boolean {
        val b = target as androidx.appcompat.widget.b
        return if (gk === b.c) {
            false
        } else {
            b.F = (gk as SubMenuModel).item.itemId
            b.e?.selectMenuItem(gk) ?: false
        }
    }

    /**
     * Passes the executors in the order disk cache, source, unlimited, animation, then the job and
     * resource listeners, then the pool.
     */
    override fun buildEngineJob(): Any {
        val b = target as EngineFactoryParams
        val a1 = b.diskCacheExecutor as TaskExecutor
        val e = b.jobListener as com.bumptech.glide.load.engine.b
        val f = b.resourceListener as com.bumptech.glide.load.engine.b
        val b1 = b.sourceExecutor as TaskExecutor
        val c1 = b.unlimitedExecutor as TaskExecutor
        val d1 = b.animationExecutor as TaskExecutor
        val g = b.pool as SwitchAdapter
        return com.bumptech.glide.load.engine.d(
            a1,
            b1,
            c1,
            d1,
            e,
            f,
            g
        )
    }

    @Throws(IOException::class)
    override fun readShort(): Int {
        // Big-endian: the first byte read becomes the high byte. Example: bytes 0x12 then 0x34
        // give 0x1234, which is 4660.
        return readByte().toInt() shl 8 or readByte().toInt()
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    /**
     * All pending hover runnables are removed first, then gk is looked up by identity in
     * shownMenus. Example: with shown menus A, B, C and gk B, the runnable gets C as the next
     * menu; for C it gets null; for a menu not shown nothing is posted.
     */
    override fun schedulePostAtTime(gk: MenuModel, ok: MenuItemModel) {
        val b = target as CascadingMenu
        val handler = b.handler
        handler.removeCallbacksAndMessages(null)
        var t = -1
        val h = b.shownMenus
        val size = h.size
        for (i in 0 until size) {
            if (gk === (h[i] as CascadingMenuInfo).menu) {
                t = i
                break
            }
        }
        if (t == -1) return
        val p: CascadingMenuInfo?
        p = if (t + 1 < h.size) h[t + 1] as CascadingMenuInfo
        else null
        val lc1: HoverRunnable
        lc1 = HoverRunnable(this, p, ok, gk, 0)
        // The runnable fires 200 ms later on the uptime clock, tagged with gk so cancelPending can
        // remove it.
        val l = SystemClock.uptimeMillis() + 200L
        b.handler.postAtTime(lc1, gk, l)
    }

    @Throws(IOException::class)
    override fun readByte(): Short {
        // InputStream.read gives 0 to 255 or -1 at end; the end becomes EndOfFileException, so
        // callers never see -1.
        val b = (target as InputStream).read()
        if (b == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return b.toShort()
    }

    override fun applyFont(typeface: Typeface?) {
        val b = target as com.google.android.material.internal.b
        // i(false) runs only when o returns true for the new typeface, which may be null.
        if (b.o(typeface)) {
            b.i(false)
        }
    }

    override fun getContentInfo(): ContentInfo {
        return target as ContentInfo
    }

    override fun wrapWithResources(xw: SizedResource?, rq: DecodeOptions): SizedResource? {
        // A null resource passes through as null; otherwise it is wrapped together with the target
        // Resources.
        if (xw == null) {
            return null
        } else {
            return BitmapResource(target as Resources, xw)
        }
    }

    override fun onSuccess2(cb: ApiCall, x: ResponseWrapper) {
        // Kind 9 resumes with the body on a successful HTTP status and with an HttpException built
        // from the response otherwise; kind 10 hands over the whole response whatever its status;
        // any other kind resumes the continuation with the wrapper itself.
        when (kind) {
            9 -> {
                val a1 = x.raw
                val b = target as PendingContinuation
                if (a1.isSuccessful) {
                    ContinuationHelper.resumeBody(b, x.body)
                } else {
                    ContinuationHelper.resumeHttpError(b, HttpException(x))
                }
            }
            10 -> {
                val b = target as PendingContinuation
                ContinuationHelper.resumeResponse(b, x)
            }

            else ->
                @Suppress("UNCHECKED_CAST")
                (target as ResultContinuation<Any?>).resumeWith(Result.success(x))
        }
    }

    override fun onApplyWindowInsets(view: View, u: InsetsCompat): InsetsCompat {
        when (kind) {
            4 -> {
                val b = target as AppBarLayout
                // The insets are kept only when the app bar fits system windows, otherwise null is
                // stored, so toggling that setting also counts as a change.
                val sf = if (ViewCompatApi.getFitsSystemWindows(b)) {
                    u
                } else {
                    null
                }
                if (!ObjectsUtils.areEqual(b.g, sf)) {
                    b.g = sf
                    // Drawing stays enabled only when C is set and the top inset is positive.
                    b.setWillNotDraw(!(b.C != null && b.getTopInset() > 0))
                    b.requestLayout()
                }
                return u
            }
            else -> {
                val b = target as CoordinatorLayout
                // Work happens only when the insets differ from the stored ones, so repeated
                // identical dispatches cause no relayout.
                if (!ObjectsUtils.areEqual(b.u, u)) {
                    b.u = u
                    val z = u.systemWindowInsetTop() > 0
                    // A positive top inset is recorded, and drawing is skipped only when there is
                    // no top inset and no background.
                    b.v = z
                    b.setWillNotDraw(!z && b.background == null)
                    val a1 = u.impl

                    if (!a1.isConsumed()) {
                        val childCount = b.childCount
                        for (i in 0 until childCount) {
                            val childAt = b.getChildAt(i)
                            if (ViewCompatApi.getFitsSystemWindows(childAt)) {
                                val params = childAt.layoutParams as LayoutParamsWithBehavior
                                if (params.behavior != null && a1.isConsumed()) {
                                    break
                                }
                            }
                        }
                    }

                    b.requestLayout()
                }
                // Both branches return the insets they received.
                return u
            }
        }
    }

    /**
     * Looks up thumbnails of kind 1 whose image_id equals the last path segment of uri, reading
     * only the projection's column; the resolver may return null.
     */
    override fun queryThumbnail(uri: Uri): Cursor? {
        val b = target as ContentResolver
        val uri3 = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI
        val ss = arrayOf(uri.lastPathSegment)
        val ss2 = projection
        return b.query(uri3, ss2, "kind = 1 AND image_id = ?", ss, null)
    }

    /**
     * Locking the class object makes every instance share one critical section for the counter.
     */
    fun nextJobId(i: Int): Int {
        return synchronized(TargetAdapter::class.java) {
            val b = target as WorkDatabase
            b.c()
            val intValue: Int = try {
                val l = b.k().A("next_job_scheduler_id")
                // An absent stored value counts as 0.
                val current: Int = when (l) {
                    null -> 0
                    else -> l.toInt()
                }
                // the stored counter wraps to 0 after Int.MAX_VALUE
                val i2 = if (current == Int.MAX_VALUE) 0 else current + 1
                // The next value is written back before the current one is returned.
                b.k().G(StringLongKey("next_job_scheduler_id", i2.toLong()))
                b.i()
                current
            } finally {
                b.f()
            }
            // The id is used only if it lies in 0..i; otherwise the stored counter is set to 1 and
            // 0 is returned. Example: with i = 100 and stored 100, the call returns 100 and stores
            // 101; the next call reads 101, stores 1 and returns 0, and the call after that
            // returns 1.
            if (intValue in 0..i) {
                return@synchronized intValue
            }
            (target as WorkDatabase).k()
                .G(StringLongKey("next_job_scheduler_id", 1))
            0
        }
    }

    override fun construct(): Any {
        val b = target as Type
        // Only a parameterized type whose first argument is a concrete class yields a set; a raw
        // EnumSet, a wildcard or a type variable argument throws JsonIOException.
        if (b is ParameterizedType) {
            val type = b.actualTypeArguments[0]
            if (type is Class<*>) {
                // the element type is erased at runtime; noneOf reads the constants from the class object
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(type as Class<TimeUnit>)
            }
        }
        throw JsonIOException("Invalid EnumSet type: $b")
    }

    @Throws(IOException::class)
    override fun skip(l9: Long): Long {
        var n = l9
        if (n < 0L) return 0L;
        // When the stream skips nothing, one byte is read to tell a slow stream from its end: a
        // byte read counts as one skipped, -1 stops the loop. The result is the number actually
        // skipped and negative requests give 0. Example: asking for 10 from a stream with 3 bytes
        // left gives 3.
        while (n > 0L) {
            val b = target as InputStream
            val skip = b.skip(n)
            if (skip > 0L) {
                n -= skip
                continue
            } else if (b.read() == -1) break
            --n
        }
        return l9 - n
    }

    override fun onFailure2(cb: ApiCall, t: Throwable) {
        // Mirrors onSuccess2: kinds 9 and 10 pass the failure to their own resume helpers, any
        // other kind resumes the continuation with a failed Result.
        when (kind) {
            9 -> {
                val b = target as PendingContinuation
                ContinuationHelper.resumeCallFailure(b, t)
            }
            10 -> {
                val b = target as PendingContinuation
                ContinuationHelper.resumeResponseFailure(b, t)
            }
            else -> {
                val a = Result.failure<Any?>(t)
                @Suppress("UNCHECKED_CAST")
                (target as ResultContinuation<Any?>).resumeWith(a)
            }
        }
    }

    override fun toString(): String {
        when (kind) {
            // Only kind 13 gets the ContentInfoCompat form; other kinds use the default string.
            13 ->
                return "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else ->
                return super.toString();
        }
    }

    companion object {
        /**
         * Shared by queryThumbnail, so every thumbnail query returns just the _data column.
         */
        val projection: Array<String> = arrayOf<String>(
            "_data"
        )

        fun requireEmpty(list: List<*>) {
            // An empty list passes; otherwise the exception built from the iterator, still before
            // its first element, is thrown.
            val it = list.iterator()
            if (it.hasNext()) {
                throw Strings.unexpectedElement(it)
            }
        }

        /**
         * The arguments are row index, row span, column index and column span; the heading flag is
         * always false and z sets selected, and the result is wrapped as kind 2.
         */
        fun obtainCollectionItem(i: Int, i2: Int, i3: Int, i4: Int, z: Boolean): TargetAdapter {
            return TargetAdapter(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(
                    i,
                    i2,
                    i3,
                    i4,
                    false,
                    z
                ), 2
            )
        }
    }

    /**
     * Leaves target null.
     */
    constructor(i: Int, z: Boolean) : this(i, null)

    /**
     * The argument order is swapped relative to the primary constructor: object first, kind
     * second.
     */
    constructor(o: Any?, i: Int) : this(i, o)

    constructor(view: CropImageView, cropImageView: CropImageView) : this(15, cropImageView)

    constructor(b: ReferrerClient, c1: ReferrerCallback) : this(27, b)

    constructor(i: Int, l: Long, unit: TimeUnit) : this(
        11,
        ConnectionPoolImpl(
            TaskRunner.INSTANCE,
            i,
            l,
            unit
        )
    )

    /**
     * Kind 29 gets a ReflectionHandler created with 46; any other kind gets an empty Bundle.
     */
    constructor(i: Int) : this(
        i, if (i == 29) {
            ReflectionHandler.create(46)
        }
        else {
            Bundle()
        }
    )

    constructor(editText: EditText) : this(19, EditTextAdapter(editText, 24))

    /**
     * On API 25 and above the platform-backed holder is used, below it a SwitchAdapter with code
     * 21; both hold the content uri, the description and the second uri.
     */
    constructor(uri: Uri, clip: ClipDescription?, uri2: Uri?) : this(
        26,
        if (Build.VERSION.SDK_INT >= 25) PlatformContentInfo(uri, clip, uri2) else SwitchAdapter(
            uri,
            clip,
            uri2,
            21
        )
    )

    constructor(info: ContentInfo) : this(13, info)

    constructor(context: Context, listener: GestureDetector.OnGestureListener) : this(
        25,
        FlowMapper(context, listener)
    )

    /**
     * Code 0 reads the referrer, stores it only when it contains fb or facebook with matching
     * case, and marks the referrer updated; code 2 only marks it updated; other codes do nothing.
     */
    fun fetchInstallReferrer(i: Int) {
        if (SdkGuard.disabledObjects.contains(this)) {
            return
        }
        try {
            if (i == 0) {
                val details: ReferrerDetails = try {
                    (target as ReferrerClient).getInstallReferrer()
                } catch (e2: RemoteException) {
                    // A RemoteException returns before is_referrer_updated is written, so the
                    // referrer stays unmarked.
                    return
                }
                val string = details.a.getString("install_referrer")
                if (string != null && (string.contains(
                        "fb",
                        false
                    ) || string.contains("facebook", false))
                ) {
                    // Both values go to the same preferences file through asynchronous apply
                    // calls.
                    RequestCodes.getApplicationContext().getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        0
                    ).edit().putString("install_referrer", string).apply()
                }
                RequestCodes.getApplicationContext().getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    0
                ).edit().putBoolean("is_referrer_updated", true).apply()
            } else if (i != 2) {
                return
            } else {
                RequestCodes.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                    .edit().putBoolean("is_referrer_updated", true).apply()
            }
        } catch (e: Throwable) {
            // Any other failure, including a target that is not a ReferrerClient, is handed to
            // SdkGuard.
            SdkGuard.handleThrowable(this, e)
        }
    }

    /**
     * Stores u under the class key; a second registration for the same class replaces the first.
     */
    fun registerProvider(c1 : Class<*>, u: ServiceProvider) {
        @Suppress("UNCHECKED_CAST")
        val b = target as LinkedHashMap<Any?, Any?>
        b.put(c1, u)
    }
}
