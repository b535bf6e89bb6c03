/*
 * Static helpers for JSON encoder and decoder casts, sorted-array search, permission and app-op
 * checks, Room FTS trigger cleanup, TLS session capture and RxJava error routing, plus an abstract
 * encoder base. The one shared state is the volatile errorHandler, which onUndeliverableError
 * reads. In the encoder, each element method first calls the beginElement hook and then the
 * matching value encoder. String, double, float, boolean, char and enum values fall through to
 * encodeNonSerializable, which throws. Subclasses must supply short, byte, int and long encoding,
 * readIndex and copyWith.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Binder;
import android.os.Build;
import android.view.Window;
import android.widget.TextView;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.Result;
import kotlin.collections.EmptyList;

import kotlinx.serialization.SerializationException;

import okhttp3.TlsVersion;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Scheduler;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;

public abstract class CoreSerializationUtils implements ValueEncoder, CompositeValueEncoder {
    /**
     * Global sink for errors that cannot be delivered. When it is null, onUndeliverableError
     * prints the error and hands it to the thread's uncaught-exception handler.
     */
    public static volatile CallbackDispatcher2 errorHandler;
    public static final int[] _emptyArray = new int[0];
    public static final Object[] _emptyObjectArray = new Object[0];
    /**
     * Shared zero-length descriptor array that toDescriptorArray returns for null or empty input,
     * so callers always get a non-null array.
     */
    public static final DescriptorNode[] EMPTY_DESCRIPTORS = new DescriptorNode[0];

    /**
     * Returns the same object cast to JsonDecoderBase. Any other decoder type throws
     * IllegalStateException naming its class, so JSON-only serializers fail fast on other formats.
     */
    public static final JsonDecoderBase asJsonDecoder(final ValueDecoder decoder) {
        JsonDecoderBase obj = null;
        if (decoder instanceof JsonDecoderBase) {
            obj = (JsonDecoderBase) decoder;
        }
        if (obj != null) {
            return obj;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("This serializer can be used only with Json format.");
        sb.append("Expected Decoder to be JsonDecoder, got ");
        sb.append(ClassNames.forClass(decoder.getClass()));
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Mirror of asJsonDecoder for encoders. It returns the same instance, or throws
     * IllegalStateException naming the non-JSON encoder class.
     */
    public static final JsonEncoderBase asJsonEncoder(final ValueEncoder encoder) {
        JsonEncoderBase obj = null;
        if (encoder instanceof JsonEncoderBase) {
            obj = (JsonEncoderBase) encoder;
        }
        if (obj != null) {
            return obj;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("This serializer can be used only with Json format.");
        sb.append("Expected Encoder to be JsonEncoder, got ");
        sb.append(ClassNames.forClass(encoder.getClass()));
        throw new IllegalStateException(sb.toString());
    }

    // Returns the index of the value, or the bitwise complement of its insertion point.
    public static int binarySearchInts(final int n, int i, final int[] array) {
        // Searches only the first n entries, which must be sorted ascending; with duplicates, any
        // matching index may be returned. n3 tracks the insertion point. Example: array {1,3,5},
        // n=3, i=4 gives mid 1 (3<4, low=2), then mid 2 (5>4, high=1), the loop ends and the
        // result is ~2 = -3.
        int n3;
        int n2 = n3 = 0;
        int high = n - 1;
        while (n2 <= high) {
            // + binds tighter than >>>, so the sum is halved with an unsigned shift, which keeps
            // the midpoint non-negative even if low+high overflows int.
            final int n4 = n2 + high >>> 1;
            final int n5 = array[n4];
            if (n5 < i) {
                n3 = (n2 = n4 + 1);
            } else {
                if (n5 <= i) {
                    return n4;
                }
                high = n4 - 1;
            }
        }
        return ~n3;
    }

    // Returns the index of the value, or the bitwise complement of its insertion point.
    public static int binarySearchLongs(final long[] array, final int n, long l) {
        // Same algorithm as binarySearchInts over the first n longs, with the array passed first.
        // A miss returns ~insertionPoint, which is always negative.
        int n3;
        int n2 = n3 = 0;
        int n4 = n - 1;
        while (n2 <= n4) {
            final int n5 = n2 + n4 >>> 1;
            final long i = array[n5];
            if (i < l) {
                n3 = (n2 = n5 + 1);
            } else {
                if (i <= l) {
                    return n5;
                }
                n4 = n5 - 1;
            }
        }
        return ~n3;
    }

    /**
     * A KeySetProvider's own keys() set is returned directly. Otherwise a new HashSet is filled
     * with each element name by index, so duplicate names collapse into one entry.
     */
    public static final Set toHashSet(final DescriptorNode descriptorNode) {
        if (descriptorNode instanceof KeySetProvider) {
            return ((KeySetProvider) descriptorNode).keys();
        }
        final HashSet set = new HashSet(descriptorNode.getElementsCount());
        for (int count = descriptorNode.getElementsCount(), i = 0; i < count; ++i) {
            set.add(descriptorNode.getElementName(i));
        }
        return (Set) set;
    }

    /**
     * Calls the callable and checks its result with DateUtils.requireNonNull before casting to
     * Scheduler. Any Throwable, including from that check or a failed cast, is passed to b.a, and
     * whatever it returns is thrown.
     */
    public static Scheduler callScheduler(final Callable callable) {
        try {
            final Object result = callable.call();
            DateUtils.requireNonNull(result, "Scheduler Callable result can't be null");
            return (Scheduler) result;
        } catch (final Throwable cause) {
            throw io.reactivex.internal.util.b.a(cause);
        }
    }

    /**
     * Returns 0 when granted, -1 when Context.checkPermission denies or no package exists for the
     * uid, and -2 when the app-op mode is anything but 0. Permissions with no mapped app-op are
     * granted once the plain permission check passes.
     */
    public static int checkPermissionOp(final Context context, final String permission, int pid, int uid, String callingPackage) {
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        final String op = AppOpsHelper.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // A null callingPackage is replaced by the first package registered for the uid; a uid
        // with no packages is denied with -1.
        if (callingPackage == null) {
            final String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            callingPackage = packagesForUid[0];
        }
        final int myUid = android.os.Process.myUid();
        final String packageName = context.getPackageName();
        int mode;
        // A call for another uid or package notes a proxy op. Only a self-check on API 29+ checks
        // the op for both the Binder calling uid and the given uid with the op package name; the
        // second check runs only if the first returns 0.
        if (myUid != uid || !ObjectsUtils.areEqual(packageName, callingPackage)) {
            mode = AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), op, callingPackage);
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            final AppOpsManager manager = AppOpsHelperQ.getAppOpsManager(context);
            mode = AppOpsHelperQ.checkOpNoThrow(manager, op, Binder.getCallingUid(), callingPackage);
            if (mode == 0) {
                mode = AppOpsHelperQ.checkOpNoThrow(manager, op, uid, AppOpsHelperQ.getOpPackageName(context));
            }
        }
        else {
            mode = AppOpsHelper.noteProxyOpNoThrow(AppOpsHelper.getSystemService(context, AppOpsManager.class), op, callingPackage);
        }
        // Every non-zero app-op mode is collapsed to -2, so callers only ever see 0, -1 or -2.
        if (mode != 0) {
            mode = -2;
        }
        return mode;
    }

    /**
     * Accepts radix 2 through 36 inclusive; for example 1 or 37 throws IllegalArgumentException
     * whose message includes that range.
     */
    public static void checkRadix(final int i) {
        if (2 <= i && i < 37) {
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("radix ");
        sb.append(i);
        sb.append(" was not in valid range ");
        sb.append(new IntegerRange(2, 36, 1));
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Passes this process's own pid, uid and package, so checkPermissionOp takes its self-check
     * branch.
     */
    public static int checkSelfPermission(final Context context, final String s) {
        return checkPermissionOp(context, s, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }

    /**
     * Assumes n <= n2; for example clampInt(5, 0, 3) returns 3 and clampInt(-1, 0, 3) returns 0.
     * If n > n2, the lower bound is tested first and wins for values below it.
     */
    public static int clampInt(int i, final int n, final int n2) {
        if (i < n) {
            i = n;
        } else if (i > n2) {
            i = n2;
        }
        return i;
    }

    /**
     * Null or empty input returns the shared EMPTY_DESCRIPTORS; otherwise a new array holds the
     * list's elements in order.
     */
    public static final DescriptorNode[] toDescriptorArray(List list) {
        final Collection collection = (Collection) list;
        if (collection == null || collection.isEmpty()) {
            list = null;
        }
        if (list != null) {
            return (DescriptorNode[]) ((Collection) list).toArray(new DescriptorNode[0]);
        }
        return EMPTY_DESCRIPTORS;
    }

    /**
     * Collects all trigger names first and closes the cursor in finally before any DROP runs, so
     * no schema change happens while the sqlite_master cursor is open. Only triggers with the
     * room_fts_content_sync_ prefix are dropped. IF EXISTS keeps a drop of an already-removed
     * trigger from failing.
     */
    public static void dropFtsTriggers(final SqliteDatabase db) {
        final ArrayList<String> list = new ArrayList<String>();
        final Cursor t = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (t.moveToNext()) {
                list.add(t.getString(0));
            }
        }
        finally {
            t.close();
        }
        for (final String s : list) {
            if (s.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS ".concat(s));
            }
        }
    }

    /**
     * With b false only identical chars match. With b true, the chars are compared after
     * toUpperCase and then again after lowercasing those uppercase forms, which catches chars
     * whose uppercase forms differ but whose lowercase forms agree.
     */
    public static final boolean equalsChar(final char c, final char c2, final boolean b) {
        if (c == c2) {
            return true;
        }
        if (!b) {
            return false;
        }
        final char upperCase = Character.toUpperCase(c);
        char upperCase2;
        if (upperCase == (upperCase2 = Character.toUpperCase(c2))) {
            return true;
        }
        final char lowerCase = Character.toLowerCase(upperCase);
        return lowerCase == Character.toLowerCase(upperCase2);
    }

    /**
     * Captures the negotiated TLS version, cipher suite and local and peer certificates of a
     * session. A null cipher suite or protocol throws IllegalStateException. The cipher is checked
     * before the protocol. The null-cipher suites and protocol "NONE" throw IOException. An
     * unverified peer yields an empty peer list instead of failing.
     */
    public static CertificateSource handshakeCipher(final SSLSession sslSession) throws IOException {
        final String cipherSuite = sslSession.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        if (!cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") && !cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            final CipherSuiteEntry suite = CipherSuiteEntry.lookup.forJavaName(cipherSuite);
            final String protocol = sslSession.getProtocol();
            if (protocol == null) {
                throw new IllegalStateException("tlsVersion == null");
            }
            if ("NONE".equals(protocol)) {
                throw new IOException("tlsVersion == NONE");
            }
            final TlsVersion tlsVersion = UiModeHolder.tlsVersionForName(protocol);
            List peerCertificates;
            try {
                peerCertificates = EmptyTimeZone.immutableListOf(sslSession.getPeerCertificates());
            } catch (final SSLPeerUnverifiedException ex) {
                peerCertificates = EmptyList.INSTANCE;
            }
            return new CertificateSource(tlsVersion, suite, EmptyTimeZone.immutableListOf(sslSession.getLocalCertificates()), new DispatchTask(peerCertificates, 10));
        }
        throw new IOException("cipherSuite == ".concat(cipherSuite));
    }

    /**
     * Uses System.identityHashCode, so the hex text does not depend on any overridden hashCode.
     */
    public static final String hexIdentity(final Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    /**
     * Key first, object second. A missing key returns null; a present key is read with getString.
     */
    public static String optStringOrNull(final String str, final JSONObject jsonObject) throws JSONException {
        if (jsonObject.has(str)) {
            return jsonObject.getString(str);
        }
        return null;
    }

    /**
     * Either test suffices, so for example U+00A0 passes through isSpaceChar even though
     * Character.isWhitespace rejects it.
     */
    public static final boolean isSpaceOrWhitespace(final char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * A null error is replaced by a NullPointerException. The listed RxJava and runtime exception
     * types pass through as they are, and any other error is wrapped in UndeliverableException.
     */
    public static void onUndeliverableError(Throwable t) {
        // The volatile field is read once into a local, so the null check and the call use the
        // same handler even if the field changes concurrently.
        final CallbackDispatcher2 errorHandler = CoreSerializationUtils.errorHandler;
        if (t == null) {
            t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        else if (!(t instanceof OnErrorNotImplementedException) && !(t instanceof MissingBackpressureException) && !(t instanceof IllegalStateException) && !(t instanceof NullPointerException) && !(t instanceof IllegalArgumentException) && !(t instanceof CompositeException)) {
            final StringBuilder sb = new StringBuilder();
            sb.append("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | ");
            sb.append(t);
            t = new UndeliverableException(sb.toString(), t);
        }
        if (errorHandler != null) {
            try {
                errorHandler.accept(t);
                return;
            }
            catch (final Throwable t2) {
                t2.printStackTrace();
                final Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, t2);
            }
        }
        t.printStackTrace();
        final Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, t);
    }

    /**
     * Always throws SerializationException. The argument must also be a SerializerScope, because
     * it is cast to one to get the class name.
     */
    public static final void throwMissingSerializer(final KClass typeReference) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Serializer for class '");
        sb.append(((SerializerScope) typeReference).getName());
        sb.append("' is not found.");
        sb.append("\nMark the class as @Serializable or provide the serializer explicitly.");
        throw new SerializationException(sb.toString());
    }

    /**
     * API 30 and later use WindowFlagsApi30; older versions use WindowFlagsLegacy.
     */
    public static void setLightStatusBar(final Window window, final boolean b) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowFlagsApi30.apply(window, b);
            return;
        }
        WindowFlagsLegacy.apply(window, b);
    }

    /**
     * Rebuilds the response with a BodyWrapper that carries only the original body's content type
     * and length, so the result does not hold the original body object.
     */
    public static final ResponseMeta withContentLength(final ResponseMeta responseMeta) {
        final ResponseBuilder builder = responseMeta.newBuilder();
        ResponseBodyBase body;
        builder.body = new BodyWrapper((body = responseMeta.body).contentType(), body.contentLength());
        return builder.build();
    }

    /**
     * ResumableContinuation instances use their own toString. For others, the text
     * "toString@identityHash" is built inside try; a Throwable there becomes a Result.Failure, and
     * the returned text is then built from the class name instead.
     */
    public static final String safeToString(final Continuation continuation2) {
        if (continuation2 instanceof ResumableContinuation) {
            return continuation2.toString();
        }
        Object result;
        try {
            result = continuation2 + "@" + hexIdentity(continuation2);
        } catch (final Throwable e) {
            result = new Result.Failure(e);
        }
        return (String) (Result.a(result) != null ? continuation2.getClass().getName() + "@" + hexIdentity(continuation2) : result);
    }

    /**
     * Every element method follows this order: beginElement records the element position, then the
     * value encoder runs. Here beginElement is a no-op hook for subclasses.
     */
    @Override
    public void encodeByteElement(final NestedDescriptor descriptor, final int n, final byte b) {
        beginElement(descriptor, n);
        encodeByte(b);
    }

    /**
     * Hands this encoder to the serializer, which calls back into the primitive and structure
     * methods here.
     */
    @Override
    public void encodeSerializableValue(final ValueSerializer serializer, final Object o) {
        serializer.serialize(this, o);
    }

    /**
     * Defaults are reported as always encoded, whatever the element.
     */
    @Override
    public boolean shouldEncodeDefaults() {
        return true;
    }

    @Override
    public void encodeDoubleElement(final DescriptorNode descriptorNode, final int n, final double d) {
        beginElement(descriptorNode, n);
        encodeDouble(d);
    }

    /**
     * A nullable serializer receives the value, including null, and handles it itself. A
     * non-nullable serializer with null goes to encodeNull, which throws unless a subclass
     * overrides it.
     */
    @Override
    public void encodeNullableSerializableElement(final DescriptorNode descriptorNode, final int n, final ValueSerializer serializer, final Object o) {
        beginElement(descriptorNode, n);
        if (serializer.getDescriptor().isNullable()) {
            this.encodeSerializableValue(serializer, o);
        }
        else if (o == null) {
            this.encodeNull();
        }
        else {
            this.encodeSerializableValue(serializer, o);
        }
    }

    /**
     * Like encodeDouble, encodeFloat, encodeBoolean, encodeChar and encodeEnum, this rejects the
     * value via encodeNonSerializable unless a subclass overrides it.
     */
    @Override
    public void encodeString(final String s) {
        this.encodeNonSerializable(s);
    }

    public void beginElement(final DescriptorNode descriptorNode, final int n) {
    }

    /**
     * Always throws SerializationException naming the value's class and this encoder's class.
     * Primitives arrive boxed, for example a Double from encodeDouble. A null obj fails at
     * getClass with NullPointerException.
     */
    public void encodeNonSerializable(final Object obj) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Non-serializable ");
        sb.append(ClassNames.forClass(obj.getClass()));
        sb.append(" is not supported by ");
        sb.append(ClassNames.forClass(((Object)this).getClass()));
        sb.append(" encoder");
        throw new SerializationException(sb.toString());
    }

    /**
     * Nested structures reuse this same encoder instance, and endStructure does nothing, so
     * subclasses that track nesting must override both.
     */
    @Override
    public CompositeValueEncoder beginStructure(final DescriptorNode descriptorNode) {
        return this;
    }

    @Override
    public void endStructure(final DescriptorNode descriptorNode) {
    }

    @Override
    public void encodeLongElement(final DescriptorNode descriptorNode, final int n, final long n2) {
        beginElement(descriptorNode, n);
        encodeLong(n2);
    }

    @Override
    public void encodeNull() {
        throw new SerializationException("'null' is not supported by default");
    }

    @Override
    public void encodeDouble(final double d) {
        this.encodeNonSerializable(d);
    }

    @Override
    public void encodeBooleanElement(final DescriptorNode descriptorNode, final int n, final boolean b) {
        beginElement(descriptorNode, n);
        encodeBoolean(b);
    }

    /**
     * Only the element index n is passed, boxed as an Integer, so the descriptor does not appear
     * in the error message.
     */
    @Override
    public void encodeEnum(final DescriptorNode descriptorNode, final int n) {
        this.encodeNonSerializable(n);
    }

    @Override
    public void encodeBoolean(final boolean b) {
        this.encodeNonSerializable(b);
    }

    @Override
    public void encodeSerializableElement(final DescriptorNode descriptorNode, final int n, final ValueSerializer serializer, final Object o) {
        beginElement(descriptorNode, n);
        this.encodeSerializableValue(serializer, o);
    }

    /**
     * Delegates to beginStructure, so overriding beginStructure also changes how collections
     * start.
     */
    @Override
    public CompositeValueEncoder beginCollection(final DescriptorNode descriptorNode) {
        return this.beginStructure(descriptorNode);
    }

    @Override
    public void encodeStringElement(final DescriptorNode descriptorNode, final int n, final String s) {
        beginElement(descriptorNode, n);
        this.encodeString(s);
    }

    /**
     * Parameter order differs from the other element methods: element index, then value, then
     * descriptor.
     */
    @Override
    public void encodeIntElement(final int n, final int n2, final DescriptorNode descriptorNode) {
        beginElement(descriptorNode, n);
        encodeInt(n2);
    }

    @Override
    public void encodeFloat(final float f) {
        this.encodeNonSerializable(f);
    }

    @Override
    public void encodeShortElement(final NestedDescriptor descriptor, final int n, final short n2) {
        beginElement(descriptor, n);
        encodeShort(n2);
    }

    @Override
    public void encodeFloatElement(final DescriptorNode descriptorNode, final int n, final float n2) {
        beginElement(descriptorNode, n);
        this.encodeFloat(n2);
    }

    @Override
    public void encodeCharElement(final NestedDescriptor descriptor, final int n, final char c) {
        beginElement(descriptor, n);
        this.encodeChar(c);
    }

    @Override
    public void encodeChar(final char c) {
        this.encodeNonSerializable(c);
    }

    /**
     * Marks the element and then returns encodeInline for that element's own descriptor, which
     * here is this encoder.
     */
    @Override
    public ValueEncoder encodeInlineElement(final NestedDescriptor descriptor, final int n) {
        beginElement(descriptor, n);
        return this.encodeInline(descriptor.getElementDescriptor(n));
    }

    public abstract Object readIndex(final SerializerScope scope);

    public abstract CoreSerializationUtils copyWith(final SerializerScope scope, final Object value);

    @Override
    public ValueEncoder encodeInline(final DescriptorNode descriptorNode) {
        return this;
    }

    /**
     * The short, byte, int and long encoders have no default here, unlike the other value types,
     * so each concrete subclass must implement them.
     */
    @Override
    public abstract void encodeShort(final short value);

    @Override
    public abstract void encodeByte(final byte value);

    @Override
    public abstract void encodeInt(final int value);

    @Override
    public abstract void encodeLong(final long value);
}
