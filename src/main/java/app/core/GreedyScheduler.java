/*
 * Schedules work inside the current process. schedule sorts each ENQUEUED spec three ways: specs
 * not yet due are posted on a handler through the delayed tracker; due specs for which isRunnable
 * is true go to pendingWork and the constraints tracker; all other due specs start at once.
 * schedule and cancel both check, once, whether this is the default process, return with a warning
 * if not, and otherwise register this object once as a listener on the launcher's execution
 * registry. onResult removes a finished spec from pendingWork under lock, and the item callbacks
 * stop or start work by id.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.work.WorkInfo$State;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class GreedyScheduler implements Scheduler, ItemsCallback, ResultListener2 {
    public final DelayedWorkTracker delayedWorkTracker;
    /**
     * Null until first use, then caches the default-process check so it runs only once.
     */
    public Boolean canSchedule;
    public final ConstraintsTracker constraintsController;
    public final Context context;
    /**
     * Guards against adding this object as a listener more than once.
     */
    public boolean registered;
    /**
     * Specs waiting on constraints; read and written only while holding lock, and passed whole to
     * the constraints tracker after each change.
     */
    public final HashSet pendingWork = new HashSet();
    public final Object lock = new Object();
    public final WorkLauncher workLauncher;

    static {
        PagedListConfig.tagWithPrefix("GreedyScheduler");
    }

    public GreedyScheduler(Context context, WorkConfiguration configuration, IncludedLayouts taskExecutor, WorkLauncher workManager) {
        this.context = context;
        this.workLauncher = workManager;
        this.constraintsController = new ConstraintsTracker(context, taskExecutor, this);
        this.delayedWorkTracker = new DelayedWorkTracker(this, (FlowMapper) configuration.flowMapper);
    }

    @Override // app.core.Scheduler
    public final void schedule(WorkSpec... workSpecs) {
        if (this.canSchedule == null) {
            WorkConfiguration config = this.workLauncher.configuration;
            this.canSchedule = ProcessUtils.isDefaultProcess(this.context, config);
        }
        if (!this.canSchedule.booleanValue()) {
            PagedListConfig.get().warning();
            return;
        }
        if (!this.registered) {
            this.workLauncher.executionRegistry.addListener(this);
            this.registered = true;
        }
        // The first set collects specs for the tracker; the second holds only their ids, for the
        // log line.
        HashSet<WorkSpec> constrainedWork = new HashSet<>();
        HashSet hashSet = new HashSet();
        for (WorkSpec workSpec : workSpecs) {
            // The next run time is computed before now is read; specs in any state other than
            // ENQUEUED are skipped entirely.
            long nextRunTime = workSpec.calculateNextRunTime();
            long now = System.currentTimeMillis();
            if (workSpec.state == WorkInfo$State.ENQUEUED) {
                // Not yet due. A pending task for the same id is removed and cancelled before the
                // new one is posted, so each id keeps at most one delayed task.
                if (now < nextRunTime) {
                    DelayedWorkTracker tracker = this.delayedWorkTracker;
                    if (tracker != null) {
                        Runnable runnable = (Runnable) tracker.pending.remove(workSpec.id);
                        FlowMapper flowMapper = tracker.scheduler;
                        if (runnable != null) {
                            ((Handler) flowMapper.handler).removeCallbacks(runnable);
                        }
                        DelayedWorkTask task = new DelayedWorkTask(14, tracker, workSpec);
                        tracker.pending.put(workSpec.id, task);
                        // The delay is the next run time minus now; a next run at 10000 ms with
                        // now at 7000 ms posts the task 3000 ms later.
                        long delay = System.currentTimeMillis();
                        long delay2 = workSpec.calculateNextRunTime();
                        ((Handler) flowMapper.handler).postDelayed(task, delay2 - delay);
                    }
                } else if (workSpec.isRunnable()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Constraints constraints = workSpec.constraints;
                    // Flagged specs are only logged and are never tracked or started here.
                    if (constraints.flagged) {
                        PagedListConfig logger = PagedListConfig.get();
                        workSpec.toString();
                        logger.debug();
                    } else if (sdkInt >= 24 && constraints.contentUriTriggers.triggers.size() > 0) {
                        PagedListConfig logger = PagedListConfig.get();
                        workSpec.toString();
                        logger.debug();
                    } else {
                        constrainedWork.add(workSpec);
                        hashSet.add(workSpec.id);
                    }
                } else {
                    // Due specs for which isRunnable is false start right away, with no constraint
                    // tracking.
                    PagedListConfig.get().debug();
                    this.workLauncher.startWork(workSpec.id, null);
                }
            }
        }
        // New specs are merged into pendingWork, and the whole set is handed over again, only when
        // this batch added something.
        synchronized (this.lock) {
            if (!constrainedWork.isEmpty()) {
                PagedListConfig logger = PagedListConfig.get();
                TextUtils.join(",", hashSet);
                logger.debug();
                this.pendingWork.addAll(constrainedWork);
                this.constraintsController.replace(this.pendingWork);
            }
        }
    }

    @Override // app.core.Scheduler
    public final boolean isDelegating() {
        return false;
    }

    @Override // app.core.ResultListener2
    public final void onResult(String workSpecId, boolean needsReschedule) {
        // Removes the first spec whose id matches. The loop breaks straight after removal, because
        // advancing the iterator after the set changed would throw.
        synchronized (this.lock) {
            Iterator it = this.pendingWork.iterator();
            while (true) {
                if (it.hasNext()) {
                    WorkSpec spec = (WorkSpec) it.next();
                    if (spec.id.equals(workSpecId)) {
                        PagedListConfig.get().debug();
                        this.pendingWork.remove(spec);
                        this.constraintsController.replace(this.pendingWork);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    @Override // app.core.Scheduler
    public final void cancel(String workSpecId) {
        // Uses the same lazy process check and one-time registration as schedule.
        if (this.canSchedule == null) {
            WorkConfiguration config = this.workLauncher.configuration;
            this.canSchedule = ProcessUtils.isDefaultProcess(this.context, config);
        }
        if (!this.canSchedule.booleanValue()) {
            PagedListConfig.get().warning();
            return;
        }
        if (!this.registered) {
            this.workLauncher.executionRegistry.addListener(this);
            this.registered = true;
        }
        PagedListConfig.get().debug();
        DelayedWorkTracker tracker = this.delayedWorkTracker;
        // Any delayed task for the id is removed from the tracker and its handler callback
        // cancelled before the work itself is stopped.
        if (tracker != null) {
            Runnable runnable = (Runnable) tracker.pending.remove(workSpecId);
            if (runnable != null) {
                ((Handler) tracker.scheduler.handler).removeCallbacks(runnable);
            }
        }
        this.workLauncher.stopWork(workSpecId);
    }

    @Override // app.core.ItemsCallback
    public final void onItemsLoaded(ArrayList arrayList) {
        // Stops the work for each id in the loaded list.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String workSpecId = (String) it.next();
            PagedListConfig.get().debug();
            this.workLauncher.stopWork(workSpecId);
        }
    }

    @Override // app.core.ItemsCallback
    public final void onItemsUpdated(List list) {
        // Starts the work for each id in the list; the list is cast to ArrayList, so any other
        // list type throws ClassCastException.
        Iterator it = ((ArrayList) list).iterator();
        while (it.hasNext()) {
            String workSpecId = (String) it.next();
            PagedListConfig.get().debug();
            this.workLauncher.startWork(workSpecId, null);
        }
    }
}
