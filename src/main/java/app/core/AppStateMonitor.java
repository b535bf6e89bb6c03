/*
 * A shared monitor that pushes app foreground and background changes to the registered ad
 * sessions. It also reports whether any active session's view currently has window focus.
 */
package app.core;

import android.view.View;

import java.util.Collections;
import java.util.Iterator;

public final class AppStateMonitor extends ExecutorHolder {
	public static final AppStateMonitor instance = new AppStateMonitor(0);

	@Override
	public final void onStateChanged(boolean z) {
		// Goes through all sessions, not only the active ones. Only publishers that pass the
		// non-null check receive the state string.
		Iterator it = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.sessions).iterator();
		while (it.hasNext()) {
			AdSessionEntry entry = (AdSessionEntry) it.next();
			com.iab.omid.library.unity3d.publisher.a publisher = entry.publisher;
			if (publisher.b.get() != null) {
				String str = z ? "foregrounded" : "backgrounded";
				OmidBridge.INSTANCE.callMethod(publisher.h(), "setState", str, publisher.a_3);
			}
		}
	}

	@Override
	public final boolean hasFocusedView() {
		// Returns true at the first active session whose view is still reachable and focused;
		// returns false when there are no active sessions.
		Iterator it = Collections.unmodifiableCollection(AdSessionRegistry.INSTANCE.activeSessions).iterator();
		while (it.hasNext()) {
			AdSessionEntry entry = (AdSessionEntry) it.next();
			View view = (View) entry.viewRef.get();
			if (view != null && view.hasWindowFocus()) {
				return true;
			}
		}
		return false;
	}

	public AppStateMonitor(int i) {
		super(i);
	}
}
