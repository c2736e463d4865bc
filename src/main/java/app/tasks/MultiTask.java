/*
 * Bundles many unrelated small jobs into one Runnable: each constructor fixes a kind code and
 * stores up to two operands in first and second, and run switches on kind, casts those operands
 * and performs the matching job. The jobs include completing futures and task continuations,
 * summarising metric samples, measurement service calls, view move animations, ad loading and
 * observable updates. Callers must pair each kind with the operand types its branch casts, or run
 * fails with ClassCastException. Kind 20 drains a sequential queue through drainQueue and uses
 * first as the item currently running, and kind 23 delivers to an event bus subscriber through
 * notifyCompletion. Any kind outside 0 to 27 takes the default Observable branch, and toString
 * gives custom text only for kinds 0, 19 and 20.
 */
package app.tasks;

import mltasks.ModelWorkItem;
import mltasks.TaskAwaiter;
import mltasks.TaskFailures;
import mltasks.TaskSources;

import metrics.BinderProxy;
import metrics.CldReporter;
import metrics.ConversationActivityCallback;
import metrics.KeySetView;
import metrics.MetricRecord;
import metrics.MetricsAggregator;
import metrics.PercentileStats;
import metrics.RandomAccessValuesList;
import metrics.SequentialValuesList;
import metrics.TraceEvent;

import futures.CallbackHolder;
import futures.FutureUtils;
import futures.ListenableCameraFuture;

import analytics.AppSettings;
import analytics.ConnectionHolder;
import analytics.ConsentType;
import analytics.DeferredWorkQueue;
import analytics.DiagnosticLogger;
import analytics.EventRecorder;
import analytics.MeasurementConnection;
import analytics.MeasurementContext;
import analytics.MeasurementService;
import analytics.ReferrerClient;
import analytics.ServiceSession;
import analytics.SessionStorage;
import analytics.TriggerRequest;
import analytics.WorkerScheduler;

import surface.SurfaceHandler;

import banner.AdRequest;
import banner.BannerAdView;

import taskapi.CompleteCallback;
import taskapi.CompletionListener;
import taskapi.Continuation;
import taskapi.ContinuationTask;
import taskapi.Task;
import taskapi.TaskCompleter;
import taskapi.TaskExecutor;
import taskapi.TaskImpl;
import taskapi.TaskRuntimeException;

import executors.TaskRunner;

import core.AppCore;

import adinit.AdsInitializer;

import consent.ConsentChecker;
import consent.ConsentRequest;
import consent.ConsentTask;

import itemanim.AnimationController;
import itemanim.AnimationItem;
import itemanim.ItemAnimatorListener;
import itemanim.ItemHolder;

import callbacks.ResultCallback;

import web.AdLoaderHolder;
import web.JsBridge;
import web.JsBridgeHolder;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lanvatro.translator.ads.MyApplication;
import com.google.android.gms.internal.ads.Hq;
import com.google.android.gms.internal.ads.Ks;
import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.internal.ads.Xk;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.pk;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.C_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.P_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.V_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.W2_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.ie;
import com.google.android.gms.internal.mlkit_vision_digital_ink.m3_2;
import com.google.android.gms.internal.mlkit_vision_digital_ink.u3_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.text.internal.zzr;

import events.EventBus;
import events.SubscriberException;
import events.SubscriberRegistry;
import events.Subscription;

import dispatch.Dispatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import stats.PercentileStatsBuilder;

import resume.TaskSource;

import state.MeasurementBinding;
import state.Observable;

import subscribers.Subscriber;

import lifecycle.ActivityCallbacks;

import workers.ExecutorConfig;

import browser.ChannelHolder;

import fonts.FontCallback;

import fontconfig.ConfigBuilder;

import text.Strings;

// Runnable that performs one of several small jobs, selected by kind.
public final class MultiTask implements Runnable {

