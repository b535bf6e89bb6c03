/*
 * Shared objects that each implement several small, unrelated callback interfaces, plus a few
 * static helpers. Files are opened and closed as ParcelFileDescriptors. Conscrypt TLS sockets get
 * a socket adapter. Bitmap requests always allocate and never reuse. Fixed strings are supplied
 * for token refresh. An animated drawable's source bytes are written to a file. The static helpers
 * multiply an int array, test whether a path names a .class file, build a one-segment Path, and
 * ask a prediction model whether a string passes an integrity check.
 */
package app.core;

import android.content.ComponentCallbacks;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.EncodeStrategy;
import com.lanvenor.eksisozluk.ui.common.dialogs.favList.FavListBottomSheetDialog;
import com.facebook.appevents.ml.ModelManager$Task;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Set;

import javax.net.ssl.SSLSocket;

import okio.ByteString;

import org.conscrypt.Conscrypt;

public class IntegrityFeature implements FileOpener, SocketAdapterFactory, BitmapPool, ValueConverter, Presenter2, TokenRefreshConfig, EncodeStrategyProvider, Injector {
    /**
     * The three instances hold no per-instance state and differ only by identity. Identity matters
     * in passesIntegrityCheck, because SdkGuard.crashedObjects is checked against the exact
     * instance.
     */
    public static final IntegrityFeature INSTANCE_ONE = new IntegrityFeature();
    public static final IntegrityFeature INSTANCE_TWO = new IntegrityFeature();
    public static final IntegrityFeature INSTANCE_THREE = new IntegrityFeature();
    public static boolean initialized;
    public static boolean useConscrypt;

    @Override
    public Class<?> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public SocketAdapter create(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }

    /**
     * Multiplies the elements from left to right, and int overflow wraps silently. For example,
     * {2, 3, 4} gives 2*3=6, then 6*4=24. A single-element array returns that element unchanged.
     * An empty array throws because there is no starting value.
     */
    public static final int product(int[] iArr) {
        if (iArr.length == 0) {
            throw new UnsupportedOperationException("Empty array can't be reduced.");
        }
        int i = iArr[0];
        int lastIndex = iArr.length - 1;
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                i *= iArr[index];
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return i;
    }

    /**
     * Searches for PathSeparators.separator and falls back to altSeparator when the first search
     * gives -1. It then tests the remaining name for a ".class" suffix, ignoring case, and inverts
     * the result. A name shorter than six characters gives a negative offset, regionMatches
     * returns false, and the method returns true.
     */
    public static final boolean isNotClassFile(CacheFileKey cacheFileKey) {
        CacheFileKey cacheFileKey2 = ClasspathScanner.rootPath;
        ByteString asByteString = cacheFileKey.bytes;
        ByteString byteString = PathSeparators.separator;
        int separatorIndex = asByteString.j(byteString.a_3);
        if (separatorIndex == -1) {
            ByteString byteString2 = PathSeparators.altSeparator;
            separatorIndex = asByteString.j(byteString2.a_3);
        }
        // keep only the last path segment
        if (separatorIndex != -1) {
            asByteString = ByteString.o(asByteString, separatorIndex + 1, 0, 2);
        } else if (cacheFileKey.rootPrefix() != null && asByteString.d() == 2) {
            asByteString = ByteString.d;
        }
        String name = asByteString.q();
        return true ^ name.regionMatches(true, name.length() - 6, ".class", 0, 6);
    }

    /**
     * Builds a new Path with one straight segment from the start point to the end point; the path
     * is not closed.
     */
    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Answers true when the model's label for str is anything other than "none". An instance
     * already listed in SdkGuard.crashedObjects returns false at once. A null result array or a
     * null first label is treated as "none" and also gives false.
     */
    public boolean passesIntegrityCheck(String str) {
        Set set = SdkGuard.crashedObjects;
        if (set.contains(this)) {
            return false;
        }
        boolean contains;
        try {
            contains = set.contains(this);
        } catch (Throwable throwable) {
            SdkGuard.handleThrowable(this, throwable);
            return false;
        }
        String str2 = null;
        if (!contains) {
            try {
                // The model always receives one row of 30 zeros, so str is the only input that
                // varies between calls.
                float[] features = new float[30];
                for (int index = 0; index < 30; index++) {
                    features[index] = 0.0f;
                }

                ModelManager modelManager = ModelManager.instance;
                String[] f = ModelManager.predict(ModelManager$Task.MTML_INTEGRITY_DETECT, new float[][]{features}, new String[]{str});

                if (f != null) {
                    str2 = f[0];
                    if (str2 == null) {
                        str2 = "none";
                    }
                } else {
                    str2 = "none";
                }
            } catch (Throwable th) {
                try {
                    SdkGuard.handleThrowable(this, th);
                } catch (Throwable throwable) {
                    SdkGuard.handleThrowable(this, throwable);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(str2);
        } catch (Throwable throwable) {
            SdkGuard.handleThrowable(this, throwable);
            return false;
        }
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // This method requires both the static ConscryptSocketAdapter.supported flag and a
        // Conscrypt-backed socket. create ignores its socket argument and always returns a new
        // adapter, so this is the only place the socket is examined.
        return ConscryptSocketAdapter.supported && Conscrypt.isConscrypt(socket);
    }

    @Override
    public void inject(ComponentCallbacks owner) {
        FavListBottomSheetDialog fragment = (FavListBottomSheetDialog) owner;
    }
    
    /**
     * There is no pooling: get2 and getDirty each allocate a new Bitmap on every call, and put
     * recycles the bitmap it receives instead of keeping it.
     */
    @Override
    public Bitmap get2(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        Bitmap createBitmap2 = Bitmap.createBitmap(width, height, config);
        return createBitmap2;
    }

    @Override
    public Object convert(Object obj) {
        // Only casts the value; anything that is not an ApiResult fails with ClassCastException.
        return (ApiResult) obj;
    }
    
    @Override
    public String getRefreshPath() {
        // getRefreshPath and getGrantType return fixed strings, whatever the caller's state.
        return "refresh_access_token";
    }

    @Override
    public EncodeStrategy getEncodeStrategy(LoadOptions options) {
        // SOURCE is returned for every options value, so the original data is what gets written,
        // not a transformed resource.
        return EncodeStrategy.SOURCE;
    }

    /**
     * Expects the object returned by open; any other type fails the cast.
     */
    @Override
    public void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * clearMemory and trimMemory do nothing because this pool keeps no bitmaps.
     */
    @Override
    public void clearMemory() {
    }

    @Override
    public boolean encode(Object data, File file, LoadOptions options) {
        // Writes the decoder's raw bytes to file and returns true, or returns false if writing
        // throws IOException. asReadOnlyBuffer gives an independent position, so writing does not
        // move the decoder's own buffer.
        AnimatedDrawable drawable = (AnimatedDrawable) ((SizedResource) data).get();
        try {
            ByteBuffer asReadOnlyBuffer = ((FrameLoader) drawable.state.loader).decoder.data.asReadOnlyBuffer();
            BufferFiles.writeToFile(asReadOnlyBuffer, file);
            return true;
        } catch (IOException unused) {
            return false;
        }
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // ParcelFileDescriptor.open throws FileNotFoundException when the file cannot be opened.
        ParcelFileDescriptor open = ParcelFileDescriptor.open(file, 268435456);
        return open;
    }

    @Override
    public String getGrantType() {
        return "ig_refresh_token";
    }

    @Override
    public void trimMemory(int level) {
    }
}
