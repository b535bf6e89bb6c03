/*
 * Runs one of many deferred actions chosen by an integer type code fixed at construction, so a
 * single Runnable class can be posted for unrelated targets. The constructor stores the target and
 * the code. run() switches on the code, casts the target to the type that branch expects and calls
 * into it. A code paired with the wrong target fails with a ClassCastException at run time, not at
 * construction. Several branches first check a shared SdkGuard set of blocked classes and hand any
 * throwable to SdkGuard.report, and the Activity branch drives recreation through reflected
 * handles held in ActivityReflection.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.facebook.appevents.FlushReason;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.firebase.installations.FirebaseInstallations;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); values outside 0 to 28 go to the default branch.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on; its runtime type has to match what the branch
     * for this type expects.
     */
    public final Object target;

    public DispatchRunnable2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Type 0 calls the target's runScheduled.
            case 0:
                ((SerializersModuleLike) this.target).runScheduled();
                return;
            // Type 1 recreates an Activity unless it is already finishing; on API 28 and above a
            // plain recreate is used, and below that a reflective route is tried first.
            case 1: {
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        Class threadClass = ActivityReflection.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class threadClass = ActivityReflection.activityThreadClass;
                        // API 26 and 27 take the reflected relaunch method; other versions below
                        // 28 call recreate inside the tracked block instead.
                        boolean needsRelaunch = sdk == 26 || sdk == 27;
                        Method relaunchMethod = ActivityReflection.relaunchMethod;
                        fallback:
                        {
                            // The reflective route needs the relaunch method when relaunching, and
                            // at least one of the two stop methods; for example on API 25
                            // needsRelaunch is false, so only a stop method has to be present. If
                            // not met, control drops to the plain recreate.
                            if ((!needsRelaunch || relaunchMethod != null)
                                    && (ActivityReflection.stopMethod != null || ActivityReflection.stopMethodLegacy != null)) {
                                Object token;
                                Object mainThread;
                                Application application;
                                ActivityLifecycleTracker activityLifecycleTracker;
                                try {
                                    // Token and main-thread object are read through reflected
                                    // fields; a null in either, or any throw while reading them or
                                    // registering the tracker, leaves the labelled block and ends
                                    // in a plain recreate.
                                    token = ActivityReflection.tokenField.get(activity);
                                    if (token == null) {
                                        break fallback;
                                    }
                                    mainThread = ActivityReflection.mainThreadField.get(activity);
                                    if (mainThread == null) {
                                        break fallback;
                                    }
                                    application = activity.getApplication();
                                    // The tracker is registered on the application before
                                    // recreation so it is in place for the lifecycle callbacks
                                    // that follow.
                                    activityLifecycleTracker = new ActivityLifecycleTracker(activity);
                                    application.registerActivityLifecycleCallbacks(activityLifecycleTracker);
                                } catch (Throwable t) {
                                    break fallback;
                                }
                                Handler mainHandler = ActivityReflection.mainHandler;
                                try {
                                    // A task carrying the tracker and token is posted to the main
                                    // handler before the recreate call, so it runs on the main
                                    // thread only after this method returns.
                                    mainHandler.post(new PairRunnable(activityLifecycleTracker, token, 2, false));
                                    try {
                                        if (needsRelaunch) {
                                            Integer configChanges = 0;
                                            // Nine arguments for the reflected relaunch call: the
                                            // token, zero config changes, false in the three flag
                                            // positions and null everywhere else.
                                            Object[] args = new Object[9];
                                            args[0] = token;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = configChanges;
                                            Boolean no = Boolean.FALSE;
                                            args[4] = no;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = no;
                                            args[8] = no;
                                            relaunchMethod.invoke(mainThread, args);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally, so the follow-up task with the
                                        // application and tracker is queued even if relaunch or
                                        // recreate throws; in that case the catch below swallows
                                        // the error and the plain recreate still runs.
                                        mainHandler.post(new PairRunnable(application, activityLifecycleTracker, 3, false));
                                    }
                                    return;
                                } catch (Throwable t) {
                                    // falls back to a plain recreate below
                                }
                            }
                        }
                        // Reached when a reflective precondition fails or the reflective attempt
                        // throws.
                        activity.recreate();
                    }
                }
                return;
            }
            case 2: {
                FlushReason flushReason = (FlushReason) this.target;
                // Type 2 flushes with the given reason unless EventTimer is in the blocked set; a
                // throw is reported against EventTimer instead of propagating.
                if (!SdkGuard.blockedClasses.contains(EventTimer.class)) {
                    try {
                        EventTimer.flush(flushReason);
                    } catch (Throwable t) {
                        SdkGuard.report(EventTimer.class, t);
                    }
                }
                return;
            }
            // Types 3, 4, 5, 10, 13, 15, 18, 20, 23, 24 and 27 each hand the target to a static
            // method on the target's own class.
            case 3:
                BannerView.a((BannerView) this.target);
                return;
            case 4:
                BaseAdLoader.a((BaseAdLoader) this.target);
                return;
            case 5:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                return;
            // Type 6 sets the target's toggled state to true.
            case 6:
                ((ToggleTarget) this.target).setToggled(true);
                return;
            case 7: {
                SerializersModuleLike serializersModuleLike = (SerializersModuleLike) this.target;
                // Type 7 follows the same guard-and-report pattern as type 2, keyed on
                // SerializersModuleLike.
                if (!SdkGuard.blockedClasses.contains(SerializersModuleLike.class)) {
                    try {
                        serializersModuleLike.runPending();
                    } catch (Throwable t) {
                        SdkGuard.report(SerializersModuleLike.class, t);
                    }
                }
                return;
            }
            // Type 8 invalidates the target's menu.
            case 8:
                ((androidx.activity.b) this.target).invalidateMenu();
                return;
            case 9: {
                androidx.activity.a holder = (androidx.activity.a) this.target;
                // Type 9 runs the holder's pending runnable at most once; the field is cleared
                // only after run returns, so if the runnable throws it stays set.
                Runnable runnable = holder.b;
                if (runnable != null) {
                    runnable.run();
                    holder.b = null;
                }
                return;
            }
            case 10:
                ExpandTask.expand((ExpandTask) this.target);
                return;
            case 11:
                ((DeviceAuthDialog) this.target).j();
                return;
            case 12: {
                PopupState popupState = (PopupState) this.target;
                // Type 12 reads the popup state once and uses that one value both for the checked
                // update and for wasShowing, so the two cannot disagree.
                boolean isPopupShowing = popupState.autoCompleteView.isPopupShowing();
                popupState.updateChecked(isPopupShowing);
                popupState.wasShowing = isPopupShowing;
                return;
            }
            case 13:
                RefreshTask.refresh((RefreshTask) this.target);
                return;
            case 14: {
                FeatureRequest featureRequest = (FeatureRequest) this.target;
                FeatureChecker featureChecker = FeatureChecker.instance;
                // Type 14 resolves whether the requested feature is enabled and delivers the
                // boolean to the request's registry.
                featureRequest.registry.onResult(FeatureChecker.isEnabled(featureRequest.feature));
                return;
            }
            case 15:
                FirebaseInstallations.d((FirebaseInstallations) this.target);
                return;
            case 16: {
                FontRequestLoader fontRequestLoader = (FontRequestLoader) this.target;
                // Type 16 loads an emoji font; if no callback is registered under the lock there
                // is nobody to notify, so the load is skipped.
                synchronized (fontRequestLoader.lock) {
                    if (fontRequestLoader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo requestFonts = fontRequestLoader.fetchFonts();
                    int resultCode = requestFonts.resultCode;
                    if (resultCode == 2) {
                        // only waits for the current holder of the lock
                        synchronized (fontRequestLoader.lock) {
                        }
                    }
                    // Any result code other than 0 becomes a RuntimeException, which the outer
                    // catch turns into onFailed followed by finish.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo buildTypeface;
                    try {
                        int traceLevel = TraceState.level;
                        // Trace sections are nested and each is closed in its own finally, keeping
                        // begin and end calls paired even when building fails.
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        ConfigHolder configHolder = fontRequestLoader.config;
                        Context context = fontRequestLoader.context;
                        configHolder.getClass();
                        FontInfo[] fontInfoArr = new FontInfo[]{requestFonts};
                        Typeface createFromFontInfo = TypefaceCreator.INSTANCE.createFromFontInfo(context, fontInfoArr, 0);
                        MappedByteBuffer mappedByteBuffer = RecyclerBinder.mapFile(fontRequestLoader.context, requestFonts.uri);
                        // Both the typeface and the memory-mapped font file are required; if
                        // either is null the load fails with an exception.
                        if (mappedByteBuffer == null || createFromFontInfo == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                            buildTypeface = new MetadataRepo(createFromFontInfo, CharUtils.readMetadataTable(mappedByteBuffer));
                        } finally {
                            TraceCompat.endSection();
                        }
                    } finally {
                        TraceCompat.endSection();
                    }
                    synchronized (fontRequestLoader.lock) {
                        // The callback is read again under the lock because it may have been
                        // cleared while the font was fetched; a null callback means the result is
                        // dropped.
                        CropImageHelper callback = fontRequestLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(buildTypeface);
                        }
                    }
                    // finish is called on both the success path and the failure path.
                    fontRequestLoader.finish();
                } catch (Throwable th) {
                    synchronized (fontRequestLoader.lock) {
                        CropImageHelper callback = fontRequestLoader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    fontRequestLoader.finish();
                }
                return;
            }
            case 17: {
                // Type 17 sets the stored drawable resource on the state's view, which is cast to
                // ImageView.
                BurstState burstState = (BurstState) this.target;
                ((ImageView) burstState.view).setImageResource(burstState.resId);
                return;
            }
            case 18:
                ClearTasks.Task.run((ClearTasks.Task) this.target);
                return;
            case 19: {
                Object presenter = ((MaterialTimePicker) this.target).i;
                // Type 19 acts only when the picker's presenter has this concrete type; any other
                // presenter is ignored.
                if (presenter instanceof com.google.android.material.timepicker.k) {
                    ((com.google.android.material.timepicker.k) presenter).d();
                }
                return;
            }
            case 20:
                FinishTask.finish((FinishTask) this.target);
                return;
            case 21: {
                ForegroundLifecycleOwner foregroundLifecycleOwner = (ForegroundLifecycleOwner) this.target;
                int startedCount = foregroundLifecycleOwner.startedCount;
                androidx.lifecycle.b lifecycleRegistry = foregroundLifecycleOwner.lifecycleRegistry;
                // Type 21: with no started activities the owner records a pending resume and
                // passes ON_PAUSE; if also no activities exist and a resume is pending, ON_STOP
                // follows and isFirstLaunch is set. For example startedCount 0 and activityCount 0
                // give ON_PAUSE then ON_STOP in one run, while startedCount 1, activityCount 0 and
                // an earlier pendingResume give only ON_STOP.
                if (startedCount == 0) {
                    foregroundLifecycleOwner.pendingResume = true;
                    lifecycleRegistry.e(Lifecycle.Event.ON_PAUSE);
                }
                if (foregroundLifecycleOwner.activityCount == 0 && foregroundLifecycleOwner.pendingResume) {
                    lifecycleRegistry.e(Lifecycle.Event.ON_STOP);
                    foregroundLifecycleOwner.isFirstLaunch = true;
                }
                return;
            }
            // Type 22 resets the target.
            case 22:
                ((ResetTask) this.target).reset();
                return;
            case 23:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            case 24:
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            case 25: {
                SheetDismissTask sheetDismissTask = (SheetDismissTask) this.target;
                // Type 25 clears the scheduled flag first so that reschedule below can post the
                // task again.
                sheetDismissTask.scheduled = false;
                SideSheetBehavior behavior = (SideSheetBehavior) sheetDismissTask.sheet;
                SheetAnimation sheetAnimation = behavior.i;
                // While the sheet animation is active the task is rescheduled with the same state;
                // otherwise s is called with that state only when the behavior's h equals 2.
                if (sheetAnimation != null && sheetAnimation.isActive()) {
                    sheetDismissTask.reschedule(sheetDismissTask.state);
                } else if (behavior.h == 2) {
                    behavior.s(sheetDismissTask.state);
                }
                return;
            }
            // Type 26 calls n on the toolbar.
            case 26:
                ((Toolbar) this.target).n();
                return;
            case 27:
                UnclosedAdDetector.c((UnclosedAdDetector) this.target);
                return;
            case 28: {
                if (!SdkGuard.blockedClasses.contains(ViewScanTask.class)) {
                    // Type 28 scans the activity's views unless ViewScanTask is blocked; the
                    // activity is held through a Reference, so both it and its root view are
                    // checked for null before use.
                    Reference activityRef = ((ViewScanTask) this.target).activityRef;
                    try {
                        View rootView = ActivityViews.rootView((Activity) activityRef.get());
                        Activity activity = (Activity) activityRef.get();
                        if (rootView != null && activity != null) {
                            for (View view : (ArrayList<View>) ViewUtils.children(rootView)) {
                                // Hidden views are skipped, and only views whose text is 1 to 300
                                // characters long are passed on with the root view and the
                                // activity's local class name.
                                if (ViewFilters.isHidden(view)) {
                                    continue;
                                }
                                String text = ViewUtils.text(view);
                                if (text.length() > 0 && text.length() <= 300) {
                                    HashSet trackedListeners = ImpressionClickListener.trackedListeners;
                                    DefaultTransformer.transform(view, rootView, activity.getLocalClassName());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // ignored
                    } catch (Throwable t) {
                        // Exceptions are dropped by the earlier catch, so only non-Exception
                        // throwables such as Errors reach the report.
                        SdkGuard.report(ViewScanTask.class, t);
                    }
                }
                return;
            }
            // Any other type value, including negatives and values above 28, ends here.
            default:
                VungleInitializer.b((VungleInitializer) this.target);
        }
    }
}
