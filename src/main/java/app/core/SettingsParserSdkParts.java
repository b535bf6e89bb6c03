/*
 * Groups unrelated helpers on one abstract type: callbacks for picked media files or an error, a
 * reader that rebuilds a list of URI entries from bytes, a step that draws a drawable into a
 * pooled bitmap resource, checks and a decoder for polymorphic JSON keyed by a class
 * discriminator, integer converters for work-scheduling enums, a line-by-line reader, and a host
 * substitution in strings. The only static field any method here reads is noOpPool.
 * decodePolymorphic calls findDiscriminator and then itself; the other methods stand alone and
 * need no call order.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.reflect.KVariance;
import kotlinx.serialization.SerializationException;
import org.json.JSONObject;
import pl.aprilapps.easyphotopicker.MediaFile;
import kotlin.reflect.KType;

/**
 * Library members that R8 had merged into SettingsParser (the picked-media callbacks, Glide's
 * drawable-to-bitmap step, kotlinx.serialization's polymorphism checks, WorkManager's type
 * converters, restrictive-data rules, kotlin.io's line reader) and a host-placeholder helper.
 * Nothing in the app calls them; this file stays out of the build (build/left-out.txt, internals).
 */
public abstract class SettingsParserSdkParts {
    /**
     * Handed to BitmapResource.obtain for bitmaps this code did not draw, so releasing such a
     * resource gives nothing back to the caller's pool.
     */
    public static final NoOpBitmapPool noOpPool = new NoOpBitmapPool();
    public static final Object lock = new Object();
    public static Method cachedMethod;
    public static boolean methodResolved;

    /**
     * Implemented by a subclass; paired with onMediaFilesPicked as the outcome when picking fails.
     */
    public abstract void onError(Throwable th);

    /**
     * Implemented by a subclass to receive the picked files.
     */
    public abstract void onMediaFilesPicked(MediaFile[] mediaFileArr);