    /**
     * Selects the branch of run and toString; it is final and set once in a constructor, so an
     * instance always performs the same job.
     */
    public final int kind;
    /**
     * First operand, whose type depends on kind; for kind 20 it holds the runnable currently
     * executing and is null between items.
     */
    public Object first;
    /**
     * Second operand, whose type depends on kind, such as the queue owner for kind 20 or the
     * Observable for the default branch.
     */
    public Object second;

    /**
     * Builds the kind-20 queue worker; first starts null, so toString reports the executor state
     * until an item is taken.
     */
    public MultiTask(u3_2 executor) {
        kind = 20;
        second = executor;
    }
    /**
     * Builds a kind-4 job with both operands null; first must be set before run, because kind 4
     * casts it to ServiceSession and dereferences it.
     */
    public MultiTask() {
        kind = 4;
    }

    /**
     * General constructor whose parameters put second before first; flag is not stored.
     */
    public MultiTask(Object second, Object first, int kind, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * General constructor taking first, then kind, then second.
     */
    public MultiTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind-1 job with the aggregator as first and the logger as second; run uses the logger to
     * build one record per key.
     */
    public MultiTask(MetricsAggregator aggregator, zzr eventLogger) {
        kind = 1;
        TraceEvent event = TraceEvent.UNKNOWN_EVENT;
        first = aggregator;
        second = eventLogger;
    }

    /**
     * Kind-13 job keeping only target and startTime; run subtracts startTime from
     * SystemClock.elapsedRealtime, so it must come from that clock for the difference to be an
     * elapsed time.
     */
    public MultiTask(CldReporter reporter, Xk target, Long startTime) {
        kind = 13;
        first = target;
        second = startTime;
    }

    /**
     * Kind-19 job that runs runnable with context installed and restores the previous context
     * afterwards.
     */
    public MultiTask(P_2 context, Runnable runnable) {
        kind = 19;
        first = context;
        second = runnable;
    }

    /**
     * Kind-3 job with the referrer service as first and client as second; owner is not stored.
     */
    public MultiTask(ReferrerClient client, I_2 referrerService, ReferrerClient owner) {
        kind = 3;
        first = referrerService;
        second = client;
    }

    /**
     * Every branch returns or throws on its own, so no case falls through into the next.
     */
    @Override
    public void run() {
        switch (kind) {
            // Waits for the future; on success it records the registered trigger on the session,
            // and on any failure it hands the cause to listener.l and returns before the session
            // is touched.
            case 0: {
                ie listener = (ie) second;
                PendingFuture future = (PendingFuture) first;
                try {
                    // ExecutionException is caught before Throwable so the wrapped cause, not the
                    // wrapper, reaches the listener.
                    TaskAwaiter.await(future);
                } catch (ExecutionException e2) {
                    listener.l(e2.getCause());
                    return;
                } catch (Throwable th2) {
                    listener.l(th2);
                    return;
                }
                ServiceSession session = (ServiceSession) listener.c;
                // Session fields are changed only after confirming the call is on the worker
                // thread.
                session.checkOnWorkerThread();
                listener.I();
                // Clears the in-progress flag and resets the backoff to 1 after a success.
                session.registeringTrigger = false;
                session.triggerBackoff = 1;
                DiagnosticLogger logger = session.logger();
                TriggerRequest request = (TriggerRequest) listener.b;
                logger.infoLog.logWith(request.uri, "Successfully registered trigger URI");
                // Moves on to the next trigger only here; both failure paths above return without
                // calling it.
                session.registerNextTrigger();
                return;
            }

            // For the text detection event, turns each key's collected long samples into summary
            // stats, hands one record per key to the ML worker executor, then removes the event's
            // entry from the map.
            case 1: {
                MetricsAggregator metricsAggregator = (MetricsAggregator) first;
                HashMap hashMap = metricsAggregator.eventMetrics;

                TraceEvent traceEvent = TraceEvent.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
                ConversationActivityCallback conversationActivityCallback = (ConversationActivityCallback) hashMap.get(traceEvent);
                if (conversationActivityCallback != null) {
                    KeySetView keySetView = conversationActivityCallback.keySet;
                    // The key view is created on first use and cached on the callback for later
                    // runs.
                    if (keySetView == null) {
                        keySetView = new KeySetView(conversationActivityCallback, conversationActivityCallback.map);
                        conversationActivityCallback.keySet = keySetView;
                    }
                    for (Object obj : keySetView) {
                        Collection values = (Collection) conversationActivityCallback.map.get(obj);
                        // A key with no stored collection gets a new empty list of capacity 3.
                        if (values == null) {
                            values = new ArrayList(3);
                        }
                        List valueList = (List) values;
                        // Copies the samples into a new list so sorting leaves the stored
                        // collection's order untouched; the wrapper chosen depends on whether the
                        // backing list supports random access.
                        ArrayList arrayList = new ArrayList<>(valueList instanceof RandomAccess
                                ? new RandomAccessValuesList(conversationActivityCallback, obj, valueList, null)
                                : new SequentialValuesList(conversationActivityCallback, obj, valueList, null));
                        // Sorted first because the percentile lookups below read by position in
                        // the list.
                        Collections.sort(arrayList);
                        PercentileStatsBuilder builder = new PercentileStatsBuilder(3);

                        // Example: samples 10, 20, 30 and 40 give a total of 100 and a mean of 25.
                        long total = 0L;
                        for (Long value : (ArrayList<Long>) arrayList) {
                            total += value;
                        }
                        // Integer division truncates, so samples 10 and 21 give a mean of 15;
                        // masking with Long.MAX_VALUE clears the sign bit, so every stored stat is
                        // non-negative.
                        builder.mean = total / arrayList.size() & Long.MAX_VALUE;
                        // Percentiles 100, 75, 50, 25 and 0 fill the max, p75, median, p25 and min
                        // fields in that order.
                        builder.max = MetricsAggregator.percentile(arrayList, 100.0) & Long.MAX_VALUE;
                        builder.p75 = MetricsAggregator.percentile(arrayList, 75.0) & Long.MAX_VALUE;
                        builder.median = MetricsAggregator.percentile(arrayList, 50.0) & Long.MAX_VALUE;
                        builder.p25 = MetricsAggregator.percentile(arrayList, 25.0) & Long.MAX_VALUE;
                        builder.min = MetricsAggregator.percentile(arrayList, 0.0) & Long.MAX_VALUE;
                        PercentileStats percentileStats = new PercentileStats(builder);

                        int size = arrayList.size();
                        // The record carries the key, its sample count and the computed stats.
                        MetricRecord metricRecord = ((zzr) second).zza(obj, size, percentileStats);

                        String tag = metricsAggregator.getTag();

                        // The record is processed on the ML worker executor, not on the thread
                        // running this job.
                        MLTaskExecutor.workerThreadExecutor().execute(new ModelWorkItem(metricsAggregator, metricRecord, traceEvent, tag, 3));
                    }
                    // The entry is removed only after every key has been handled, so each batch of
                    // samples is passed on once.
                    hashMap.remove(traceEvent);
                }
                return;
            }

            // Passes the input future's outcome to the holder's callback: its value on success,
            // the unwrapped cause on failure, and on cancellation it cancels the holder without
            // interrupting.
            case 2:
                try {
                    CallbackHolder holder = (ListenableCameraFuture) second;
                    Object result = FutureUtils.getDone((PendingFuture) first);
                    ResultCallback callback = holder.callback;
                    // A null callback means the result is dropped without error.
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                } catch (CancellationException unused) {
                    ((ListenableCameraFuture) second).cancel(false);
                } catch (ExecutionException e4) {
                    CallbackHolder holder = (ListenableCameraFuture) second;
                    Throwable cause = e4.getCause();
                    ResultCallback callback = holder.callback;
                    if (callback != null) {
                        callback.onFailure(cause);
                    }
                } finally {
                    ((ListenableCameraFuture) second).inputFuture = null;
                }
                return;

            // On the worker thread, sends a Bundle holding the package name to the referrer
            // service in a binder transaction with code 1 and logs an error on a null reply or any
            // exception; it then rechecks the worker thread and throws IllegalStateException.
            case 3: {
                ReferrerClient client = (ReferrerClient) second;
                MeasurementBinding measurementBinding = client.binding;
                MeasurementService measurementService = (MeasurementService) measurementBinding.service;
                WorkerScheduler scheduler = measurementService.scheduler;
                MeasurementService.checkInitialized(scheduler);
                scheduler.checkOnWorkerThread();

                I_2 referrerService = (I_2) first;
                DiagnosticLogger logger = measurementService.logger;
                Bundle bundle = new Bundle();
                bundle.putString("package_name", client.packageName);
                try {
                    BinderProxy proxy = (K_2) referrerService;
                    Parcel request = proxy.obtainData();
                    F_2.c(request, bundle);
                    Parcel reply = proxy.transact(request, 1);
                    Bundle response = (Bundle) F_2.a(reply, Bundle.CREATOR);
                    // The reply parcel is recycled once the Bundle has been read out of it.
                    reply.recycle();
                    if (response == null) {
                        MeasurementService.checkInitialized(logger);
                        logger.errorLog.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    MeasurementService.checkInitialized(logger);
                    String message = e.getMessage();
                    logger.errorLog.logWith(message, "Exception occurred while retrieving the Install Referrer");
                }

                WorkerScheduler scheduler2 = ((MeasurementService) measurementBinding.service).scheduler;
                MeasurementService.checkInitialized(scheduler2);
                scheduler2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }

            // Stores the new value and clears cached data only when a previous non-null value
            // differs. Example: null to "a" keeps data, "a" to "b" clears it, "a" to "a" keeps it,
            // and "a" to null clears it.
            case 4: {
                MeasurementContext context = (ServiceSession) first;
                AppSettings settings = ((MeasurementService) context.service).appSettings();

                String current = settings.cachedValue;
                String value = (String) second;
                boolean changed = current != null && !current.equals(value);

                settings.cachedValue = value;
                if (changed) {
                    ((MeasurementService) context.service).appSettings().clearCachedData();
                }
                return;
            }

            // Sends the session id to receiver only when analytics storage consent is granted, the
            // session has not expired at the current time and the stored id is non-zero; otherwise
            // it sends null.
            case 5: {
                ServiceSession session = (ServiceSession) second;
                MeasurementContext context = session.measurementContext();

                Long sessionId;
                if (!context.sessionStorage().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    context.logger().debugLog.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    SessionStorage storage = context.sessionStorage();
                    // An id of 0 is treated the same as no session.
                    if (!storage.isSessionExpired(System.currentTimeMillis())
                            && context.sessionStorage().sessionId.get() != 0L) {
                        sessionId = context.sessionStorage().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }

                MeasurementService service = (MeasurementService) session.service;
                U_2 receiver = (U_2) first;
                if (sessionId != null) {
                    EventRecorder recorder = service.eventRecorder;
                    MeasurementService.checkCreated(recorder);
                    recorder.returnLong(receiver, sessionId);
                } else {
                    // A RemoteException while sending null is logged rather than thrown.
                    try {
                        receiver.W(null);
                    } catch (RemoteException e5) {
                        DiagnosticLogger logger = service.logger;
                        MeasurementService.checkInitialized(logger);
                        logger.errorLog.logWith(e5, "getSessionId failed with exception");
                    }
                }
                return;
            }

            // Reports whether measurement is enabled; an unset flag counts as false.
            case 6: {
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) second;
                EventRecorder recorder = dynamiteService.a.eventRecorder;
                MeasurementService.checkCreated(recorder);
                MeasurementService service = dynamiteService.a;
                boolean enabled = service.measurementEnabled != null && service.measurementEnabled;
                recorder.returnBoolean((U_2) first, enabled);
                return;
            }

            // Handles a service disconnect on the worker thread: if a service was bound it drops
            // it, logs the component and reconnects, while a disconnect with no bound service does
            // nothing.
            case 7: {
                MeasurementConnection connection = ((ConnectionHolder) second).connection;
                ComponentName componentName = (ComponentName) first;
                connection.checkOnWorkerThread();
                if (connection.service != null) {
                    connection.service = null;
                    connection.logger().verboseLog.logWith(componentName, "Disconnected from device MeasurementService");
                    connection.checkOnWorkerThread();
                    connection.reconnect();
                }
                return;
            }

            // Appends the runnable to the queue's pending list, creating the list on first use,
            // then asks the queue to process its pending tasks.
            case 8: {
                DeferredWorkQueue workQueue = (DeferredWorkQueue) first;
                workQueue.ensureInitialized();
                workQueue.scheduler().checkOnWorkerThread();
                if (workQueue.pendingTasks == null) {
                    workQueue.pendingTasks = new ArrayList<>();
                }
                workQueue.pendingTasks.add((Runnable) second);
                workQueue.processPendingTasks();
                return;
            }

            // After ensureHandler, posts a message with code 110 carrying the surface holder; if
            // there is still no handler, the surface is not forwarded.
            case 9: {
                SurfaceHandler surfaceHandler = (SurfaceHandler) second;
                SurfaceHandler.ensureHandler(surfaceHandler);
                if (SurfaceHandler.getHandler(surfaceHandler) != null) {
                    SurfaceHandler.getHandler(surfaceHandler).obtainMessage(110, (SurfaceHolder) first).sendToTarget();
                }
                return;
            }

            // Loads the ad request; an IllegalStateException from the controller is passed to
            // Qb.c(context).a with the label BaseAdView.loadAd instead of being rethrown.
            case 10: {
                BannerAdView bannerAdView = (BannerAdView) first;
                AdRequest adRequest = (AdRequest) second;
                try {
                    bannerAdView.adController.loadAd(adRequest.request);
                } catch (IllegalStateException e) {
                    Qb.c(bannerAdView.getContext()).a("BaseAdView.loadAd", e);
                }
                return;
            }

            // Calls the completion callback with the finished task while holding the lock on
            // target, so it never runs at the same time as other code synchronized on that object.
            case 11: {
                ContinuationTask continuationTask2 = (ContinuationTask) second;
                synchronized (continuationTask2.target) {
                    CompleteCallback completeCallback = (CompleteCallback) continuationTask2.listener;
                    completeCallback.onComplete((Task) first);
                }
                return;
            }

            // Runs the continuation on the finished task's result and chains the returned task's
            // outcome into continuationTask; errors fail it and cancellation cancels it.
            case 12: {
                ContinuationTask continuationTask = (ContinuationTask) second;
                Task then;
                try {
                    then = ((Continuation) continuationTask.target).then(((Task) first).getResult());
                } catch (TaskRuntimeException e) {
                    // Example: a TaskRuntimeException wrapping an IOException reports the
                    // IOException, while one whose cause is not an Exception reports the
                    // TaskRuntimeException itself.
                    if (e.getCause() instanceof Exception) {
                        continuationTask.onFailure((Exception) e.getCause());
                        return;
                    }
                    continuationTask.onFailure(e);
                    return;
                } catch (CancellationException unused2) {
                    continuationTask.onCanceled();
                    return;
                } catch (Exception e2) {
                    continuationTask.onFailure(e2);
                    return;
                }
                // A null task from the continuation cannot be chained, so it becomes a
                // NullPointerException failure.
                if (then == null) {
                    continuationTask.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The success, failure and completion listeners all use the same immediate
                    // runner.
                    TaskRunner taskRunner = TaskExecutor.IMMEDIATE;
                    then.addOnSuccessListener(taskRunner, continuationTask);
                    then.addOnFailureListener(taskRunner, continuationTask);
                    TaskImpl taskImpl = (TaskImpl) then;
                    ContinuationTask handler = new ContinuationTask(taskRunner, (CompletionListener) continuationTask);
                    taskImpl.listenerQueue.add(handler);
                    taskImpl.flushIfComplete();
                }
                return;
            }

            // Reports the elapsed time under the key cld_r; for example a start of 5000 ms and a
            // run at 5250 ms gives 250.
            case 13: {
                long elapsed = SystemClock.elapsedRealtime() - (Long) second;
                CldReporter.report((Xk) first, "cld_r", elapsed);
                return;
            }

            // Initializes ads for the application while holding the initializer's lock, so this
            // never overlaps other code synchronized on that lock.
            case 14: {
                AdsInitializer initializer = (AdsInitializer) first;
                MyApplication application = (MyApplication) second;
                synchronized (initializer.lock) {
                    initializer.initialize(application);
                }
                return;
            }

            // If the consent state for the request's context and keys is not cached, it starts
            // loading it; if it is cached, it submits a ConsentTask for the request to the
            // executor in second.
            case 15: {
                AppCore appCore = AppCore.instance;
                ConsentChecker consentChecker = appCore.consentChecker;
                ConsentRequest consentRequest = (ConsentRequest) first;
                if (!consentChecker.isCached(consentRequest.context, consentRequest.primaryKey, consentRequest.secondaryKey)) {
                    Context context = consentRequest.context;
                    appCore.consentChecker.load(context, consentRequest.primaryKey, consentRequest.secondaryKey);
                } else {
                    ((wd) second).execute(new ConsentTask(consentRequest, 3));
                }
                return;
            }

            // Starts a move animation for each queued item, registers its holder among the
            // controller's running moves and attaches a listener built with the deltas, then
            // empties the batch and removes it from the controller's pending lists.
            case 16: {
                ArrayList list = (ArrayList) first;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    AnimationItem animationItem = (AnimationItem) it.next();
                    ItemHolder viewHolder = animationItem.holder;

                    AnimationController controller = (AnimationController) second;
                    View view = viewHolder.itemView;
                    // Example: fromX 40 and toX 100 give deltaX 60, so translationX is animated to
                    // 0, and with equal fromY and toY the Y axis is left unchanged.
                    int deltaX = animationItem.toX - animationItem.fromX;
                    int deltaY = animationItem.toY - animationItem.fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animator = view.animate();
                    controller.moveAnimations.add(viewHolder);
                    animator.setDuration(controller.moveDuration).setListener(new ItemAnimatorListener(controller, viewHolder, deltaX, view, deltaY, animator)).start();
                }
                // The batch is emptied and detached only after every item in it has started.
                list.clear();
                ((AnimationController) second).movesList.remove(list);
                return;
            }

            // Reads the first array element; when it is non-null, passes it to Ks.j0 and puts the
            // result at the front of queue.a while holding the queue's lock.
            case 17: {
                pk adConfig = ((pk[]) second)[0];
                if (adConfig != null) {
                    Hq queue = ((AdLoaderHolder) first).queue;
                    nw entry = Ks.j0(adConfig);
                    synchronized (queue) {
                        queue.a.addFirst(entry);
                    }
                }
                return;
            }

            // Evaluates the JavaScript string in the bridge's web view with no result callback.
            case 18:
                ((JsBridge) ((JsBridgeHolder) first).bridge).webView.evaluateJavascript((String) second, null);
                return;

            // Installs context in storage while runnable runs and restores the previous value in
            // finally, even when runnable throws; a throwable is first passed to C_2.a and then
            // rethrown.
            case 19: {
                P_2 context = (P_2) first;
                Runnable runnable2 = (Runnable) second;
                V_2 storage = com.google.android.gms.internal.mlkit_vision_digital_ink.U_2.c();
                P_2 previous = com.google.android.gms.internal.mlkit_vision_digital_ink.U_2.b(storage, context);
                try {
                    runnable2.run();
                    return;
                } catch (Throwable throwable) {
                    C_2.a(throwable);
                    throw throwable;
                } finally {
                    com.google.android.gms.internal.mlkit_vision_digital_ink.U_2.b(storage, previous);
                }
            }

            // Drains the executor's queue on this thread.
            case 20:
                drainQueue();
                return;

            // Blocks on future.get and copies its value into completer; any throwable, including
            // interruption, is wrapped in a new Exception and set as the failure.
            case 21: {
                TaskCompleter completer = (TaskCompleter) first;
                Future future = (m3_2) second;
                try {
                    completer.setResult(future.get());
                } catch (Throwable th) {
                    completer.setException(new Exception(th));
                }
                return;
            }

            // Detaches the callbacks so the application stops notifying them.
            case 22:
                ((Application) first).unregisterActivityLifecycleCallbacks((ActivityCallbacks) second);
                return;

            // Delivers to the subscriber through the event bus.
            case 23:
                notifyCompletion();
                return;

            // When the config forbids network operations, installs a StrictMode thread policy that
            // kills the process on network access from this thread, then runs the job.
            case 24: {
                ExecutorConfig config = (ExecutorConfig) second;
                if (config.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    Runnable runnable = (Runnable) first;
                    runnable.run();
                } catch (Throwable th3) {
                    // Level 6 is Log.ERROR, so the message is written only when that tag is
                    // loggable at error level.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th3);
                    }
                }
                return;
            }

            // Hands the bundle to the channel's callback as a ready message channel.
            case 25:
                ((ChannelHolder) second).callback.onMessageChannelReady((Bundle) first);
                return;

            // Passes the retrieved typeface on only when a font callback is set.
            case 26: {
                FontCallback fontCallback = (FontCallback) ((ConfigBuilder) first).fontCallback;
                if (fontCallback != null) {
                    fontCallback.onFontRetrieved((Typeface) second);
                }
                return;
            }

            // Resumes the intercepted source with a failure built from the throwable in second.
            case 27:
                TaskSources.intercepted((TaskSource) first).resumeWith(TaskFailures.createFailure((Throwable) second));
                return;

            // Maps first through the observable's mapper under its lock and publishes the result
            // only on change, from null to non-null or to an unequal value. Example: current null
            // and mapped null publishes nothing, while current "a" and mapped null publishes null.
            default:
                synchronized (((Observable) second).lock) {
                    Object mapped = ((Observable) second).mapper.apply(first);
                    Observable observable = (Observable) second;
                    Object current = observable.value;
                    if (current == null && mapped != null) {
                        observable.value = mapped;
                        observable.target.setValue(mapped);
                    } else if (current != null && !current.equals(mapped)) {
                        observable.value = mapped;
                        observable.target.setValue(mapped);
                    }
                }
                return;
        }
    }

