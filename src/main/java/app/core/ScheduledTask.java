/*
 * A single Runnable whose work is chosen by the type passed to the constructor. Type 0 loads the
 * emoji manager inside a trace section, type 1 does nothing, and type 2 removes shut-down
 * executors from ExecutorRegistry and purges the rest. Types 3 and 4 run one visibility pass over
 * two separate ad session registries: each active session's view is sorted into visible or not
 * visible with a reason, the results are queued as publish tasks, and the walker's per-pass
 * collections are cleared. Type 5 and every other value post an immediate task and a delayed task
 * on the main handler of ViewCallback or ViewabilityTracker.
 */
package app.core;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewParent;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScheduledTask implements Runnable {
    /**
     * Chooses the branch of run; it also decides what toString returns.
     */
    public final int type;

    public ScheduledTask(int type) {
        this.type = type;
    }

    private final void doNothing() {}

    @Override
    public final void run() {
        switch (type) {
            case 0:
                try {
                    int level = TraceConfig.level;
                    // The matching end call is in the finally block, so the section is closed even
                    // when loading throws.
                    TraceSection.begin("EmojiCompat.EmojiCompatInitializer.run");
                    // get() is called only after the instance is known to exist, so no load is
                    // attempted before the manager has been set up.
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                } finally {
                    TraceSection.end();
                }
                break;
            case 1:
                // A no-op; toString names this type EmptyRunnable.
                break;
            case 2:
                // Drop executors that were shut down, purge cancelled tasks from the others
                ArrayList executorList = new ArrayList(((AbstractMap) ExecutorRegistry.executors).keySet());
                Iterator iterator = executorList.iterator();
                while (iterator.hasNext()) {
                    ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) iterator.next();
                    if (executor.isShutdown()) {
                        ExecutorRegistry.executors.remove(executor);
                    } else {
                        // purge removes cancelled tasks from the work queue of an executor that is
                        // still running.
                        executor.purge();
                    }
                }
                break;
            case 3: {
                ViewCallback viewCallback = ViewCallback.INSTANCE;
                // Pending sessions from the previous pass are dropped before this pass's start
                // time is recorded.
                viewCallback.pendingSessions.clear();
                for (Iterator registered = Collections.unmodifiableCollection(SessionRegistry.INSTANCE.sessions).iterator(); registered.hasNext(); ) {
                    registered.next();
                }
                // Start time of the pass; deltaTime is measured from it once the results are
                // queued.
                viewCallback.lastTimestamp = System.nanoTime();
                // All of the walker's collections read here are per-pass and cleared at the end of
                // this case; windowFocusState is the one kept between passes.
                ViewWalker viewWalker = viewCallback.viewWalker;
                SessionRegistry registry = SessionRegistry.INSTANCE;
                HashMap viewToSession = viewWalker.viewToSession;
                HashSet hiddenViews = viewWalker.hiddenViews;
                HashSet pictureInPicture = viewWalker.pictureInPicture;
                HashMap sessionToView = viewWalker.sessionToView;
                HashMap sessionReasons = viewWalker.sessionReasons;
                HashSet visibleSessions = viewWalker.visibleSessions;
                HashSet notVisibleSessions = viewWalker.notVisibleSessions;
                if (registry != null) {
                    Iterator iterator1 = Collections.unmodifiableCollection(registry.sessions).iterator();
                    while (iterator1.hasNext()) {
                        AdSessionHolder adSessionHolder = (AdSessionHolder) iterator1.next();
                        View adView = (View) adSessionHolder.viewRef.get();
                        // Only sessions that are active and not finished are sorted; the rest
                        // leave no entry in any collection.
                        if (adSessionHolder.active && !adSessionHolder.finished) {
                            String adSessionId = adSessionHolder.sessionId;
                            if (adView != null) {
                                boolean inPictureInPicture = false;
                                // isInPictureInPictureMode exists from API 24, so on older devices
                                // a view never counts as in picture-in-picture.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    // Unwrap the context until the hosting Activity is reached
                                    Context context = adView.getContext();
                                    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                                        context = ((ContextWrapper) context).getBaseContext();
                                    }
                                    // If no Activity is found in the wrapper chain, the view is
                                    // treated as not in picture-in-picture.
                                    if (context instanceof Activity) {
                                        inPictureInPicture = ((Activity) context).isInPictureInPictureMode();
                                    }
                                }
                                if (inPictureInPicture) {
                                    pictureInPicture.add(adSessionId);
                                }
                                String visibilityNotReason;
                                // A detached view gets notAttached without any hierarchy walk.
                                if (!adView.isAttachedToWindow()) {
                                    visibilityNotReason = "notAttached";
                                } else {
                                    boolean hasWindowFocus = adView.hasWindowFocus();
                                    WeakHashMap windowFocusState = viewWalker.windowFocusState;
                                    Boolean focusLost;
                                    // A focused view clears its entry. An unfocused view uses the
                                    // value stored for it, and one with no entry gets FALSE
                                    // stored, so the first pass without focus does not count as
                                    // lost focus.
                                    if (hasWindowFocus) {
                                        windowFocusState.remove(adView);
                                        focusLost = Boolean.FALSE;
                                    } else if (windowFocusState.containsKey(adView)) {
                                        focusLost = (Boolean) windowFocusState.get(adView);
                                    } else {
                                        focusLost = Boolean.FALSE;
                                        windowFocusState.put(adView, focusLost);
                                    }
                                    // A view in picture-in-picture is walked even when its focus
                                    // counts as lost; otherwise lost focus yields noWindowFocus.
                                    if (!focusLost || inPictureInPicture) {
                                        // Walk up the view hierarchy until a view reports a reason
                                        visibilityNotReason = null;
                                        // Views are gathered during the walk and added to
                                        // hiddenViews only when the walk reaches the top with no
                                        // reason.
                                        HashSet checkedViews = new HashSet();
                                        View current = adView;
                                        while (current != null) {
                                            // The first view from the ad view upward that reports
                                            // a reason decides the result; the walk stops at the
                                            // first parent that is not a View.
                                            visibilityNotReason = GlideJobPool.getVisibilityNotReason(current);
                                            if (visibilityNotReason != null) {
                                                break;
                                            }
                                            checkedViews.add(current);
                                            ViewParent parent = current.getParent();
                                            current = parent instanceof View ? (View) parent : null;
                                        }
                                        if (visibilityNotReason == null) {
                                            hiddenViews.addAll(checkedViews);
                                        }
                                    } else {
                                        visibilityNotReason = "noWindowFocus";
                                    }
                                }
                                // A visible session is recorded twice: its id in visibleSessions
                                // for publishing and its view in viewToSession.
                                if (visibilityNotReason == null) {
                                    visibleSessions.add(adSessionId);
                                    viewToSession.put(adView, adSessionId);
                                    Iterator obstructions = adSessionHolder.adSession.friendlyObstructions.iterator();
                                    if (obstructions.hasNext()) {
                                        throw FormatUtils.unexpectedElement(obstructions);
                                    }
                                } else if (visibilityNotReason != "noWindowFocus") {
                                    notVisibleSessions.add(adSessionId);
                                    sessionToView.put(adSessionId, adView);
                                    sessionReasons.put(adSessionId, visibilityNotReason);
                                }
                            } else {
                                // A cleared view reference still reports the session, with reason
                                // noAdView and no view in sessionToView.
                                notVisibleSessions.add(adSessionId);
                                sessionReasons.put(adSessionId, "noAdView");
                            }
                        }
                    }
                }
                // One timestamp is shared by every task queued in this pass.
                long timestamp = System.nanoTime();
                SessionQueue sessionsQueue = viewCallback.sessionQueue;
                // primary builds the root state of each result; secondary builds the per-view
                // state of a not-visible session.
                AdCallbackHandler stateBuilder = (AdCallbackHandler) sessionsQueue.primary;
                SessionQueue queue = viewCallback.resultQueue;
                if (notVisibleSessions.size() > 0) {
                    // Each not-visible session is published separately, with a root state holding
                    // one child that carries the view state, the session id and the reason.
                    Iterator notVisibleSessionsIterator = notVisibleSessions.iterator();
                    while (notVisibleSessionsIterator.hasNext()) {
                        String sessionId = (String) notVisibleSessionsIterator.next();
                        JSONObject rootObject = stateBuilder.createState(null);
                        View viewRef = (View) sessionToView.get(sessionId);
                        String notVisibleReason = (String) sessionReasons.get(sessionId);
                        if (notVisibleReason != null) {
                            JSONObject viewInfo = ((AdCallbackHandler) sessionsQueue.secondary).createState(viewRef);
                            // put declares JSONException, which arises only for a null key or a
                            // non-finite number, neither possible with these string arguments.
                            try {
                                viewInfo.put("adSessionId", sessionId);
                            } catch (JSONException ignored) {
                            }
                            try {
                                viewInfo.put("notVisibleReason", notVisibleReason);
                            } catch (JSONException ignored) {
                            }
                            ViewInfoFactory.addChildState(rootObject, viewInfo);
                        }
                        ViewInfoFactory.finishState(rootObject);
                        HashSet notVisibleSession = new HashSet();
                        notVisibleSession.add(sessionId);
                        // The single-element set limits the task to this one session; the last
                        // argument is 0 here and 1 for the visible batch.
                        QueuedTask task = new PublishTask(queue, notVisibleSession, rootObject, timestamp, 0);
                        TaskQueue taskQueue = (TaskQueue) queue.primary;
                        // The task gets its queue and is appended to pending; startNext is called
                        // only when no task is current, otherwise it waits behind the current one.
                        task.queue = taskQueue;
                        ((ArrayDeque) taskQueue.pending).add(task);
                        if (taskQueue.current == null) {
                            taskQueue.startNext();
                        }
                    }
                }
                // With no visible session an EmptyPublishTask is queued instead, so each pass
                // queues exactly one task for the visible side.
                if (visibleSessions.size() <= 0) {
                    QueuedTask task = new EmptyPublishTask(queue);
                    TaskQueue taskQueue = (TaskQueue) queue.primary;
                    task.queue = taskQueue;
                    ((ArrayDeque) taskQueue.pending).add(task);
                    if (taskQueue.current == null) {
                        taskQueue.startNext();
                    }
                } else {
                    // Visible sessions share one combined state filled by collectChildStates,
                    // unlike the per-session states above.
                    JSONObject rootJsonObject = stateBuilder.createState(null);
                    stateBuilder.collectChildStates(null, rootJsonObject, viewCallback, true, false);
                    ViewInfoFactory.finishState(rootJsonObject);
                    HashSet visibleSs = visibleSessions;
                    // The task receives the walker's own visibleSessions set, which is cleared
                    // below right after the task is queued.
                    QueuedTask task = new PublishTask(queue, visibleSs, rootJsonObject, timestamp, 1);
                    TaskQueue taskQueue = (TaskQueue) queue.primary;
                    task.queue = taskQueue;
                    ((ArrayDeque) taskQueue.pending).add(task);
                    if (taskQueue.current == null) {
                        taskQueue.startNext();
                    }
                }
                // Per-pass collections are cleared only after all tasks are queued;
                // windowFocusState stays so focus history carries into the next pass.
                viewToSession.clear();
                viewWalker.knownSessions.clear();
                sessionToView.clear();
                hiddenViews.clear();
                visibleSessions.clear();
                notVisibleSessions.clear();
                sessionReasons.clear();
                // dirty is reset after every per-pass collection is empty.
                viewWalker.dirty = false;

                pictureInPicture.clear();
                long deltaTime = System.nanoTime() - viewCallback.lastTimestamp;
                if (viewCallback.pendingViews.size() > 0) {
                    Iterator pendingViewIterator = viewCallback.pendingViews.iterator();
                    if (pendingViewIterator.hasNext()) {
                        if (pendingViewIterator.next() == null) {
                            TimeUnit.NANOSECONDS.toMillis(deltaTime);
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }

                // After the pass, the device lock state is read from KeyguardManager and pushed to
                // the listeners.
                ScreenLockState screenLockState = ScreenLockState.INSTANCE;
                Context applicationContext = (Context) screenLockState.contextRef.get();
                // The context is held through a reference that can come back null; then, or when
                // the keyguard service is missing, the lock check is skipped.
                if (applicationContext != null) {
                    KeyguardManager keyguardManager = (KeyguardManager) applicationContext.getSystemService("keyguard");
                    if (keyguardManager != null) {
                        boolean locked = keyguardManager.isDeviceLocked();
                        // Listeners are notified before locked is updated, so during notification
                        // the field still holds the previous state.
                        screenLockState.notifyListeners(screenLockState.listeners, locked);
                        screenLockState.locked = locked;
                    }
                }
                break;
            }
            // Same pass as type 3 over SessionRegistry2 and ViewabilityTracker, without the
            // picture-in-picture check and the screen lock check.
            case 4: {
                ViewabilityTracker viewabilityTracker = ViewabilityTracker.INSTANCE;
                viewabilityTracker.pendingSessions.clear();
                for (Iterator registered2 = Collections.unmodifiableCollection(SessionRegistry2.INSTANCE.sessions).iterator(); registered2.hasNext(); ) {
                    registered2.next();
                }
                viewabilityTracker.lastTimestamp = System.nanoTime();
                ViewWalker2 viewWalker2 = viewabilityTracker.viewWalker;
                SessionRegistry2 registry2 = SessionRegistry2.INSTANCE;
                HashMap viewToSession2 = viewWalker2.viewToSession;
                HashSet hiddenViews2 = viewWalker2.hiddenViews;
                HashMap sessionToView2 = viewWalker2.sessionToView;
                HashMap sessionReasons2 = viewWalker2.sessionReasons;
                HashSet visibleSessions2 = viewWalker2.visibleSessions;
                HashSet notVisibleSessions2 = viewWalker2.notVisibleSessions;
                if (registry2 != null) {
                    Iterator iterator4 = Collections.unmodifiableCollection(registry2.sessions).iterator();
                    while (iterator4.hasNext()) {
                        AdSessionHolder2 adSessionHolder = (AdSessionHolder2) iterator4.next();
                        View adView = (View) adSessionHolder.viewRef.get();
                        // Inactive or finished sessions are skipped, as in type 3.
                        if (adSessionHolder.active && !adSessionHolder.finished) {
                            String adSessionId = adSessionHolder.sessionId;
                            if (adView != null) {
                                String notVisibleReason;
                                if (!adView.isAttachedToWindow()) {
                                    notVisibleReason = "notAttached";
                                } else {
                                    boolean hasWindowFocus = adView.hasWindowFocus();
                                    WeakHashMap windowFocusState = viewWalker2.windowFocusState;
                                    Boolean focusLost;
                                    if (hasWindowFocus) {
                                        windowFocusState.remove(adView);
                                        focusLost = Boolean.FALSE;
                                    } else if (windowFocusState.containsKey(adView)) {
                                        focusLost = (Boolean) windowFocusState.get(adView);
                                    } else {
                                        focusLost = Boolean.FALSE;
                                        windowFocusState.put(adView, focusLost);
                                    }
                                    // With no picture-in-picture exception, a view whose focus
                                    // counts as lost always gets noWindowFocus.
                                    if (!focusLost) {
                                        // Walk up the view hierarchy until a view reports a reason
                                        notVisibleReason = null;
                                        HashSet checkedViews = new HashSet();
                                        View current = adView;
                                        while (current != null) {
                                            // Reasons come from EpicenterCallback here, not from
                                            // GlideJobPool as in type 3.
                                            notVisibleReason = EpicenterCallback.getVisibilityNotReason(current);
                                            if (notVisibleReason != null) {
                                                break;
                                            }
                                            checkedViews.add(current);
                                            ViewParent parent = current.getParent();
                                            current = parent instanceof View ? (View) parent : null;
                                        }
                                        if (notVisibleReason == null) {
                                            hiddenViews2.addAll(checkedViews);
                                        }
                                    } else {
                                        notVisibleReason = "noWindowFocus";
                                    }
                                }
                                if (notVisibleReason == null) {
                                    visibleSessions2.add(adSessionId);
                                    viewToSession2.put(adView, adSessionId);
                                    Iterator obstructions2 = adSessionHolder.friendlyObstructions.iterator();
                                    if (obstructions2.hasNext()) {
                                        throw FormatUtils.unexpectedElement(obstructions2);
                                    }
                                } else if (notVisibleReason != "noWindowFocus") {
                                    notVisibleSessions2.add(adSessionId);
                                    sessionToView2.put(adSessionId, adView);
                                    sessionReasons2.put(adSessionId, notVisibleReason);
                                }
                            } else {
                                notVisibleSessions2.add(adSessionId);
                                sessionReasons2.put(adSessionId, "noAdView");
                            }
                        }
                    }
                }
                // One timestamp for every task of this pass; queue2 is ViewabilityTracker's result
                // queue, separate from ViewCallback's.
                long timestamp1 = System.nanoTime();
                SessionQueue sessionsQueue1 = viewabilityTracker.sessionQueue;
                AdCallbackHandler2 stateBuilder2 = (AdCallbackHandler2) sessionsQueue1.primary;
                SessionQueue queue2 = viewabilityTracker.resultQueue;
                if (notVisibleSessions2.size() > 0) {
                    Iterator notVisibleSessionsIterator1 = notVisibleSessions2.iterator();
                    while (notVisibleSessionsIterator1.hasNext()) {
                        String sessionId = (String) notVisibleSessionsIterator1.next();
                        JSONObject rootObject = stateBuilder2.createState(null);
                        View viewRef = (View) sessionToView2.get(sessionId);
                        String notVisibleReason = (String) sessionReasons2.get(sessionId);
                        if (notVisibleReason != null) {
                            JSONObject viewInfo = ((AdCallbackHandler2) sessionsQueue1.secondary).createState(viewRef);
                            try {
                                viewInfo.put("adSessionId", sessionId);
                            } catch (JSONException ignored) {
                            }
                            try {
                                viewInfo.put("notVisibleReason", notVisibleReason);
                            } catch (JSONException ignored) {
                            }
                            ViewInfoFactory2.addChildState(rootObject, viewInfo);
                        }
                        ViewInfoFactory2.finishState(rootObject);
                        HashSet notVisibleSession = new HashSet();
                        notVisibleSession.add(sessionId);
                        // Each not-visible session is queued as its own task of kind 0, on the
                        // same pending-then-start rule as type 3.
                        QueuedTask2 task = new PublishTask2(queue2, notVisibleSession, rootObject, timestamp1, 0);
                        TaskQueue taskQueue = (TaskQueue) queue2.primary;
                        task.queue = taskQueue;
                        ((ArrayDeque) taskQueue.pending).add(task);
                        if (taskQueue.current == null) {
                            taskQueue.startNext();
                        }
                    }
                }
                // Either an empty task or one combined task of kind 1 is queued for the visible
                // side.
                if (visibleSessions2.size() <= 0) {
                    QueuedTask2 task = new EmptyPublishTask2(queue2);
                    TaskQueue taskQueue = (TaskQueue) queue2.primary;
                    task.queue = taskQueue;
                    ((ArrayDeque) taskQueue.pending).add(task);
                    if (taskQueue.current == null) {
                        taskQueue.startNext();
                    }
                } else {
                    JSONObject object = stateBuilder2.createState(null);
                    stateBuilder2.collectChildStates(null, object, viewabilityTracker, true, false);
                    ViewInfoFactory2.finishState(object);
                    // The set passed is visibleSessions2 itself, which is cleared below once the
                    // task is queued.
                    QueuedTask2 task = new PublishTask2(queue2, visibleSessions2, object, timestamp1, 1);
                    TaskQueue taskQueue = (TaskQueue) queue2.primary;
                    task.queue = taskQueue;
                    ((ArrayDeque) taskQueue.pending).add(task);
                    if (taskQueue.current == null) {
                        taskQueue.startNext();
                    }
                }
                // Same reset as type 3, except that there is no picture-in-picture set to clear.
                viewToSession2.clear();
                viewWalker2.knownSessions.clear();
                sessionToView2.clear();
                hiddenViews2.clear();
                visibleSessions2.clear();
                notVisibleSessions2.clear();
                sessionReasons2.clear();
                viewWalker2.dirty = false;
                long deltaTime1 = System.nanoTime() - viewabilityTracker.lastTimestamp;
                if (viewabilityTracker.pendingViews.size() > 0) {
                    Iterator pendingViewIterator = viewabilityTracker.pendingViews.iterator();
                    if (pendingViewIterator.hasNext()) {
                        if (pendingViewIterator.next() == null) {
                            TimeUnit.NANOSECONDS.toMillis(deltaTime1);
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                break;
            }
            // Type 5 drives ViewCallback; every other value not handled above drives
            // ViewabilityTracker the same way.
            case 5:
                final Handler handler = ViewCallback.mainHandler;
                // With no handler nothing is scheduled, and the method returns before posting
                // either task.
                if (handler == null) {
                    return;
                }
                handler.post(ViewCallback.immediateTask);
                // The delayed task is posted after the immediate one and runs about 200 ms later.
                ViewCallback.mainHandler.postDelayed(ViewCallback.delayedTask, 200L);
                break;
            default:
                final Handler handler2 = ViewabilityTracker.mainHandler;
                if (handler2 == null) {
                    return;
                }
                handler2.post(ViewabilityTracker.immediateTask);
                ViewabilityTracker.mainHandler.postDelayed(ViewabilityTracker.delayedTask, 200L);
                break;
        }
    }

    @Override
    public String toString() {
        // Only type 1 gets a fixed name; every other type keeps Object's default string.
        return type != 1 ? super.toString() : "EmptyRunnable";
    }
}
