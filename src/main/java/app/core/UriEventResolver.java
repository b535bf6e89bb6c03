/*
 * Abstract contract that turns a Uri and an InputEvent into a FutureResult, with each subclass
 * supplying resolve.
 */
package app.core;

import android.net.Uri;
import android.view.InputEvent;

public abstract class UriEventResolver {
	public abstract FutureResult resolve(Uri event, InputEvent action);
}
