package app.core;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Static helpers shared under one name: the image binding adapters (Glide loads a URL into an
 * image view; a null URL clears it), the cancel of a coroutine's job when its dispatcher rejects
 * the task, and the proxy that turns a WebView provider's handler into its boundary interface.
 */
public class ImageLoader {

    public static void load(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (url == null || url.isEmpty()) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        load(url, imageView);
    }

    public static void setImage(String url, ImageView imageView) {
        load(url, imageView);
    }

    public static void loadThumbnail(String url, ImageView imageView) {
        load(url, imageView);
    }

    /** Avatars are shown as circles. */
    public static void loadAvatar(String url, ImageView imageView) {
        if (imageView == null || url == null || url.isEmpty()) {
            load(url, imageView);
            return;
        }
        Glide.with(imageView).load(url).circleCrop().into(imageView);
    }

    public static void cancelJob(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static Object castToBoundaryInterface(Class<?> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
