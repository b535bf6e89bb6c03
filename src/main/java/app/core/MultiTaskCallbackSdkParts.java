/*
 * Implements several library callback interfaces in one class, with kind choosing the behaviour
 * wherever one interface serves several call sites. onToggled runs three error-reporting features:
 * kind 8 installs the crash handler and uploads crash-shield reports, kind 9 uploads stored error
 * reports, and any other kind starts a periodic watchdog. Each of them acts only when the toggle
 * reports true. then picks a remote-config continuation by kind, and transportContexts answers
 * kind 19 with the transport contexts that have events. Most of the other callbacks hand their
 * argument straight to a static handler.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.activity.result.ActivityResult;

import com.lanvenor.data.entities.mfa.ConfirmEmailMapperKt;
import com.lanvenor.data.entities.mfa.ConfirmEmailResponseData;
import com.lanvenor.data.entities.mfa.IsTrustedDeviceMapperKt;
import com.lanvenor.data.entities.mfa.IsTrustedDeviceResponse;
import com.lanvenor.data.entities.mfa.RequestConfirmationEmailMapperKt;
import com.lanvenor.data.entities.mfa.RequestConfirmationEmailResponse;
import com.lanvenor.eksisozluk.entities.channels.AllChannelListResponse;
import com.lanvenor.eksisozluk.helper.signalR.SignalRClient;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.LogLevel;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.Logger;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Library internals that R8 merged into MultiTaskCallback (the Facebook SDK's crash shield, error
 * report upload and ANR watchdog toggles, Firebase's library-version extractor and remote-config
 * continuations, Google datatransport's transport-context query, Unity ads' token, invocation and
 * full-screen callbacks, the native-ad loaded listener), moved here as they stood. Nothing in the
 * app calls them; like the other library copies in app/core they stay out of the build
 * (build/left-out.txt).
 */
