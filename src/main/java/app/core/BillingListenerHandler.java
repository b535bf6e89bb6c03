/*
 * Serves as a java.lang.reflect proxy handler that mirrors billing connection events into the
 * shared billingConnected flag. A setup-finished call sets the flag to true and a
 * service-disconnected call sets it to false.
 */
package app.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

// Proxy handler that records the billing client's connection state.
public final class BillingListenerHandler implements InvocationHandler{
	public final int kind;

   public BillingListenerHandler(int kind) {
      this.kind = kind;
   }

	@Override
	public Object invoke(Object proxy, Method method, Object[] args){
	  // Only kind 0 does work, and only while SdkGuard has not disabled this instance. Every call,
	  // handled or not, returns null.
	  switch(this.kind){
		  case 0:
        if(!SdkGuard.disabledInstances.contains(this)) {
            try {
               // Setup is matched by its exact method name, while disconnection is matched by a
               // name suffix.
               if(AppUtils2.areEqual(method.getName(), "onBillingSetupFinished")) {
                  ActionCallback callback = BillingSetup.instance;
                  ActionCallback.billingConnected().set(true);
               } else {
                  String name = method.getName();
                  if(name.endsWith("onBillingServiceDisconnected")) {
                     ActionCallback callback = BillingSetup.instance;
                     ActionCallback.billingConnected().set(false);
                  }
               }
            } catch (Throwable error) {
               SdkGuard.handleThrowable(this, error);
            }
          }
        break;
		  default:
         SdkGuard.disabledInstances.contains(this);
         break;
	  }
    return null;
   }
}
