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
 * Runs one of several deferred calls chosen by `kind`. What target, text and extra must hold
 * depends on the kind; a mismatch throws ClassCastException when run, not when built.
 */
public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final Object text;

    /**
     * This constructor takes (target, text, extra); the one at the bottom takes (target, extra,
     * text).
     */
    public DeferredCall(Object target, Object text, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                String message = (String) this.text;
                AnalyticsClient.d((Sdk$SDKError.Reason) this.target, message, (ErrorLogContext) this.extra);
                return;
            case 1:
                AssetDownloader assetDownloader = (AssetDownloader) this.text;
                AssetDownloader.a((DownloadRequest) this.target, assetDownloader, (DownloadCallback) this.extra);
                return;
            case 2:
                ConfigContainer configContainer = (ConfigContainer) this.extra;
                ConfigGetParameterHandler.a((BiConsumer) this.target, (String) this.text, configContainer);
                return;
            case 3:
                CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler) this.target;
                LoginClient.Request request = (LoginClient.Request) this.text;
                Bundle bundle = (Bundle) this.extra;
                // If i throws, n gets a null bundle and the exception instead of the bundle.
                try {
                    customTabLoginMethodHandler.i(request, bundle);
                    customTabLoginMethodHandler.n(request, bundle, null);
                    return;
                } catch (FacebookException e) {
                    customTabLoginMethodHandler.n(request, null, e);
                    return;
                }
            case 4:
                ResultHandler resultHandler = (ResultHandler) this.extra;
                RequestDispatcher$Delivery.deliver((RequestDispatcher) this.target, (PendingRequest) this.text, resultHandler);
                return;
            case 5:
                EmojiFontLoadTask loadTask = (EmojiFontLoadTask) this.target;
                CropImageHelper cropImageHelper = (CropImageHelper) this.text;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                // Throws NullPointerException before any work when loadTask is null.
                loadTask.getClass();
                try {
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
                LoadOperationState.b((LoadOperationState) this.target, (UnityAds.UnityAdsLoadError) this.extra, (String) this.text);
                return;
            case 7:
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler) this.target;
                LoginClient.Request request2 = (LoginClient.Request) this.text;
                Bundle bundle2 = (Bundle) this.extra;
                try {
                    nativeAppLoginMethodHandler.i(request2, bundle2);
                    nativeAppLoginMethodHandler.o(request2, bundle2);
                    return;
                } catch (FacebookServiceException e) {
                    FacebookRequestError facebookRequestError = e.b;
                    nativeAppLoginMethodHandler.n(request2, facebookRequestError.d, facebookRequestError.b(), String.valueOf(facebookRequestError.b));
                    return;
                } catch (FacebookException e) {
                    nativeAppLoginMethodHandler.n(request2, null, e.getMessage(), null);
                    return;
                }
            case 8:
                TextView textView = (TextView) this.target;
                LongClickBinding binding = (LongClickBinding) this.text;
                View view = (View) this.extra;
                // The long-click starts first. The listener is then put back, and a synthetic
                // ACTION_UP (action 1) 50 ms later closes the gesture. Any exception drops the
                // rest, including the analytics event.
                try {
                    textView.performLongClick();
                    textView.setOnLongClickListener((EntryLongClickListener) binding.listener);
                    textView.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 50, 1, 0.0f, 0.0f, 0));
                    Source source = BundleFactory2.findSource(((TextView) view).getContext());
                    if (source != null) {
                        AnalyticsTracker analyticsTracker = source.analyticsTracker;
                        if (analyticsTracker == null) {
                            analyticsTracker = null;
                        }
                        if (analyticsTracker != null) {
                            analyticsTracker.logAction("entry_copy_operation_with_text_selection");
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 9:
                String errorMessage = (String) this.text;
                SdkProperties.a((IUnityAdsInitializationListener) this.target, (UnityAds.UnityAdsInitializationError) this.extra, errorMessage);
                return;
            case 10:
                Throwable showError = (Throwable) this.extra;
                UnityAds.a((IUnityAdsShowListener) this.target, (String) this.text, showError);
                return;
            default:
                // Default: target is a WebView, text the script, extra the ValueCallback.
                String script = (String) this.text;
                WebView.b((WebView) this.target, script, (ValueCallback) this.extra);
                return;
        }
    }

    public DeferredCall(Object target, Enum extra, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.text = text;
    }
}
