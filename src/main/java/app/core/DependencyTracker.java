/*
 * Tracks the work-spec ids that depend on a shared StateTracker and tells a ConstraintsListener
 * whether their constraints hold. registerDependencies rebuilds the id list from the records the
 * subclass finds relevant, then joins or leaves the tracker and notifies. The tracker reads its
 * initial state and starts tracking only when its first listener joins. Each subclass decides
 * through matchesState whether a state means the constraints are not met.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class DependencyTracker {
	public final ArrayList keys;

	public ConstraintsListener listener;

	public final StateTracker store;

	public Object state;

	public DependencyTracker(StateTracker stateTracker) {
		this.keys = new ArrayList();
		this.store = stateTracker;
	}

	public final void registerDependencies(Collection<WorkSpecRecord> collection) {
		this.keys.clear();
		for (WorkSpecRecord record : collection) {
			if (isRelevant(record)) {
				this.keys.add(record.id);
			}
		}
		// With no relevant ids the tracker leaves this listener; the cached state is kept as it
		// was.
		if (this.keys.isEmpty()) {
			this.store.removeListener(this);
		} else {
			StateTracker tracker = this.store;
			synchronized (tracker.lock) {
				// add returns false for a listener that is already registered, so the state read
				// and the notification under the lock happen only when this tracker first joins.
				if (tracker.listeners.add(this)) {
					if (tracker.listeners.size() == 1) {
						tracker.currentState = tracker.readInitialState();
						ObjectPool logger = ObjectPool.get();
						int tag = StateTracker.TAG;
						String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.currentState);
						logger.debug();
						tracker.startTracking();
					}
					Object obj = this.state = tracker.currentState;
					notifyDependencies(this.listener, obj);
				}
			}
		}
		// Runs on every call; when keys is empty, notifyDependencies returns without doing
		// anything.
		notifyDependencies(this.listener, this.state);
	}

	public final void notifyDependencies(ConstraintsListener constraintsListener, Object obj) {
		if (!this.keys.isEmpty()) {
			if (constraintsListener != null) {
				// A null state, or one that matchesState accepts, reports every key as unmet.
				if (obj == null || matchesState(obj)) {
					constraintsListener.onConstraintsNotMet(this.keys);
					return;
				}
				ArrayList arrayList = this.keys;
				// Otherwise, while holding the listener's lock, the ids the listener accepts are
				// collected and passed to the callback if one is set; for example, keys [a, b]
				// with only a accepted gives [a].
				synchronized (constraintsListener.lock) {
					ArrayList arrayList2 = new ArrayList();
					Iterator it = arrayList.iterator();
					while (it.hasNext()) {
						String str = (String) it.next();
						if (constraintsListener.accepts(str)) {
							ObjectPool logger = ObjectPool.get();
							int tag = ConstraintsListener.TAG;
							logger.debug();
							arrayList2.add(str);
						}
					}
					ConstraintsCallback callback = constraintsListener.callback;
					if (callback != null) {
						callback.onItemsUpdated(arrayList2);
					}
				}
			}
		}
	}

	public abstract boolean isRelevant(WorkSpecRecord record);

	public abstract boolean matchesState(Object obj);
}
