/*
 * Runs one of five deferred jobs, picked by an integer kind fixed at construction. The four
 * untyped fields carry the objects that job needs, and run() casts them back, so constructor
 * arguments must match the kind or a ClassCastException is thrown when the task runs. Kinds 0 and
 * 1 hand a download result to the ad loader's listener. Kind 2 decorates an event and persists it
 * through the scheduler's store, and kind 3 runs a prediction model on event parameters. Any other
 * kind starts the initializer.
 */
package app.core

import android.content.Context
import com.facebook.appevents.ml.ModelManager.Task
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import java.io.File
import java.util.Locale
import java.util.logging.Logger
import org.json.JSONObject

/**
 * 根据 [kind] 执行不同任务的 Runnable。
 */
class LoadRunnable : Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 3 falls through to initialization.
     */
    @JvmField
    val kind: Int
    /**
     * The four slots are typed Any? because their meaning changes with kind; each branch of run()
     * fixes which type each slot must hold.
     */
    @JvmField
    val request: Any?
    @JvmField
    val adLoader: Any?
    @JvmField
    val adRequest: Any?
    @JvmField
    val callback: Any?

    constructor(
        request: DownloadRequest,
        loader: BaseAdLoader,
        adRequest: BaseAdLoader.DownloadListener,
        callback: LoadCallback
    ) {
        // This constructor always yields a kind 1 task, placing the download listener in adRequest
        // and the LoadCallback in callback, where branch 1 reads them.
        this.kind = 1
        this.request = request
        this.adLoader = loader
        this.adRequest = adRequest
        this.callback = callback
    }

    /**
     * General form for the other kinds; the caller must put each object in the slot its branch
     * casts from, for example kind 0 needs a File in callback.
     */
    constructor(callback: Any?, adRequest: Any?, request: Any?, adLoader: Any?, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.adRequest = adRequest
        this.request = request
        this.adLoader = adLoader
    }

    override fun run() {
        when (kind) {
            0 -> {
                val downloadRequest = request as DownloadRequest
                BaseAdLoader.DownloadListener.handleDownloadedFile(
                    callback as File,
                    adRequest as BaseAdLoader.DownloadListener,
                    downloadRequest,
                    adLoader as BaseAdLoader
                )
            }
            1 -> {
                val listener = adRequest as BaseAdLoader.DownloadListener
                BaseAdLoader.DownloadListener.handleDownloadResult(
                    request as DownloadRequest,
                    adLoader as BaseAdLoader,
                    listener,
                    callback as LoadCallback
                )
            }
            // Branch 2: adRequest holds the target, request the callback, adLoader the event and
            // callback the scheduler.
            2 -> {
                val target = adRequest as TransportTarget
                val backendName = target.backendName
                val scheduleCallback = request as ScheduleCallback
                val event = adLoader as EventRecord
                val scheduler = callback as EventScheduler
                val logger: Logger = EventScheduler.logger
                try {
                    val backend = scheduler.backendRegistry.get(backendName)
                    // An unregistered backend is reported to the callback as an
                    // IllegalArgumentException instead of being thrown.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        scheduleCallback.onSchedule(IllegalArgumentException(message))
                    } else {
                        // The backend decorates the event first, then it is written inside the
                        // store's critical section; the callback receives null only after that
                        // write returns.
                        val decorated = (backend as DecoratingBackend).decorate(event)
                        val guard = scheduler.guard
                        val task = PersistEventTask(scheduler, target, decorated, 0)
                        (guard as SqlEventStore).runCriticalSection(task)
                        scheduleCallback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    // A failure while decorating or persisting is logged and passed to the
                    // callback instead of propagating out of run().
                    logger.warning("Error scheduling event " + e.message)
                    scheduleCallback.onSchedule(e)
                }
            }
            3 -> {
                val json = callback as JSONObject
                val eventName = adRequest as String
                val predictor = request as EventPredictor
                val historyKey = adLoader as String
                // The whole branch is skipped once the crash shield lists the predictor class.
                if (!CrashShield.crashingClasses.contains(EventPredictor::class.java)) {
                    try {
                        val appName = AppUtils.getAppName(SdkEnvironment.context())
                        // The lower-cased app name is the key shared by dense feature extraction
                        // and the text feature.
                        val appKey = appName.lowercase(Locale.getDefault())
                        val features = FeatureExtractor.extractDenseFeatures(appKey, json)
                        val textFeature = FeatureExtractor.buildTextFeature(eventName, predictor.featureText, appKey)
                        // A null feature vector means there is no model input, so nothing is
                        // predicted or recorded.
                        if (features != null) {
                            val predictions = ModelRunner.predict(
                                Task.MTML_APP_EVENT_PREDICTION,
                                arrayOf(features),
                                arrayOf(textFeature)
                            )
                            if (predictions != null) {
                                // One input row was sent, so only the first prediction is read; it
                                // is recorded under historyKey whatever its value.
                                val prediction = predictions[0]
                                PredictionHistory.record(historyKey, prediction)
                                // A prediction of "other" stays in history but is not applied to
                                // the event.
                                if (prediction != "other") {
                                    FeatureExtractor.applyPrediction(prediction, eventName, features)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // 预测失败时忽略
                    } catch (t: Throwable) {
                        // Throwables that are not Exceptions are reported to the crash shield
                        // rather than propagated.
                        CrashShield.handleThrowable(EventPredictor::class.java, t)
                    }
                }
            }
            else -> {
                // Default branch: request is the app id, adRequest the Context, callback the
                // initializer and adLoader the InitCallback.
                val appId = request as String
                VungleInitializer.startInit(
                    callback as VungleInitializer,
                    adRequest as Context,
                    appId,
                    adLoader as InitCallback
                )
            }
        }
    }
}
