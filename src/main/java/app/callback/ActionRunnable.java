/*
 * Packs many unrelated deferred actions into one Runnable: a constructor stores a target object
 * and a kind number, and run() switches on that kind and casts the target to the type its branch
 * expects. Callers pick the kind, so it must match the target's runtime type or the cast throws
 * ClassCastException. The branches update result and scanner screens, expire a stored app set ID,
 * handle RPC timeouts and client connections, start up and background a measurement service,
 * delegate a constrained work request, queue a host action and force-release a timed wake lock.
 * Kind 16 hands off to startDelegateWorker.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import app.workimpl.ConstraintTrackingWorker;

import c.plus.plan.clean.R;
import c.plus.plan.clean.entity.Feature;
import c.plus.plan.clean.entity.FeatureID;
import c.plus.plan.clean.ui.activity.ResultActivity;
import c.plus.plan.clean.ui.activity.ScannerActivity;

import app.actions.HostAction;
import app.actions.QueuedAction;
import ads.AdGate;
import network.ApiCreator;
import app.apiclient.ClientConnection;
import app.apiclient.ClientHandler;
import app.apiclient.SignInSession;
import app.dispatch2.MultiTypeHandler;
import app.host.ActionHost;
import app.jobs.ActionTask;
import app.lifecycle.LockScreenBinding;
import app.location.ProxyDispatcher;
import app.main.callback.PurchaseUpdateListener;
import app.measurement.AdvertisingIdProvider;
import app.measurement.AppConstants;
import app.measurement.AppLogger;
import app.measurement.AppPreferences;
import app.measurement.BackgroundTransition;
import app.measurement.ChannelRegistry;
import app.measurement.EventProcessor;
import app.measurement.InstallReferrerHelper;
import app.measurement.MeasurementApp;
import app.measurement.MeasurementDatabase;
import app.measurement.QueueComponent;
import app.measurement.ValueResolver;
import app.measurement.ServiceContext;
import app.measurement.ProcessState;
import app.measurement.SessionTracker;
import app.measurement.UploadAlarmScheduler;
import app.measurement.UploadRetryTask;
import app.messaging.MessengerConnection;
import app.photo.AnimationUpdateDispatcher;
import app.power.TimedWakeLock;
import app.queue.AppListBinding;
import storage.PersistentLongField;
import app.sync.SyncSignal;
import app.tasks.IndexedTask;
import app.workbase.FailureResult;
import app.workbase.RetryResult;
import app.workbase.WorkLogger;
import app.workimpl.WorkRuntime;
import app.workspec.WorkSpecRecord;

import com.android.billingclient.api.f0_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.x4_2;
import com.google.android.gms.internal.measurement.c9;
import com.google.android.gms.internal.measurement.d9;
import com.thinkup.interstitial.api.TUInterstitialAutoAd;
import com.warkiz.widget.IndicatorSeekBar;
import com.ralretro.global.dress.ad.ui.InterstitialAdActivity;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import com.blankj.utilcode.util.Utils;

// Runs one of several deferred actions, chosen by kind.
public final class ActionRunnable
        implements Runnable
{
    /**
     * Selects the branch in run(). Values 0 to 17 each have their own case, and any other value,
     * for example 18, falls through to the default wake-lock branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Kind 12 stores a latch, and kinds 13 and 15 store the
     * first constructor argument.
     */
    public final Object target;

    /**
     * Takes the kind as given, so a caller such as new ActionRunnable(scannerActivity, 1) picks
     * its branch directly.
     */
    public ActionRunnable(Object object, int index) {
        this.kind = index;
        this.target = object;
    }

    /**
     * Fixes kind 13 and ignores the flag. run() later reads the ServiceContext from the worker's d
     * field.
     */
    public ActionRunnable(f0_2 worker, boolean flag) {
        this.kind = 13;
        this.target = worker;
    }

    /**
     * Fixes kind 15 and keeps only the service. The second argument is not stored.
     */
    public ActionRunnable(ServiceContext measurementService, ApiCreator measurementApi) {
        this.kind = 15;
        this.target = measurementService;
    }

    /**
     * Fixes kind 12 and stores only the latch. The client argument is not kept.
     */
    public ActionRunnable(ClientHandler billingClient, SyncSignal countDownLatch) {
        this.kind = 12;
        this.target = countDownLatch;
    }

    /**
     * Reads the delegate class name from the worker's input data, builds the delegate through the
     * worker factory and loads this work's spec by id. If any of these is missing, it passes a
     * FailureResult to worker.j.j and returns. Next it builds a constraints helper from the spec.
     * The delegate's startWork is called only when the check for this work id passes. Otherwise a
     * RetryResult is passed on.
     */
    private final void startDelegateWorker() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        String delegateClassName = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        // A null or empty class name fails at once, before the factory is asked for anything.
        if (TextUtils.isEmpty(delegateClassName)) {
            WorkLogger.get().warn(ConstraintTrackingWorker.l, "No worker to delegate to.");
            FailureResult failure = new FailureResult();
            worker.j.j(failure);
            return;
        }
        // This assigns the delegate to worker.k as a side effect. A null return means the factory
        // produced no worker for that name.
        if ((worker.k = worker.getWorkerFactory().a(worker.getApplicationContext(), delegateClassName, worker.g)) == null) {
            WorkLogger.get().debug(ConstraintTrackingWorker.l, "No worker to delegate to.");
            FailureResult failure = new FailureResult();
            worker.j.j(failure);
            return;
        }
        // The spec is looked up by the worker's UUID string. With no row for that id, the work
        // ends as failed.
        WorkSpecRecord updateSpec = WorkRuntime.getInstance(worker.getApplicationContext()).database.workSpecDao().getWorkSpec(worker.getId().toString());
        if (updateSpec == null) {
            FailureResult failure = new FailureResult();
            worker.j.j(failure);
            return;
        }
        p1.c_2 constraintsCallback = new p1.c_2(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
        // The helper is given only this one spec, so the check on workId below depends on this
        // work's constraints alone.
        constraintsCallback.c(Collections.singletonList(updateSpec));
        String workId = worker.getId().toString();
        if (constraintsCallback.a(workId)) {
            WorkLogger logger = WorkLogger.get();
            logger.debug(ConstraintTrackingWorker.l, okio.a_2.A("Constraints met for delegate ", delegateClassName));
            try {
                // startWork can throw synchronously, which the catch below handles. The listener
                // attached afterwards runs on the background executor.
                com.google.common.util.concurrent.e future = worker.k.startWork();
                future.a(new IndexedTask(29, worker, future), worker.getBackgroundExecutor());
            } catch (Throwable t) {
                WorkLogger logger2 = WorkLogger.get();
                String tag = ConstraintTrackingWorker.l;
                logger2.debug(tag, androidx.privacysandbox.ads.adservices.java.internal.a_2.l("Delegated worker ",
                        delegateClassName, " threw exception in startWork."), t);
                // The choice between retry and failure is made while holding worker.h, so worker.i
                // is read under the same lock that guards it elsewhere.
                Object lock;
                lock = worker.h;
                synchronized (lock) {
                    if (worker.i) {
                        WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                        RetryResult retry = new RetryResult();
                        worker.j.j(retry);
                    } else {
                        FailureResult failure = new FailureResult();
                        worker.j.j(failure);
                    }
                }
            }
        } else {
            // When constraints are unmet, the work is retried rather than failed.
            WorkLogger logger = WorkLogger.get();
            logger.debug(ConstraintTrackingWorker.l,
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.l("Constraints not met for delegate ",
                    delegateClassName, ". Requesting retry."));
            RetryResult retry = new RetryResult();
            worker.j.j(retry);
        }
    }

    @Override
    public final void run() {
        // Each case casts target to its own type, does its work and returns.
        switch (kind) {
            case 0: {
                int defaultValue = ResultActivity.DEFAULT_VALUE;
                ResultActivity resultActivity = (ResultActivity) target;
                resultActivity.getClass();
                // The animator runs 0 to 1 over 1000 ms. It is stored on the activity, and the
                // listener (dispatcher kind 4) receives the activity and the view's LinearLayout
                // params.
                resultActivity.animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                resultActivity.animator.setDuration(1000L);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) resultActivity.binding.animatedView.getLayoutParams();
                ValueAnimator.AnimatorUpdateListener updateListener = new AnimationUpdateDispatcher(resultActivity, layoutParams, 4);
                resultActivity.animator.addUpdateListener(updateListener);
                resultActivity.animator.start();
                return;
            }
            case 1: {
                // The feature's count is the number of files the scanner collected, for example 5
                // entries in files gives a count of 5.
                Feature feature = new Feature(FeatureID.Scanner, R.drawable.ic_main_feature_app, Utils.getApp().getString(R.string.main_feature_safe), 0L);
                ScannerActivity scannerActivity = (ScannerActivity) target;
                int size = scannerActivity.files.size();
                feature.setCount(size);
                ((com.didi.drouter.router.h_2) com.didi.drouter.router.h_2.c("/activity/result")
                        .a("extra.feature", feature)).d(scannerActivity, null);
                // Finishing after routing removes the scanner from the back stack, so returning
                // from the result screen does not land on it.
                scannerActivity.finish();
                return;
            }
            case 2: {
                PanelController panelController = (PanelController) target;
                LinearLayout linearLayout = (LinearLayout) panelController.host.binding.pendingLayout;
                // 8 is View.GONE and 0 is View.VISIBLE. The pending layout is hidden before the
                // ready one is shown.
                linearLayout.setVisibility(8);
                LinearLayout linearLayout2 = (LinearLayout) panelController.host.binding.readyLayout;
                linearLayout2.setVisibility(0);
                return;
            }
            case 3: {
                MultiTypeHandler appSetIdClient = (MultiTypeHandler) target;
                // A stored value of -1 means no last-used time was recorded.
                long lastUsedTime = MultiTypeHandler.getAppSetIdPrefs((Context) appSetIdClient.primary).getLong("app_set_id_last_used_time", -1L);
                long deletionTimestamp;
                // Worked example: last use at 1,000,000 ms gives a deletion time of 33,697,000,000
                // ms.
                if (lastUsedTime != -1L) {
                    // The ID expires 390 days after its last use.
                    deletionTimestamp = lastUsedTime + 33696000000L;
                } else {
                    deletionTimestamp = -1L;
                }
                // Both tests are needed. With no record the deletion time stays -1, and the
                // current time is always greater than -1.
                if (deletionTimestamp != -1L && System.currentTimeMillis() > deletionTimestamp) {
                    Context context = (Context) appSetIdClient.primary;
                    // commit() is used instead of apply() so that a failed write returns false and
                    // can be logged. The message drops the package name only when it is empty.
                    if (!MultiTypeHandler.getAppSetIdPrefs(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName)
                                : new String("Failed to clear app set ID generated for App "));
                    }
                    // The last-used time is removed from the "app_set_id_storage" preferences in a
                    // separate commit, so either removal can fail on its own.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                            .remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            case 4: {
                PurchaseUpdateListener params = (PurchaseUpdateListener) target;
                // gatedView is hidden while AdGate reports active and shown otherwise.
                boolean isAllowed = AdGate.isActive();
                if (isAllowed) {
                    params.fragment.binding.gatedView.setVisibility(8);
                    return;
                } else {
                    params.fragment.binding.gatedView.setVisibility(0);
                    return;
                }
            }
            case 5: {
                IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) target;
                // Only asks for a fresh layout pass of the seek bar.
                indicatorSeekBar.requestLayout();
                return;
            }
            case 6: {
                IOException timeout = new IOException("TIMEOUT");
                aa.h_2 pendingTask = (aa.h_2) target;
                // A TIMEOUT IOException is offered to the pending task. The warning is logged only
                // when this call returns true.
                boolean timeoutOccurred = pendingTask.c(timeout);
                if (timeoutOccurred) {
                    Log.w("Rpc", "No response");
                }
                return;
            }
            case 7: {
                MessengerConnection rpc = (MessengerConnection) target;
                Messenger messenger2 = (Messenger) rpc.channel.messenger;
                IBinder binder = messenger2.getBinder();
                // The entry is removed by the messenger's IBinder, not by the Messenger object.
                rpc.service.clients.remove(binder);
                return;
            }
            case 8: {
                // The same placement string is used for both the readiness check and show().
                boolean isReady = TUInterstitialAutoAd.isAdReady("YOUR_PLACEMENT_ID");
                InterstitialAdActivity interstitialAdActivity = (InterstitialAdActivity) target;
                if (isReady) {
                    TUInterstitialAutoAd.show(interstitialAdActivity, "YOUR_PLACEMENT_ID", interstitialAdActivity.extraData, interstitialAdActivity.adListener);
                    return;
                } else {
                    // With no ad ready, the activity is finished at once instead of staying open
                    // empty.
                    interstitialAdActivity.finish();
                    return;
                }
            }
            case 9: {
                ClientConnection downloadManager = (ClientConnection) target;
                downloadManager.reconnect();
                return;
            }
            case 10: {
                ProxyDispatcher proxy = (ProxyDispatcher) target;
                ClientConnection downloads = (ClientConnection) proxy.delegate;
                com.google.android.gms.common.api.c_2 host = downloads.client;
                // The message is built from the client's runtime class name and passed to host.a.
                host.a(host.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 11: {
                SignInSession client = (SignInSession) target;
                // A ConnectionResult with code 4 is delivered straight to the session's listener.
                ConnectionResult connectionResult = new ConnectionResult(4);
                client.listener.deliver(connectionResult);
                return;
            }
            case 12:
                throw null;
            case 13: {
                // The worker's d field must hold a ServiceContext, as stored by the constructor of
                // f0_2 used in kind 15.
                ServiceContext measurementService = (ServiceContext) ((f0_2) target).d;
                measurementService.processPending();
                return;
            }
            case 14: {
                BackgroundTransition transition = (BackgroundTransition) target;
                LockScreenBinding lifecycle = transition.lifecycle;
                ((SessionTracker) lifecycle.tracker).verifyState();
                SessionTracker h2 = (SessionTracker) lifecycle.tracker;
                AppLogger logger = ((MeasurementApp) h2.app).logger;
                MeasurementApp.ensureLogger(logger);
                logger.verbose.log("Application going to the background");
                MeasurementApp measurementApp = (MeasurementApp) h2.app;
                AppPreferences appPreferences = measurementApp.preferences;
                MeasurementApp.ensurePreferences(appPreferences);
                // The persisted background flag is written before the in-memory inBackground flag
                // is set.
                appPreferences.backgroundState.set(true);
                h2.verifyState();
                h2.inBackground = true;
                // When collection is deactivated, the retry task is left as it is and
                // uploadController.a is not called.
                if (!measurementApp.processState.isCollectionDeactivated()) {
                    x4_2 uploadController = h2.uploadController;
                    ((UploadRetryTask) uploadController.d).cancel();
                    // The transition's uptime, not the wall-clock timestamp, is passed to the
                    // upload controller.
                    uploadController.a(transition.uptimeMillis, false, false);
                }
                ((d9) c9.c.b.zza()).getClass();
                // This flag picks exactly one outcome: a verbose log of the timestamp, or an "_ab"
                // event with origin "auto" at that timestamp.
                boolean logTimestamp = measurementApp.processState.getBooleanFlag(null, AppConstants.BACKGROUND_FLAG);
                long timestamp = transition.timestampMillis;
                if (logTimestamp) {
                    AppLogger logger2 = measurementApp.logger;
                    MeasurementApp.ensureLogger(logger2);
                    Long boxed = timestamp;
                    logger2.verbose.logValue(boxed, "Application backgrounded at: timestamp_millis");
                } else {
                    EventProcessor eventProcessor = measurementApp.eventProcessor;
                    MeasurementApp.ensureEventProcessor(eventProcessor);
                    eventProcessor.logEvent(timestamp, new Bundle(), "auto", "_ab");
                }
                return;
            }
            case 15: {
                ServiceContext measurementService2 = (ServiceContext) target;
                // The thread check runs before any component is built, and again before the
                // database is prepared.
                measurementService2.scheduler().checkThread();
                InstallReferrerHelper listener = new InstallReferrerHelper(measurementService2);
                measurementService2.installReferrerHelper = listener;
                // Components are created, initialized and stored one at a time in a fixed order.
                // The referrer helper comes first and the background runner last.
                MeasurementDatabase component = new MeasurementDatabase(measurementService2);
                component.initialize();
                measurementService2.database = component;
                ProcessState capabilities = measurementService2.settings();
                ValueResolver connectivity = measurementService2.config;
                x8.u_2.i(connectivity);
                // The service's config resolver is attached to the settings object before the
                // advertising ID provider is built.
                capabilities.resolver = connectivity;
                AdvertisingIdProvider provider = new AdvertisingIdProvider(measurementService2);
                provider.initialize();
                measurementService2.advertisingIdProvider = provider;
                ChannelRegistry manager = new ChannelRegistry(measurementService2);
                manager.initialize();
                measurementService2.channelRegistry = manager;
                QueueComponent specifier = new QueueComponent(measurementService2, 1);
                specifier.initialize();
                measurementService2.queueComponent = specifier;
                UploadAlarmScheduler uploader = new UploadAlarmScheduler(measurementService2);
                uploader.initialize();
                measurementService2.uploadAlarmScheduler = uploader;
                f0_2 worker = new f0_2(measurementService2);
                measurementService2.backgroundRunner = worker;
                // A mismatch between registered and initialized components is only logged as an
                // error. Startup continues and initialized is still set to true.
                if (measurementService2.componentCount != measurementService2.initializedCount) {
                    AppLogger logger3 = measurementService2.logger();
                    Integer registered = measurementService2.componentCount;
                    Integer initializedComponents = measurementService2.initializedCount;
                    logger3.error.logValues(registered, initializedComponents, "Not all upload components initialized");
                }
                measurementService2.initialized = true;
                measurementService2.scheduler().checkThread();
                MeasurementDatabase component2 = measurementService2.database;
                ServiceContext.ensureInitialized(component2);
                component2.prepare();
                PersistentLongField field = measurementService2.advertisingIdProvider.firstRunTime;
                // Zero means no first-run time is stored yet. It is set once from the wall clock
                // and never overwritten on later runs.
                if (field.get() == 0L) {
                    PersistentLongField field2 = measurementService2.advertisingIdProvider.firstRunTime;
                    measurementService2.clock().getClass();
                    long currentTime = System.currentTimeMillis();
                    field2.set(currentTime);
                }
                // Pending work is processed only after every component is in place and the
                // database is prepared.
                measurementService2.processPending();
                return;
            }
            case 16:
                startDelegateWorker();
                return;
            case 17: {
                ActionHost host = ((ActionTask) target).host;
                host.getClass();
                // The action is linked to the host's executor binding before it is queued.
                QueuedAction action = new HostAction(host);
                AppListBinding binding = (AppListBinding) host.executor;
                binding.getClass();
                action.queue = binding;
                ((ArrayDeque) binding.pending).add(action);
                // runNext is called only when no action is current. Otherwise the new action waits
                // in pending.
                if ((QueuedAction) binding.current == null) {
                    binding.runNext();
                }
                return;
            }
            default: {
                // Any kind outside 0 to 17 lands here. All checks and releases happen under the
                // wake lock's own lock.
                TimedWakeLock wakeLock = (TimedWakeLock) target;
                Object lock = wakeLock.lock;
                synchronized (lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.forceRelease();
                        // If the lock is still held after forceRelease, count is set to 1 and
                        // release() is called once more.
                        boolean stillHeld = wakeLock.isHeld();
                        if (stillHeld) {
                            int count = 1;
                            wakeLock.count = count;
                            wakeLock.release();
                            return;
                        }
                    }
                    return;
                }
            }
        }
    }
}