    /**
     * Builds the list from a stream of one int count followed, per entry, by a UTF string parsed
     * as a Uri and a boolean flag. With a count of 2 the loop reads two string-and-flag pairs.
     * Null bytes give an empty list.
     */
    public static UriList readUriList(byte[] bytes) {
        UriList uriList = new UriList();
        if (bytes != null) {
            ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
            ObjectInputStream objectStream = null;
            try {
                objectStream = new ObjectInputStream(byteStream);
                // A count of zero or less adds nothing. An IOException part way keeps the entries
                // already added and returns the partial list.
                for (int count = objectStream.readInt(); count > 0; count--) {
                    Uri uri = Uri.parse(objectStream.readUTF());
                    boolean flag = objectStream.readBoolean();
                    uriList.entries.add(new UriEntry(flag, uri));
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // The object stream is null when its constructor failed on a bad header, so only
                // the byte stream is closed then.
                if (objectStream != null) {
                    try {
                        objectStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    byteStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return uriList;
    }

    /**
     * i and i2 are the wanted width and height, and Integer.MIN_VALUE means the drawable's own
     * size. A BitmapDrawable's bitmap is reused as is, and an Animatable yields a null bitmap. Any
     * other drawable is drawn onto a dirty bitmap taken from the pool.
     */
    public static BitmapResource toBitmapResource(BitmapPool bitmapPool, Drawable drawable, int i, int i2) {
        Bitmap bitmap;
        boolean drawn = false;
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            // With no requested width, a drawable reporting an intrinsic width of 0 or less has no
            // size to draw at, so no bitmap is made.
            if (i == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }
                bitmap = null;
            } else if (i2 == Integer.MIN_VALUE && current.getIntrinsicHeight() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }
                bitmap = null;
            } else {
                // Intrinsic sizes win over requested ones. A request of 500 by 500 for a drawable
                // with an intrinsic size of 120 by 80 draws a 120 by 80 bitmap.
                if (current.getIntrinsicWidth() > 0) {
                    i = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    i2 = current.getIntrinsicHeight();
                }
                // The shared draw lock is held only while the canvas draws, and it is released in
                // finally even if draw throws.
                BitmapLock.drawLock.lock();
                bitmap = bitmapPool.getDirty(i, i2, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, i, i2);
                    current.draw(canvas);
                    // Detaches the bitmap from the canvas before the bitmap is handed on.
                    canvas.setBitmap(null);
                } finally {
                    BitmapLock.drawLock.unlock();
                }
            }
            drawn = true;
        } else {
            bitmap = null;
        }
        // Only bitmaps drawn here belong to the pool; others are released through the no-op pool
        return BitmapResource.obtain(drawn ? bitmapPool : noOpPool, bitmap);
    }

    /**
     * The first Discriminator annotation on the descriptor names the key. Without one, the JSON
     * configuration's classDiscriminator is used.
     */
    public static String findDiscriminator(JsonFormat jsonFormat, SerialDescriptorAlias serialDescriptorAlias) {
        Iterator it = serialDescriptorAlias.getAnnotations().iterator();
        while (it.hasNext()) {
            Annotation annotation = (Annotation) it.next();
            if (annotation instanceof Discriminator) {
                return ((Discriminator) annotation).discriminator();
            }
        }
        return jsonFormat.configuration.classDiscriminator;
    }

    /**
     * The checks run in order: enum, then primitive, then polymorphic serializer. The first match
     * throws and the rest are skipped.
     */
    public static final void rejectPolymorphic(AccessTokenManager accessTokenManager) {
        if (accessTokenManager instanceof EnumSerializer) {
            throw new IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        }
        if (accessTokenManager instanceof PrimitiveSerializer) {
            throw new IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
        }
        if (accessTokenManager instanceof PolymorphicSerializer) {
            throw new IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself");
        }
    }

    /**
     * Each key maps to an object whose "k" string is split on commas. An empty or absent "k" skips
     * the key. For "a,b" with v "x", one CacheStore is added with the parts [a, b] and "x".
     */
    public static void readEntries(JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            JSONObject optJSONObject = json.optJSONObject(next);
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("k");
                String optString2 = optJSONObject.optString("v");
                if (optString.length() != 0) {
                    CacheStore.instances().add(new CacheStore(next, StringsKt.split(optString, new String[]{","}, false, 0), optString2));
                }
            }
        }
    }

    /**
     * Strategies that are not kotlinx.serialization.b decode directly. Otherwise the whole element
     * is read, the discriminator value is taken from the key that findDiscriminator names, and the
     * serializer that polymorphic.a returns decodes the same object through a new decoder.
     */
    public static final Object decodePolymorphic(JsonDecoderBase jsonDecoderBase, DeserializationStrategy deserializationStrategy) {
        if (!(deserializationStrategy instanceof kotlinx.serialization.b)) {
            return deserializationStrategy.deserialize(jsonDecoderBase);
        }
        JsonConfig jsonConfig = jsonDecoderBase.json().configuration;
        kotlinx.serialization.b polymorphic = (kotlinx.serialization.b) deserializationStrategy;
        SerialDescriptorAlias descriptor = polymorphic.getDescriptor();
        String findDiscriminator = findDiscriminator(jsonDecoderBase.json(), descriptor);
        JsonElement element = jsonDecoderBase.decodeJsonElement();
        SerialDescriptorAlias descriptor2 = polymorphic.getDescriptor();
        // The body must be an instance of kotlinx.serialization.json.c. Any other element throws a
        // JsonException that names both types.
        if (!(element instanceof kotlinx.serialization.json.c)) {
            throw JsonException.of(-1, "Expected " + ClassNames.nameOf(kotlinx.serialization.json.c.class) + " as the serialized body of " + descriptor2.getSerialName() + ", but had " + ClassNames.nameOf(element.getClass()));
        }
        kotlinx.serialization.json.c jsonObject = (kotlinx.serialization.json.c) element;
        JsonElement jsonElement = (JsonElement) jsonObject.get(findDiscriminator);
        String discriminatorValue = null;
        // A missing discriminator key leaves the value null, which is still passed to a. A present
        // key must hold a primitive.
        if (jsonElement != null) {
            PrimitiveElement primitive = jsonElement instanceof PrimitiveElement ? (PrimitiveElement) jsonElement : null;
            if (primitive == null) {
                PathUtils.unexpectedElement(jsonElement, "JsonPrimitive");
                throw null;
            }
            discriminatorValue = primitive.content();
        }
        DeserializationStrategy actualSerializer = polymorphic.a(jsonDecoderBase, discriminatorValue);
        // A null serializer throws and quotes the whole object. The message says "missing class
        // discriminator" when no value was found.
        if (actualSerializer == null) {
            throw JsonException.withInput(-1, jsonObject.toString(), BundleFactory.concat2("Polymorphic serializer was not found for ", discriminatorValue == null ? "missing class discriminator ('null')" : BundleFactory.concatWithChar('\'', "class discriminator '", discriminatorValue)));
        }
        JsonFormat json = jsonDecoderBase.json();
        return decodePolymorphic(new kotlinx.serialization.json.internal.d(json, jsonObject, findDiscriminator, actualSerializer.getDescriptor()), actualSerializer);
    }

    /**
     * 0 maps to EXPONENTIAL and 1 to LINEAR. Any other int throws IllegalArgumentException.
     */
    public static BackoffPolicy toBackoffPolicy(int i) {
        if (i == 0) {
            return BackoffPolicy.EXPONENTIAL;
        }
        if (i == 1) {
            return BackoffPolicy.LINEAR;
        }
        throw new IllegalArgumentException(FormatUtils.concatInt(i, "Could not convert ", " to BackoffPolicy"));
    }

    public static NetworkType toNetworkType(int i) {
        if (i == 0) {
            return NetworkType.NOT_REQUIRED;
        }
        if (i == 1) {
            return NetworkType.CONNECTED;
        }
        if (i == 2) {
            return NetworkType.UNMETERED;
        }
        if (i == 3) {
            return NetworkType.NOT_ROAMING;
        }
        if (i == 4) {
            return NetworkType.METERED;
        }
        // 5 converts only on API 30 and up. On older devices 5 throws like any unknown value.
        if (Build.VERSION.SDK_INT >= 30 && i == 5) {
            return NetworkType.TEMPORARILY_UNMETERED;
        }
        throw new IllegalArgumentException(FormatUtils.concatInt(i, "Could not convert ", " to NetworkType"));
    }

    public static OutOfQuotaPolicy toOutOfQuotaPolicy(int i) {
        if (i == 0) {
            return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
        }
        if (i == 1) {
            return OutOfQuotaPolicy.DROP_WORK_REQUEST;
        }
        throw new IllegalArgumentException(FormatUtils.concatInt(i, "Could not convert ", " to OutOfQuotaPolicy"));
    }

    /**
     * The same mapping as toInt below, so toWorkState(toInt(state)) returns state for each of the
     * six states.
     */
    public static WorkInfo.State toWorkState(int i) {
        if (i == 0) {
            return WorkInfo.State.ENQUEUED;
        }
        if (i == 1) {
            return WorkInfo.State.RUNNING;
        }
        if (i == 2) {
            return WorkInfo.State.SUCCEEDED;
        }
        if (i == 3) {
            return WorkInfo.State.FAILED;
        }
        if (i == 4) {
            return WorkInfo.State.BLOCKED;
        }
        if (i == 5) {
            return WorkInfo.State.CANCELLED;
        }
        throw new IllegalArgumentException(FormatUtils.concatInt(i, "Could not convert ", " to State"));
    }

    public static TypeProjection toInvariantProjection(KType type) {
        return new TypeProjection(KVariance.INVARIANT, type);
    }

    /**
     * Switches on the enum's ordinal. The six ordinals, ENQUEUED through CANCELLED, map to 0
     * through 5, and CANCELLED gives 5.
     */
    public static int toInt(WorkInfo.State state) {
        int ordinal = state.ordinal();
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        return 5;
                    }
                    throw new IllegalArgumentException("Could not convert " + state + " to int");
                }
                return 4;
            }
            return 3;
        }
        return 2;
    }

    /**
     * Always throws. A null class name means the JSON had no discriminator and no default
     * serializer was found; otherwise the named class lacks a registration in the given scope.
     */
    public static final void throwMissingPolymorphic(String str, SerializerScope serializerScope) {
        String str2 = "in the scope of '" + serializerScope.getSimpleName() + '\'';
        if (str == null) {
            throw new SerializationException(BundleFactory.concat2("Class discriminator was missing and no default polymorphic serializers were registered ", str2));
        }
        throw new SerializationException(BundleFactory.concat5("Class '", str, "' is not registered for polymorphic serialization ", str2, ".\nMark the base class as 'sealed' or register the serializer explicitly."));
    }

    /**
     * Calls the function once per line, in order. The sequence can be iterated only once, and the
     * reader is closed both after the last line and on failure.
     */
    public static final void forEachLine(BufferedReader bufferedReader, UnaryFunction unaryFunction) {
        try {
            try {
                LineSequence lineSequence = new LineSequence(bufferedReader, 1);
                Iterator it = new ConstrainedOnceSequence(lineSequence).iterator();
                while (it.hasNext()) {
                    unaryFunction.invoke(it.next());
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // Closes the reader while keeping the original failure
                    CloseableUtils.closeFinally(bufferedReader, e);
                }
            }
            bufferedReader.close();
        } catch (Throwable t) {
            // Rethrows any failure, checked or not, without wrapping it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Replaces every occurrence of the placeholder with ServerUrls.host, matching case exactly,
     * since the ignore-case flag is false.
     */
    public static String applyHost(String str) {
        return StringsKt.replace(str, NavAnimations.hostPlaceholder, ServerUrls.host, false);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