    // Runs queued tasks until the queue is empty, keeping the executor's worker state up to date.
    private void drainQueue() {
        // Once true, this worker already owns the queue, so later passes skip the state check and
        // the counter increment.
        boolean hasSetRunning = false;
        // Interrupts seen between items are collected here and restored on the thread at exit, so
        // one item's interrupt does not carry into the next.
        boolean interrupted = false;
        try {
            try {
                while (true) {
                    // State changes and polling happen under the queue's lock, while the item
                    // itself runs outside it so the lock is not held during execution.
                    synchronized (((u3_2) second).b) {
                        if (!hasSetRunning) {
                            u3_2 executor = (u3_2) second;
                            // State 4, which toString shows as RUNNING, makes this worker exit
                            // without taking any item.
                            if (executor.e == 4) {
                                break;
                            }
                            // On the first pass it increments c and sets the state to 4 before
                            // polling.
                            executor.c += 1L;
                            executor.e = 4;
                        }
                        // An empty queue sets the state back to 1, shown as IDLE, under the same
                        // lock and ends the loop.
                        if ((first = (Runnable) ((u3_2) second).b.poll()) == null) {
                            ((u3_2) second).e = 1;
                            break;
                        }
                    }
                    // Thread.interrupted reads and clears the flag, so each item starts
                    // uninterrupted.
                    interrupted |= Thread.interrupted();
                    try {
                        ((Runnable) first).run();
                    } catch (RuntimeException e) {
                        // A RuntimeException from one item is logged at SEVERE and the loop goes
                        // on to the next; an Error is not caught here.
                        u3_2.f.logp(Level.SEVERE, "com.google.common.util.concurrent.SequentialExecutor$QueueWorker", "workOnQueue", "Exception while executing runnable " + (Runnable) first, e);
                    } finally {
                        // Cleared so toString reports the executor state instead of a finished
                        // item.
                        first = null;
                    }
                    hasSetRunning = true;
                }
            } finally {
                // Restores any interrupt collected while draining before the method returns or
                // throws.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } catch (Error e) {
            // An Error escaping an item resets the state to 1 before it is rethrown, so the
            // executor is not left at state 4.
            synchronized (((u3_2) second).b) {
                ((u3_2) second).e = 1;
            }
            throw e;
        }
    }

    /**
     * Waits for the subscriber's ready signal and then, holding the subscriber lock and then the
     * bus lock in that order, delivers only if the subscriber is still registered with default
     * dispatch, removes it afterwards, and dispatches pending work whether or not delivery
     * happened.
     */
    private void notifyCompletion() {
        Subscriber subscriber = (Subscriber) first;
        // The wait happens before either lock is taken, so neither lock is held while waiting.
        subscriber.readySignal.await();
        synchronized (subscriber.lock) {
            synchronized (((EventBus) second)) {
                SubscriberRegistry registry = ((EventBus) second).registry;
                Subscriber target = (Subscriber) first;
                // The test builds a new Subscription, so it depends on Subscription equality
                // rather than identity.
                if (registry.subscriptions.contains(new Subscription(target, Dispatch.DEFAULT))) {
                    ((EventBus) second).deliveryContext.prepare();
                    EventBus bus = (EventBus) second;
                    Subscriber receiver = (Subscriber) first;
                    try {
                        receiver.deliver(bus.deliveryContext, bus.config, bus.options);
                    } catch (Throwable th) {
                        // A throwable from delivery is wrapped in SubscriberException, and then
                        // neither the removal nor the pending dispatch below runs.
                        throw new SubscriberException(th);
                    }
                    ((EventBus) second).remove((Subscriber) first);
                }
                ((EventBus) second).dispatchPending();
            }
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // The kind-0 text is built from the class's simple name with second attached through a
            // new W2_2 entry.
            case 0: {
                String simpleName = MultiTask.class.getSimpleName();

                androidx.work.o_2 o = new androidx.work.o_2(simpleName, 28);
                W2_2 w2 = new W2_2(22, false);
                ((W2_2) o.d).c = w2;
                o.d = w2;
                w2.b = (ie) this.second;

                return o.toString();
            }

            case 19:
                // Shows the wrapped runnable being propagated.
                return "propagating=[" + ((Runnable) second) + "]";

            // While an item runs it shows that item; otherwise it maps state 1 to 4 to IDLE,
            // QUEUING, QUEUED or RUNNING and prints null for any other value. Example: state 3
            // with no running item gives SequentialExecutorWorker{state=QUEUED}.
            case 20: {
                Runnable runnable = (Runnable) first;
                if (runnable != null) {
                    return Strings.concat("SequentialExecutorWorker{running=", runnable.toString(), "}");
                }
                int i = ((u3_2) second).e;
                String str = "null";
                if (i == 1) {
                    str = "IDLE";
                } else if (i == 2) {
                    str = "QUEUING";
                } else if (i == 3) {
                    str = "QUEUED";
                } else if (i == 4) {
                    str = "RUNNING";
                }

                return Strings.concat("SequentialExecutorWorker{state=", str, "}");
            }

            default:
                // Other kinds use the default Object text.
                return super.toString();
        }
    }
}
