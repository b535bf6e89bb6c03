/*
 * Pairs a tag with a weak reference to a view, so holding this object does not keep the view
 * alive; getView returns null once the view has been collected.
 */
package app.core;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewReference {
	public final WeakReference reference;

	public final String tag;

	public ViewReference(View view, String str) {
		this.reference = new WeakReference(view);
		this.tag = str;
	}

	public final View getView() {
		WeakReference weakReference = this.reference;
		if (weakReference == null) {
			return null;
		}
		return (View) weakReference.get();
	}
}
