package com.lanvenor.eksisozluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    /** Firebase keeps its instances for the process: drop those of earlier tests' Applications and their fetches. */
    @BeforeClass
    public static void forgetEarlierFirebase() {
        FirebaseApp.clearInstancesForTest();
        ConfigCacheClient.clearInstancesForTest();
        ConfigStorageClient.clearInstancesForTest();
    }

    @Test
    public void startsWithFirebaseFromTheAppsOwnOptionsAndItsInjector() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getAppContext());
        assertEquals("forum-app-offline", FirebaseApp.getInstance().getOptions().getProjectId());
        // Offline the remote config answers its static defaults.
        assertEquals("", BaseApplication.Companion.getRemoteConfig().getString("list"));
        // A class the graph does not know is refused by the injector, not silently skipped.
        assertThrows(IllegalArgumentException.class, () -> app.androidInjector().inject(new Object()));
    }

    @Test
    public void anErrorNoSubscriberTakesIsLoggedNotThrown() {
        RuntimeEnvironment.getApplication();
        RxJavaPlugins.onError(new IllegalStateException("late"));
    }
}
