/*
 * Runs one of several unrelated deferred jobs, chosen by taskType, on whatever thread or handler
 * it is posted to. Each job reads its inputs from the untyped slots first, second and third and
 * casts them to the types that job expects. The constructor used must therefore put objects into
 * the slots that taskType's branch reads. The constructors fill the slots in different orders, and
 * two of them fix taskType themselves. The jobs cover balloon arrow placement, toggling work
 * constraint proxy components, header fling scrolling, work completion and start-up, loader calls,
 * starting an inset animation and running script in a WebView.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.material.appbar.AppBarLayout;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowOrientationRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.radius.RadiusLayout;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

import kotlin.NoWhenBranchMatchedException;

public final class DispatchRunnable
implements Runnable {

    /**
     * Selects the branch of run(). Values 0 to 13 have their own branch, and any other value,
     * negative ones included, runs the final WebViewHelper script branch.
     */
    public final int taskType;
    /**
     * The three slots hold untyped job inputs whose meaning depends on taskType. A wrong type in a
     * slot fails with ClassCastException when run() casts it.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null, so they must be assigned before run() for any branch that reads
     * them.
     */
    public DispatchRunnable(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                // Balloon arrow job: first is the Balloon, second the arrow image view and third
                // the anchor view.
                Balloon balloon = (Balloon)this.first;
                BalloonBuilder j = balloon.j;
                View view = (View)this.third;
                // With ALIGN_FIXED the configured orientation is kept. Otherwise the anchor's
                // visible rectangle is compared with the screen position of the balloon content.
                if (j.arrowOrientationRules != ArrowOrientationRules.ALIGN_FIXED) {
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    int[] location = new int[]{0, 0};
                    balloon.b.getContentView().getLocationOnScreen(location);
                    // Flip the arrow when the balloon would overlap its anchor.
                    ArrowOrientation k = j.arrowOrientation;
                    if (k == ArrowOrientation.TOP && location[1] < rect.bottom) {
                        j.arrowOrientation = ArrowOrientation.BOTTOM;
                    } else if (k == ArrowOrientation.BOTTOM && location[1] > rect.top) {
                        j.arrowOrientation = ArrowOrientation.TOP;
                    }
                    balloon.l();
                }
                int ordinal = j.arrowOrientation.ordinal();
                AppCompatImageView appCompatImageView = (AppCompatImageView)this.second;
                BalloonBodyBinding a_3 = balloon.a_3;
                // Each ordinal picks a rotation and places the arrow on one side of the card,
                // overlapping it by one pixel so no gap shows. For example, with the card at y 100
                // and height 50, ordinal 0 puts the arrow at y 149, rotated 180 degrees.
                switch (ordinal) {
                    case 0: {
                        appCompatImageView.setRotation(180.0f);
                        // Cases 0 and 1 take the arrow's x from Balloon.d with the anchor, and
                        // cases 2 and 3 take its y from Balloon.e.
                        appCompatImageView.setX(Balloon.d(balloon, view));
                        appCompatImageView.setY(((RadiusLayout)a_3.balloonCard).getY() + ((RadiusLayout)a_3.balloonCard).getHeight() - 1);
                        j.getClass();
                        WeakHashMap animatorMap = ViewCompatState.animatorMap;
                        ViewElevationCompat.setElevation(appCompatImageView, 0.0f);
                        j.getClass();
                        break;
                    }
                    case 1: {
                        appCompatImageView.setRotation(0.0f);
                        appCompatImageView.setX(Balloon.d(balloon, view));
                        // Sits above the card: with card y 100 and arrowSize 12, the arrow's y is
                        // 89.
                        appCompatImageView.setY(((RadiusLayout)a_3.balloonCard).getY() - j.arrowSize + 1);
                        j.getClass();
                        break;
                    }
                    case 2: {
                        appCompatImageView.setRotation(-90.0f);
                        // Sits left of the card: x is card x minus arrowSize plus one, again
                        // overlapping by one pixel.
                        appCompatImageView.setX(((RadiusLayout)a_3.balloonCard).getX() - j.arrowSize + 1);
                        appCompatImageView.setY(Balloon.e(balloon, view));
                        j.getClass();
                        break;
                    }
                    case 3: {
                        appCompatImageView.setRotation(90.0f);
                        // Sits right of the card: x is card x plus width minus one.
                        appCompatImageView.setX(((RadiusLayout)a_3.balloonCard).getX() + ((RadiusLayout)a_3.balloonCard).getWidth() - 1);
                        appCompatImageView.setY(Balloon.e(balloon, view));
                        j.getClass();
                        break;
                    }
                    default: {
                        // Reached for any ordinal outside 0 to 3.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so a hidden arrow takes no layout space.
                appCompatImageView.setVisibility(!j.arrowVisible ? 8 : 0);
                return;
            }
            case 1: {
                // Constraint proxy job: first is the Context, second the Intent and third the
                // receiver's PendingResult.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.third;
                Context context = (Context)this.first;
                Intent intent = (Intent)this.second;
                try {
                    // Each flag defaults to false, so a missing extra disables the matching proxy
                    // component.
                    boolean batteryNotLowProxy = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryChargingProxy = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLowProxy = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkStateProxy = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    ObjectPool objectPool = ObjectPool.getInstance();
                    int receiverConstant = ConstraintProxyUpdateReceiver.a;
                    objectPool.log();
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLowProxy);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$BatteryChargingProxy.class, batteryChargingProxy);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$StorageNotLowProxy.class, storageNotLowProxy);
                    PackageManagerHelper.setComponentEnabled(context, ConstraintProxy$NetworkStateProxy.class, networkStateProxy);
                }
                finally {
                    // Finishing in finally ends the asynchronous broadcast even when reading the
                    // extras or toggling a component throws.
                    pendingResult.finish();
                }
                return;
            }
            case 2: {
                // Fling job: first is the behavior, second the CoordinatorLayout and third the
                // header view. A null view or a null scroller ends the job at once.
                View view = (View)this.third;
                if (view != null) {
                    HeaderScrollBehavior behavior = (HeaderScrollBehavior)this.first;
                    OverScroller scroller = behavior.scroller;
                    if (scroller != null) {
                        // While the scroller still has offset to compute, the header is moved to
                        // the scroller's current y and this same runnable is posted for the next
                        // animation frame, so it repeats until the fling ends.
                        boolean computeScrollOffset = scroller.computeScrollOffset();
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.second;
                        if (computeScrollOffset) {
                            behavior.setHeaderOffset(coordinatorLayout, view, behavior.scroller.getCurrY());
                            ViewAnimationCompat.postOnAnimation(view, this);
                        } else {
                            // Once the fling ends, the behavior must be an
                            // AppBarLayout.BaseBehavior and the view an AppBarLayout, or these
                            // casts throw.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior)behavior;
                            AppBarLayout appBarLayout = (AppBarLayout)view;
                            baseBehavior.C(coordinatorLayout, appBarLayout);
                            // The follow-up call through h and i is made only when the layout's
                            // flag l is set.
                            if (appBarLayout.l) {
                                appBarLayout.h(appBarLayout.i(AppBarLayout.BaseBehavior.z(coordinatorLayout)));
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                // Stays true when the future's result cannot be read.
                boolean result = true;
                try {
                    // third is the future, second the listener and first the work id. The listener
                    // is called after the read whether or not get() succeeded.
                    result = (Boolean)((androidx.work.impl.utils.futures.b)this.third).get();
                }
                catch (InterruptedException | ExecutionException exception) {
                }
                ((WorkCompletionListener)this.second).onWorkFinished((String)this.first, result);
                return;
            }
            case 4: {
                // Callable job: second is the callable, first the consumer and third the Handler.
                // Any exception from call() is swallowed, and null is delivered instead.
                Object result = null;
                try {
                    result = ((ResultCallable)this.second).call();
                }
                catch (Exception exception) {
                }
                // The result reaches the consumer by posting to the handler, so delivery happens
                // on the handler's thread.
                IndexedRunnable task = new IndexedRunnable((ResultConsumer)this.first, result, 24, false);
                ((Handler)this.third).post(task);
                return;
            }
            case 5: {
                // Jobs 5 to 8 wrap this runnable in a builder or listener, each with its own code,
                // and pass it to the loader held in second.
                ArgumentBuilder builder = new ArgumentBuilder(this, 20);
                ((FullScreenAdLoader)this.second).load(builder);
                return;
            }
            case 6: {
                MultiTargetListener listener = new MultiTargetListener(this, 21);
                ((FullscreenContentLoader)this.second).load(listener);
                return;
            }
            case 7: {
                ArgumentBuilder builder = new ArgumentBuilder(this, 21);
                ((FullScreenAdLoader)this.second).load(builder);
                return;
            }
            case 8: {
                MultiTargetListener listener = new MultiTargetListener(this, 22);
                ((FullscreenContentLoader)this.second).load(listener);
                return;
            }
            case 9: {
                ((WorkManagerCore)this.second).processor.startWork((String)this.first, (IncludedLayouts)this.third);
                return;
            }
            case 10: {
                // Looks up the work spec for the id in first. A missing spec, or one without
                // constraints, is not tracked.
                WorkSpecRecord record = ((WorkDatabase)this.second).o().getWorkSpec((String)this.first);
                if (record != null && record.hasConstraints()) {
                    // Holding the holder's lock keeps the map, the specs collection and the
                    // controller update in step with other code that takes the same lock.
                    synchronized (((ConstraintTrackerHolder)this.third).lock) {
                        ((ConstraintTrackerHolder)this.third).trackedSpecs.put((String)this.first, record);
                        ((ConstraintTrackerHolder)this.third).specs.add(record);
                        ConstraintTrackerHolder holder = (ConstraintTrackerHolder)this.third;
                        // The controller receives the whole specs collection each time, not only
                        // the new record.
                        holder.controller.replace(holder.specs);
                    }
                }
                return;
            }
            case 11: {
                // The callback is installed on the view before the animator starts, so it is in
                // place when the animation begins.
                InsetsAnimationCallback callback = (InsetsAnimationCallback)this.second;
                InsetsAnimationHelper.setCallback((View)this.third, callback);
                ((ValueAnimator)this.first).start();
                return;
            }
            case 12: {
                // Start-work job: first is the future to complete, second a future that must
                // complete first and third the WorkRunner.
                androidx.work.impl.utils.futures.b settableFuture = (androidx.work.impl.utils.futures.b)this.first;
                WorkRunner workRunner = (WorkRunner)this.third;
                try {
                    ((androidx.work.impl.utils.futures.b)this.second).get();
                    ObjectPool objectPool = ObjectPool.getInstance();
                    int tagId = WorkRunner.tagId;
                    String workerClassName = workRunner.workSpec.workerClassName;
                    objectPool.log();
                    // The worker's start future is stored on the runner as innerFuture and also
                    // passed to settableFuture.k.
                    settableFuture.k(workRunner.innerFuture = workRunner.worker.startWork());
                }
                catch (Throwable throwable) {
                    // Catching Throwable routes any failure, including one from startWork(), to
                    // settableFuture.j instead of letting it escape the runnable.
                    settableFuture.j(throwable);
                }
                return;
            }
            case 13: {
                ((WebViewJsBridge)this.third).getClass();
                WebViewJsBridge.evaluateScript((WebView)this.second, (String)this.first);
                return;
            }
            default: {
                ((WebViewHelper)this.third).getClass();
                WebViewHelper.runScript((WebView)this.second, (String)this.first);
                return;
            }
        }
    }

    /**
     * Fills the slots as second, first, third from the arguments in order. Callers must match this
     * order to what their taskType branch reads.
     */
    public DispatchRunnable(Object object, Object object2, Object object3, int n) {
        this.taskType = n;
        this.second = object;
        this.first = object2;
        this.third = object3;
    }

    /**
     * The boolean only selects this overload. The slots are filled in reverse: third, second,
     * first.
     */
    public DispatchRunnable(Object object, Object object2, Object object3, int n, boolean bl) {
        this.taskType = n;
        this.third = object;
        this.second = object2;
        this.first = object3;
    }

    /**
     * Fixes taskType 2, the header fling job, with the slots in the order that branch reads them.
     */
    public DispatchRunnable(HeaderScrollBehavior behavior, CoordinatorLayout coordinatorLayout, View view) {
        this.taskType = 2;
        this.first = behavior;
        this.second = coordinatorLayout;
        this.third = view;
    }

    /**
     * Fixes taskType 11 and stores the view, callback and animator that the branch needs.
     */
    public DispatchRunnable(View view, InsetsAnimationInfo animationInfo, InsetsAnimationCallback callback, ValueAnimator valueAnimator) {
        this.taskType = 11;
        this.third = view;
        this.second = callback;
        this.first = valueAnimator;
    }
}
