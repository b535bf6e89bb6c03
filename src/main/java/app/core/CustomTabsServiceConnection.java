/*
 * Turns a bound service connection into a helper object for subclasses. onServiceConnected picks
 * an in-process service or a binder proxy. It then hands subclasses a CustomTabsHelperImpl built
 * from that service, the component name and the stored application context. setApplicationContext
 * must be called before the service connects.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
   /**
    * Null until setApplicationContext runs; onServiceConnected throws IllegalStateException while
    * it is null.
    */
   private Context mApplicationContext;

   public Context getApplicationContext() {
      return this.mApplicationContext;
   }

   public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsHelper helper);

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      Context context = this.mApplicationContext;
      if (context == null) {
         throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
      } else {
         ServiceInterface service;
         if (binder == null) {
            // A null binder still produces a helper, built around a null service.
            service = null;
         } else {
            // use the local instance if the binder lives in this process, otherwise wrap it in a proxy
            IInterface local = binder.queryLocalInterface(ServiceInterface.DESCRIPTOR);
            if (local != null && local instanceof ServiceInterface) {
               service = (ServiceInterface)local;
            } else {
               CustomTabsServiceProxy proxy = new CustomTabsServiceProxy();
               proxy.remote = binder;
               service = proxy;
            }
         }

         // Re-read after the binder work, so the helper gets the field's current value.
         context = this.mApplicationContext;
         this.onCustomTabsServiceConnected(name, new CustomTabsHelperImpl(service, name, context));
      }
   }

   public void setApplicationContext(Context context) {
      this.mApplicationContext = context;
   }
}
