/*
 * Binder interface whose DESCRIPTOR is built at class load by replacing each '$' with a dot.
 */
package app.core;

import android.os.IInterface;

public interface CustomTabsCallbackContract extends IInterface {

    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
