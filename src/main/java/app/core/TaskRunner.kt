/*
 * Runs one of many background jobs, chosen by taskArg. Most jobs first check that the class they
 * touch is not in SdkGuard.blockedClasses, and they pass any Throwable to SdkGuard.reportError, so
 * the failure is reported instead of leaving run. The jobs read and replace shared singleton
 * state: the cached session info, the event store and timer, purchase records, a settings cache,
 * stored models and the prefetch worker's running flag. Any value without its own case, negatives
 * included, starts that worker only while its running flag is unset.
 */
package app.core

import android.app.ActivityManager
import android.preference.PreferenceManager
import com.lanvenor.eksisozluk.helper.signalR.SignalRClient
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import com.vungle.ads.AnalyticsClient
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

/**
 * taskArg is fixed at construction, so each instance always runs the same job.
 */
class TaskRunner(val taskArg: Int) : Runnable {
    override fun run() {
        var result: Any?

        when (taskArg) {
            0 -> {
                if (ClassGuardKey::class.java !in SdkGuard.blockedClasses) {
                    // Plain Exceptions are swallowed. Only other Throwables, such as Errors, reach
                    // the reporter, because the first matching catch wins.
                    try {
                        val manager = RequestCodes.getContext().getSystemService("activity") as ActivityManager
                        ClassGuardKey.checkMemoryClass(manager)
                    } catch (ex: Exception) {
                        // Hata olursa sessizce geç
                    } catch (ex: Throwable) {
                        SdkGuard.reportError(ClassGuardKey::class.java, ex)
                    }
                }
            }

            1 -> {
                // Önceki oturum bilgisini geri yükle
                val cached = SessionTracker.sessionInfo
                // A saved session is restored only when none is cached in memory and the start
                // time, end time and id were all stored. If any is missing, sessionInfo is set to
                // null, which it already was.
                if (cached == null) {
                    val prefs = PreferenceManager.getDefaultSharedPreferences(RequestCodes.getContext())
                    val startTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L)
                    val endTime = prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L)
                    val savedId = prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null)

                    var info2: c4? = null
                    if (startTime != 0L && endTime != 0L && savedId != null) {
                        info2 = c4(startTime, endTime)
                        info2.a = prefs.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)

                        // Kaynak uygulama bilgisini yükle
                        val sourcePrefs = PreferenceManager.getDefaultSharedPreferences(RequestCodes.getContext())
                        // Source application info is attached only when its package key exists;
                        // otherwise null is stored. The app-link flag defaults to false.
                        result = if (sourcePrefs.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            val pkg = sourcePrefs.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null)
                            val isAppLink = sourcePrefs.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false)
                            LinkType(pkg, isAppLink)
                        } else {
                            null
                        }
                        info2.sourceAppInfo = result
                        // The resume time is set to now rather than restored, while the
                        // interruption count comes back from preferences with 0 as its default.
                        info2.lastResumeTime = System.currentTimeMillis()
                        info2.d = UUID.fromString(savedId)
                    }

                    SessionTracker.sessionInfo = info2
                }
            }

            2 -> {
                // Yalnızca alanı okur; sınıfın yüklenmesini tetikler
                val ignored = AlarmManagerSchedulerBroadcastReceiver.a
            }

            3 -> {
                AnalyticsClient.b()
            }

            4 -> {
                AnalyticsUserIdCache.load()
            }

            5 -> {
                // Zamanlayıcıyı sıfırla ve flush tetikle
                if (EventTimer::class.java !in SdkGuard.blockedClasses) {
                    try {
                        // The timer field is cleared before flushing. The flush is skipped when
                        // the flush behavior is EXPLICIT_ONLY.
                        EventTimer.timer = null
                        if (!FlushSettings.flushBehavior().equals(
                                AppEventsLogger.FlushBehavior.EXPLICIT_ONLY)) {
                            EventTimer.flush(FlushReason.TIMER)
                        }
                    } catch (t: Throwable) {
                        SdkGuard.reportError(EventTimer::class.java, t)
                    }
                }
            }

            6 -> {
                // Event store'u kalıcı depoya yaz
                if (EventTimer::class.java !in SdkGuard.blockedClasses) {
                    try {
                        // The old store is written out first, and then a fresh h5(0) takes its
                        // place. Reversing these two lines would persist the empty store instead.
                        EventPersister.persist(EventTimer.store)
                        EventTimer.store = h5(0)
                    } catch (t: Throwable) {
                        SdkGuard.reportError(EventTimer::class.java, t)
                    }
                }
            }

            7 -> {
                // Event pair'lerini flush et
                val pairs = HashSet<String>()
                val store = EventTimer.store
                var owned: Set<AccessTokenAppIdPair>? = null
                if (EventTimer::class.java !in SdkGuard.blockedClasses) {
                    try {
                        owned = EventTimer.store.getAppIdPairs()
                    } catch (throwable: Throwable) {
                        SdkGuard.reportError(EventTimer::class.java, throwable)
                    }
                }

                // When the class is blocked or reading the pairs fails, owned stays null, orEmpty
                // yields nothing and no settings are loaded.
                val iterator = owned.orEmpty().iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    pairs.add(item.a)
                }

                for (p in pairs) {
                    AppSettingsManager.load(p, true)
                }
            }

            8 -> {
                // Satın alma işlemlerini takip et (uygulamalar)
                val context = RequestCodes.getContext()
                val purchases2 = BillingHelper.fetchPurchases(context, PurchaseTracker.billingService)
                // The history fallback runs only when the first fetch returned nothing. It needs a
                // non-null billing service and a found billing interface with a getPurchaseHistory
                // method; otherwise the list stays empty. A blocked or throwing helper leaves
                // history null, and recordPurchases then receives that null.
                val purchaseList = if (purchases2.isEmpty()) {
                    // Alternatif yöntemle satın almaları al
                    val service = PurchaseTracker.billingService
                    var history: ArrayList<*>? = null
                    if (BillingHelper::class.java !in SdkGuard.blockedClasses) {
                        try {
                            var list: ArrayList<*> = ArrayList<Any?>()
                            if (service != null) {
                                val service2 = BillingHelper.findService(context, "com.android.vending.billing.IInAppBillingService")
                                if (service2 != null && BillingHelper.findMethod(service2, "getPurchaseHistory") != null) {
                                    val binder = BillingHelper.bindService(context, service)
                                    list = BillingHelper.parseHistory(binder)
                                }
                            }
                            history = list
                        } catch (throwable: Throwable) {
                            SdkGuard.reportError(BillingHelper::class.java, throwable)
                        }
                    }
                    history
                } else {
                    purchases2
                }
                // Job 9 passes false for the same first fetch and true only for its "subs"
                // history, so this flag separates the subscription query from the others.
                PurchaseTracker.recordPurchases(context, purchaseList, false)
            }

            9 -> {
                // Satın alma işlemlerini takip et (abonelikler)
                val context2 = RequestCodes.getContext()
                val recent = BillingHelper.fetchPurchases(context2, PurchaseTracker.billingService)
                PurchaseTracker.recordPurchases(context2, recent, false)

                val service = PurchaseTracker.billingService
                var purchases: ArrayList<*>? = null
                if (BillingHelper::class.java !in SdkGuard.blockedClasses) {
                    try {
                        // The "subs" query runs even when the recent list was empty. A blocked or
                        // failing query still calls recordPurchases, with null.
                        val builder = BillingHelper.queryPurchaseHistory(context2, service, "subs")
                        purchases = BillingHelper.parseHistory(builder)
                    } catch (throwable: Throwable) {
                        SdkGuard.reportError(BillingHelper::class.java, throwable)
                    }
                }
                PurchaseTracker.recordPurchases(context2, purchases, true)
            }

            10, 11 -> {
                // Entry text helper cache temizle
                if (EntryTextHelper::class.java !in SdkGuard.blockedClasses) {
                    try {
                        EntryTextHelper.defaultInstance.clearCaches()
                    } catch (throwable: Throwable) {
                        SdkGuard.reportError(EntryTextHelper::class.java, throwable)
                    }
                }
            }

            12 -> {
                // Uzak ayarları uygula
                if (PathFactory::class.java !in SdkGuard.blockedClasses) {
                    try {
                        val closet2: FashionItem? = IdentifierLoader.loadConfig(RequestCodes.getContext())
                        // Settings are reapplied only when no config was loaded or it is disabled.
                        // An enabled config skips this job and leaves isSettingsFetched untouched.
                        if (closet2 == null || closet2.enabled == false) {
                            if (PathFactory.instance !in SdkGuard.blockedClasses) {
                                try {
                                    val obj = AppSettingsManager.instance
                                    val settings: AppSettings? = AppSettingsManager.load(RequestCodes.getAppContext(), false)
                                    if (settings != null) {
                                        val hashCode = settings.json
                                        if (hashCode != null) {
                                            try {
                                                val obj2 = CacheStore.getInstance()
                                                // The cache is cleared before parsing, so invalid
                                                // JSON leaves it empty rather than holding the
                                                // previous settings.
                                                obj2.clear()
                                                val cacheStore2 = JSONObject(hashCode)
                                                SettingsParser.parse(cacheStore2)
                                            } catch (jSONException: JSONException) {
                                                // JSON parse hatası, sessizce geç
                                            }
                                        }
                                    }
                                } catch (throwable: Throwable) {
                                    SdkGuard.reportError(PathFactory.instance, throwable)
                                }
                            }
                            // The fetched flag is set even when the settings were null, had no
                            // JSON, or the inner guard blocked the load.
                            PathFactory.isSettingsFetched = true
                        }
                    } catch (throwable: Throwable) {
                        SdkGuard.reportError(PathFactory::class.java, throwable)
                    }
                }
            }

            13 -> {
                // ML models yükle
                if (kM::class.java !in SdkGuard.blockedClasses) {
                    try {
                        val prefs2 = RequestCodes.getContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0)
                        val json = prefs2.getString("models", null)
                        val cached2: JSONObject = if (json != null && json.length != 0) JSONObject(json) else JSONObject()
                        val lastFetch = prefs2.getLong("model_request_timestamp", 0L)

                        val checker = FeatureChecker.INSTANCE
                        val matches = FeatureChecker.isEnabled(FeatureManager.Feature.ModelRequest)
                        // Önbellek en fazla 3 gün geçerlidir
                        val validCache = matches && cached2.length() != 0 &&
                                kM.instance !in SdkGuard.blockedClasses &&
                                lastFetch != 0L && System.currentTimeMillis() - lastFetch < 259200000L

                        val freshModels: JSONObject? = if (validCache) {
                            cached2
                        } else {
                            val modelManager = kM.instance
                            // A null fetch returns from run itself, before anything is written, so
                            // the stored models and timestamp keep their old values.
                            val fetched = modelManager.fetchModels() ?: return
                            prefs2.edit()
                                .putString("models", fetched.toString())
                                .putLong("model_request_timestamp", System.currentTimeMillis())
                                .apply()
                            fetched
                        }

                        val modelsToUse = freshModels ?: return
                        val manager2 = kM.instance
                        // The models are saved before finish is called on the same instance.
                        manager2.saveModels(modelsToUse)
                        manager2.finish()
                    } catch (e: Exception) {
                        // Hata olursa sessizce geç
                    } catch (t: Throwable) {
                        SdkGuard.reportError(kM::class.java, t)
                    }
                }
            }

            14 -> {
                // Prefetch task'leri başlat
                if (kM::class.java !in SdkGuard.blockedClasses) {
                    try {
                        // This job is guarded and reported under kM's class, not PrefetchTasks.
                        PrefetchTasks.start()
                    } catch (t: Throwable) {
                        SdkGuard.reportError(kM::class.java, t)
                    }
                }
            }

            15 -> {
                // Bütünlük örnekleme bayrağını yükle
                if (kM::class.java !in SdkGuard.blockedClasses) {
                    try {
                        if (ImageUtils::class.java !in SdkGuard.blockedClasses) {
                            try {
                                // useConscrypt is set before the flag is read, so it stays true
                                // even if reading the flag throws. false is passed as the flag's
                                // default.
                                ImageUtils.useConscrypt = true
                                val flags = FeatureFlags.cache
                                val appContext = RequestCodes.getAppContext()
                                ImageUtils.initialized = FeatureFlags.isEnabled(
                                    "FBSDKFeatureIntegritySample", appContext, false)
                            } catch (t: Throwable) {
                                SdkGuard.reportError(ImageUtils::class.java, t)
                            }
                        }
                    } catch (t: Throwable) {
                        SdkGuard.reportError(kM::class.java, t)
                    }
                }
            }

            16 -> {
                // ListenerRegistry state change bildirimi
                val flag = ListenerRegistry.dispatching
                if (ListenerRegistry::class.java !in SdkGuard.blockedClasses) {
                    try {
                        try {
                            for (listener in ListenerRegistry.listeners) {
                                listener.onStateChanged(true)
                            }
                        } finally {
                            // The finally clears the flag even when a listener throws. That
                            // Throwable then goes to the reporter, and later listeners are not
                            // called.
                            flag.set(false)
                        }
                    } catch (t: Throwable) {
                        SdkGuard.reportError(ListenerRegistry::class.java, t)
                    }
                }
            }

            17 -> {
                SignalRClient.doNothing()
            }

            18 -> {
                SignalRClient.doNothingVoid()
            }

            else -> {
                // Diğer tüm görevler: işçiyi yalnızca bir kez başlat
                if (PrefetchTasks::class.java !in SdkGuard.blockedClasses) {
                    try {
                        // The flag is set before execute, so later runs of this default case find
                        // it set and skip the worker.
                        val running = PrefetchTasks.running
                        if (!running.get()) {
                            running.set(true)
                            PrefetchTasks.worker.execute()
                        }
                    } catch (t: Throwable) {
                        SdkGuard.reportError(PrefetchTasks::class.java, t)
                    }
                }
            }
        }
    }
}
