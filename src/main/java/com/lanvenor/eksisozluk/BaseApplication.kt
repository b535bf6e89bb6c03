package com.lanvenor.eksisozluk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import app.core.AppInjectorModule
import app.core.ApplicationInjector
import app.core.Constants
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import io.reactivex.plugins.RxJavaPlugins

/**
 * The Application: Firebase from the app's own options (res/values/firebase.xml), the remote config
 * the launcher fetches, and the injector that activities, fragments and the messaging service ask
 * for through [ApplicationInjector].
 */
class BaseApplication : Application(), ApplicationInjector {

    /** Set by the injection graph when it injects the Application. */
    @JvmField
    var androidInjector: DispatchingAndroidInjector<Any>? = null

    override fun androidInjector(): AndroidInjector<Any> = androidInjector!!

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
        // The Facebook SDK, as its init provider starts it in an app whose manifests are merged.
        @Suppress("DEPRECATION")
        com.facebook.FacebookSdk.sdkInitialize(this)
        remoteConfigInstance = FirebaseRemoteConfig.getInstance()
        // Errors that reach no subscriber are logged instead of ending the process.
        RxJavaPlugins.setErrorHandler { handleError(null, it) }
        if (androidInjector == null) {
            // The injection graph: app-wide objects, view models and each screen's injector.
            AppInjectorModule().initialize(this).inject(this)
        }
        registerActivityLifecycleCallbacks(UsageCounter(getSharedPreferences(Constants.PREFS_NAME, 0)))
    }

    /**
     * Counts the app's opens (a screen of it comes up when none was) and its time of use (until the last one
     * goes) under the names the rating prompt (TopicViewModel) reads.
     */
    private class UsageCounter(private val prefs: SharedPreferences) : ActivityLifecycleCallbacks {
        private var started = 0
        private var since = 0L

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0) {
                since = SystemClock.elapsedRealtime()
                prefs.edit().putInt("APP_FIRST_OPEN_COUNT", prefs.getInt("APP_FIRST_OPEN_COUNT", 0) + 1).apply()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) {
                prefs.edit().putLong("APP_USAGE_TIME", prefs.getLong("APP_USAGE_TIME", 0L) + SystemClock.elapsedRealtime() - since).apply()
            }
        }

        override fun onActivityCreated(activity: Activity, state: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private lateinit var instance: BaseApplication
        private lateinit var remoteConfigInstance: FirebaseRemoteConfig

        @JvmStatic
        fun getAppContext(): Context = instance

        @JvmStatic
        fun applicationContext(): Context = instance.applicationContext

        @JvmStatic
        fun getRemoteConfig(): FirebaseRemoteConfig = remoteConfigInstance

        /** Logs an error an Rx chain or a callback could not hand on. */
        @JvmStatic
        fun handleError(handler: Any?, error: Any?) {
            Log.w("BaseApplication", "unhandled error", error as? Throwable)
        }

        /** Logs a Firebase task that ended without success. */
        @JvmStatic
        fun b(task: Task<*>) {
            if (!task.isSuccessful) {
                Log.w("BaseApplication", "task failed", task.exception)
            }
        }
    }
}
