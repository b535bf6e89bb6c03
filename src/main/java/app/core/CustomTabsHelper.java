/*
 * Locates and binds a Custom Tabs service and opens sessions on it. getPackageNameToUse finds the
 * default http browser's package if that package exports the service, and bindCustomTabsService
 * binds to it. An instance built from the resulting service, component and context then hands out
 * session handles through bindSession.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomTabsHelper {
    public final ComponentName componentName;
    public final Context context;
    public final CustomTabsServiceInterface service;

    public static boolean bindCustomTabsService(Context context2, String str, CustomTabsServiceConnection customTabsServiceConnection) {
        // The connection receives the application context before binding, so it holds that context
        // rather than the caller's.
        customTabsServiceConnection.setApplicationContext(context2.getApplicationContext());
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent implicit, so the system may pick any matching
        // service.
        if (!TextUtils.isEmpty(str)) {
            intent.setPackage(str);
        }
        // Returns whether the bind request was accepted, not whether the service has connected
        // yet.
        return context2.bindService(intent, customTabsServiceConnection, 33);
    }

    // Returns the default browser's package if it provides a Custom Tabs service, else null.
    public static String getPackageNameToUse(Context context2) {
        PackageManager packageManager = context2.getPackageManager();
        List<String> arrayList = new ArrayList<>();
        // The candidate list holds at most the one default handler for http; if none resolves, the
        // list stays empty and the method returns null.
        ResolveInfo resolveActivity = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (resolveActivity != null) {
            String str = resolveActivity.activityInfo.packageName;
            ArrayList arrayList2 = new ArrayList(arrayList.size() + 1);
            arrayList2.add(str);
            arrayList = arrayList2;
        }
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        for (String str2 : arrayList) {
            intent.setPackage(str2);
            if (packageManager.resolveService(intent, 0) != null) {
                return str2;
            }
        }
        return null;
    }

    /**
     * Wraps the callback and asks the service for a new session; a false reply or a
     * RemoteException yields null instead of a handle. The service must be a
     * CustomTabsServiceProxy, since it is cast directly.
     */
    public final CustomTabsSessionHandle bindSession(TabsCallback callback) {
        TabsCallbackWrapper wrapper = new TabsCallbackWrapper(callback);
        CustomTabsServiceInterface serviceInterface = this.service;
        try {
            if (!((CustomTabsServiceProxy) serviceInterface).newSession(wrapper)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        return new CustomTabsSessionHandle(serviceInterface, wrapper, this.componentName);
    }

    public final void unbindService() {
        try {
            ((CustomTabsServiceProxy) this.service).warmup();
        } catch (RemoteException e) {
        }
    }

    public CustomTabsHelper(CustomTabsServiceInterface serviceInterface, ComponentName componentName2, Context context2) {
        this.service = serviceInterface;
        this.componentName = componentName2;
        this.context = context2;
    }
}
