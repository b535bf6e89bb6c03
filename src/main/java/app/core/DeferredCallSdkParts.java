/*
 * Dispatches one of several library callbacks by an integer kind, casting the untyped target, text
 * and extra to the types that kind expects and handing them on. Most cases forward straight to a
 * static helper. The two login cases and the emoji font case have their own try/catch, so a caught
 * failure goes to a handler method instead of leaving run. Kind 8 has no case of its own and falls
 * to the default.
 */
package app.core;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.TextView;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.protos.Sdk$SDKError;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Library callbacks (Vungle, Facebook login, remote config, EmojiCompat, Unity Ads) that R8 had
 * merged into DeferredCall. Nothing in the app builds them; this file stays out of the build.
 */
final class DeferredCallSdkParts {
    /**
     * kind picks the case. If an argument's runtime type does not match what that case expects, a
     * ClassCastException is thrown at the cast, before any callback runs.
     */
    static void run(int kind, Object target, Object text, Object extra) {
        switch (kind) {
            case 0:
                String message = (String) text;
                // target is the reason, text the message and extra the log context, passed in that
                // order.
                AnalyticsClient.d((Sdk$SDKError.Reason) target, message, (ErrorLogContext) extra);
                return;
            case 1:
                AssetDownloader assetDownloader = (AssetDownloader) text;
                // The slots do not keep one meaning across cases: here text is the downloader and
                // target the request.
                AssetDownloader.a((DownloadRequest) target, assetDownloader, (DownloadCallback) extra);
                return;
            case 2:
                ConfigContainer configContainer = (ConfigContainer) extra;
                // The helper gets target, then text, then extra. Nothing is caught, so its
                // exceptions leave run.
                ConfigGetParameterHandler.a((BiConsumer) target, (String) text, configContainer);
                return;
            case 3:
                CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler) target;
                LoginClient.Request request = (LoginClient.Request) text;
                Bundle bundle = (Bundle) extra;
                // If i throws, n gets a null bundle and the exception instead of the bundle.
                try {
                    customTabLoginMethodHandler.i(request, bundle);
                    // Reached only when i returned normally, so the bundle goes with a null
                    // exception.
                    customTabLoginMethodHandler.n(request, bundle, null);
                    return;
                } catch (FacebookException e) {
                    customTabLoginMethodHandler.n(request, null, e);
                    return;
                }
            case 4:
                ResultHandler resultHandler = (ResultHandler) extra;
                // Forwarded as dispatcher, pending request and handler, with no error handling
                // here.
                RequestDispatcher$Delivery.deliver((RequestDispatcher) target, (PendingRequest) text, resultHandler);
                return;
            case 5:
                EmojiFontLoadTask loadTask = (EmojiFontLoadTask) target;
                CropImageHelper cropImageHelper = (CropImageHelper) text;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) extra;
                // Throws NullPointerException before any work when loadTask is null.
                loadTask.getClass();
                try {
                    // The config is built from the task's context. An exception here lands in the
                    // catch below, like any load failure.
                    EmojiFontConfig config = AccessTokenManager.createEmojiFontConfig(loadTask.context);
                    // A null config is turned into an exception, so it takes the same failure path
                    // as a load error.
                    if (config != null) {
                        EmojiFontMetadataLoader metadataLoader = (EmojiFontMetadataLoader) (EmojiMetadataLoader) config.metadataLoader;
                        // The executor is set under the loader's lock.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = threadPoolExecutor;
                        }
                        ((EmojiMetadataLoader) config.metadataLoader).load(new EmojiLoadCallback(cropImageHelper, threadPoolExecutor));
                        // On this path the executor is left running. Only the catch shuts it down.
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable error) {
                    // On any failure the helper is told and the executor is shut down, so the pool
                    // does not keep running.
                    cropImageHelper.onFailed(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 6:
                LoadOperationState.b((LoadOperationState) target, (UnityAds.UnityAdsLoadError) extra, (String) text);
                return;
            case 7:
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) target;
                LoginClient.Request request2 = (LoginClient.Request) text;
                Bundle bundle2 = (Bundle) extra;
                try {
                    // As in case 3, i runs first, and o follows only when it returns normally.
                    nativeAppLoginMethodHandler.i(request2, bundle2);
                    nativeAppLoginMethodHandler.o(request2, bundle2);
                    return;
                } catch (FacebookServiceException e) {
                    FacebookRequestError facebookRequestError = e.b;
                    // The last argument goes through String.valueOf, so it always arrives as text,
                    // and as "null" when the field holds a null reference.
                    nativeAppLoginMethodHandler.n(request2, facebookRequestError.d, facebookRequestError.b(), String.valueOf(facebookRequestError.b));
                    return;
                } catch (FacebookException e) {
                    // With a plain FacebookException, two of the slots are null and only the
                    // message is passed.
                    nativeAppLoginMethodHandler.n(request2, null, e.getMessage(), null);
                    return;
                }
            case 9:
                String errorMessage = (String) text;
                // The error from extra comes before the message from text in this call.
                SdkProperties.a((IUnityAdsInitializationListener) target, (UnityAds.UnityAdsInitializationError) extra, errorMessage);
                return;
            case 10:
                Throwable showError = (Throwable) extra;
                // The string from text comes second and the throwable from extra third.
                UnityAds.a((IUnityAdsShowListener) target, (String) text, showError);
                return;
            default:
                // Default: target is a WebView, text the script, extra the ValueCallback.
                String script = (String) text;
                WebView.b((WebView) target, script, (ValueCallback) extra);
                return;
        }
    }
}