public final class MultiTaskCallbackSdkParts implements LibraryVersionComponent.VersionExtractor, SuccessContinuation,
        ActivityResultListener, INativeTokenGeneratorListener, BoolConsumer, ErrorCallback, IInvocationCallbackInvoker,
        NativeAd.OnNativeAdLoadedListener, LifecycleCallback {
    /**
     * Fixed for each instance. onToggled, then and transportContexts each read it in their own
     * way, so the same number means different things in each.
     */
    public final int kind;

    public MultiTaskCallbackSdkParts(int kind) {
        this.kind = kind;
    }

    /**
     * Acts only on true; false leaves every flag and handler as it was.
     */
    private final void enableCrashShield(boolean enabled) {
        if (enabled) {
            // Holding CrashHandler.lock makes the check and install below atomic, so two threads
            // cannot both install a handler.
            synchronized (CrashHandler.lock) {
                SdkConfig sdk = SdkConfig.INSTANCE;
                if (ReportingSettings.isEnabled()) {
                    ExceptionReporter.enable();
                }
                // The handler is installed only once. The new one receives the previously set
                // default handler in its constructor, so that handler stays reachable.
                if (CrashHandler.instance == null) {
                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(defaultUncaughtExceptionHandler));
                }
            }
            FeatureChecker checker = FeatureChecker.INSTANCE;
            // The steps below run only when the CrashShield feature is on.
            if (FeatureChecker.isEnabled(FeatureManager.Feature.CrashShield)) {
                CrashShieldState.enabled = true;
                // Reports are uploaded only when reporting is enabled and the policy is not
                // restricted.
                if (ReportingSettings.isEnabled() && !ReportingPolicy.isRestricted()) {
                    File directory = InstrumentFiles.getDirectory();
                    File[] files;
                    // A missing directory, or listFiles returning null on an I/O error, becomes an
                    // empty array, and the loop then does nothing.
                    if (directory == null) {
                        files = new File[0];
                    } else {
                        files = directory.listFiles(new ReportFileFilter(5));
                        if (files == null) {
                            files = new File[0];
                        }
                    }
                    ArrayList list = new ArrayList<>();
                    int length = files.length;
                    int index = 0;
                    while (index < length) {
                        File file = files[index];
                        index++;
                        InstrumentReport report = InstrumentReports.load(file);
                        // Invalid reports are skipped. A report whose JSON cannot be built is
                        // skipped too, because the JSONException is swallowed.
                        if (report.isValid()) {
                            JSONObject object = new JSONObject();
                            try {
                                // The report goes out as its string form under crash_shield,
                                // posted to instruments under the SDK's path prefix; for example,
                                // a prefix P gives P/instruments.
                                object.put("crash_shield", report.toString());
                                String tag = ApiRequest.TAG;
                                list.add(ApiRequestFactory.newPostRequest(null,
                                        String.format("%s/instruments", Arrays.copyOf(new Object[]{SdkConfig.getPathPrefix()}, 1)), object,
                                        new ReportCallback(report, 2)));
                            } catch (JSONException ignored) {}
                        }
                    }
                    // An empty list sends nothing. Otherwise every request goes into one batch,
                    // which is validated and then run on the SDK's executor.
                    if (!list.isEmpty()) {
                        ApiRequestBatch batch = new ApiRequestBatch(list);
                        String tag = ApiRequest.TAG;
                        ApiRequestValidator.validate(batch);
                        new ApiRequestTask(batch).executeOnExecutor(SdkConfig.getExecutor(), new Void[0]);
                    }
                }
                // Set once the upload has been started, not after it finishes.
                CrashShield.enabled = true;
            }
            FeatureChecker threadChecker = FeatureChecker.INSTANCE;
            FeatureChecker.isEnabled(FeatureManager.Feature.ThreadCheck);
        }
    }

    @Override
    public void onToggled(boolean enabled) {
        // kind picks the feature this toggle belongs to; every kind other than 8 and 9 starts the
        // watchdog.
        switch (this.kind) {
            case 8:
                enableCrashShield(enabled);
                return;
            case 9:
                if (enabled) {
                    SdkConfig sdk = SdkConfig.INSTANCE;
                    if (ReportingSettings.isEnabled() && !ReportingPolicy.isRestricted()) {
                        File directory = InstrumentFiles.getDirectory();
                        int i = 0;
                        File[] files;
                        if (directory == null) {
                            files = new File[0];
                        } else {
                            // Only files that the kind-2 filter accepts count as error reports.
                            files = directory.listFiles(new ReportFileFilter(2));
                            if (files == null) {
                                files = new File[0];
                            }
                        }
                        ArrayList list = new ArrayList<>();
                        int length = files.length;
                        int index = 0;
                        while (index < length) {
                            File file = files[index];
                            index++;
                            ErrorReport report = new ErrorReport();
                            // The file name is stored before the JSON is read, so the report keeps
                            // its name whether or not parsing succeeds.
                            JSONObject object = InstrumentFiles.readJson(report.filename = file.getName());
                            if (object != null) {
                                // optLong falls back to 0 and optString falls back to null when a
                                // key is missing.
                                report.timestamp = object.optLong("timestamp", 0L);
                                report.errorMessage = object.optString("error_message", null);
                            }
                            // A report needs both a message and a timestamp; one lacking either is
                            // dropped before sorting.
                            if (report.errorMessage != null && report.timestamp != null) {
                                list.add(report);
                            }
                        }
                        // Sorted before the cut below, so the order decides which reports fit into
                        // one upload.
                        ListUtils.sortWith(list, new IndexedComparator(4));
                        // at most 1000 reports are sent at once
                        JSONArray array = new JSONArray();
                        // With 1200 valid reports, only the first 1000 in sorted order go into the
                        // array. The callback still receives the whole list.
                        for (; i < list.size() && i < 1000; i++) {
                            array.put(list.get(i));
                        }
                        InstrumentFiles.sendReports("error_reports", array, new ReportCallback(list, 1));
                    }
                }
                return;
            default:
                if (enabled) {
                    AtomicBoolean started = WatchdogManager.started;
                    Class<WatchdogManager> managerClass = WatchdogManager.class;
                    // Locking on the class serialises concurrent toggles, and a class that
                    // CrashShield has already marked as failed is not run again.
                    synchronized (managerClass) {
                        Set failedClasses = CrashShield.failedClasses;
                        if (!failedClasses.contains(managerClass)) {
                            try {
                                // getAndSet lets only the first enabled toggle start the watchdog;
                                // later toggles find started already true and skip it.
                                if (!WatchdogManager.started.getAndSet(true)) {
                                    SdkConfig sdk = SdkConfig.INSTANCE;
                                    if (ReportingSettings.isEnabled()) {
                                        WatchdogManager.initialize();
                                    }
                                    int counter = Watchdog.counter;
                                    if (!failedClasses.contains(Watchdog.class)) {
                                        try {
                                            // Runs the check task at once and then every 500 ms,
                                            // that is twice a second, on the watchdog's scheduler.
                                            Watchdog.scheduler.scheduleAtFixedRate(Watchdog.checkTask, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable error) {
                                            // A scheduling failure goes to CrashShield together
                                            // with the Watchdog class instead of being thrown to
                                            // the caller.
                                            CrashShield.handleThrowable(Watchdog.class, error);
                                        }
                                    }
                                }
                            } catch (Throwable error) {
                                // Any other failure is recorded against the manager class in the
                                // same way.
                                CrashShield.handleThrowable(managerClass, error);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onError(Exception e) {}

    @Override
    public String extract(Object target) {
        return FirebaseCommonRegistrar.a((Context) target);
    }

    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    @Override
    public void onActivityResult(Object result) {
        FullScreenWebViewDisplay.d((ActivityResult) result);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        ad.getPrice();
        ad.getBody();
        ad.getHeadline();
        ad.getAdvertiser();
        ad.toString();
    }

    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    @Override
    public Task then(Object o) {
        // kind decides both the argument's expected type and the continuation it is passed to: 1
        // takes a ConfigContainer, while 2 and every other kind take a fetch response. An argument
        // of the wrong type throws ClassCastException.
        switch (kind) {
            case 1:
                return FirebaseRemoteConfig.c((ConfigContainer) o);
            case 2:
                return FirebaseRemoteConfig.e((ConfigFetchHandler.FetchResponse) o);
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) o);
        }
    }

    public Object transportContexts(Object it) {
        switch (kind) {
            case 19:
                {
                    // Selects each transport context that has at least one event, once each
                    // because of distinct; column 0, the id, is not read below.
                    Cursor cursor = ((SQLiteDatabase) it)
                            .rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]);
                    ArrayList list;
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            TransportContextBuilder builder = TransportContexts.builder();
                            builder.setBackendName(cursor.getString(1));
                            // The priority is stored as an int and turned back into a value
                            // through PriorityMapping.
                            builder.priority = PriorityMapping.valueOf(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Extras are stored as Base64 text and decoded with default flags; a
                            // null column stays null rather than becoming an empty array.
                            builder.extras = extras == null ? null : Base64.decode(extras, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        // Closed in finally, so the cursor is released even if building a context
                        // throws.
                        cursor.close();
                    }
                    return list;
                }
            default:
                // Any other kind has no query and returns null.
                return null;
        }
    }
}
