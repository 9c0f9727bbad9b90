/*
 * Runs one of several unrelated background tasks chosen by kind. Each constructor fixes the kind
 * and stores its three arguments in the untyped slots first, second and third, and run() casts
 * them back according to that kind. The tasks cover analytics work (storing default event
 * parameters, setting or removing user properties, routing events through an optional
 * event-editing runtime, fetching the app instance id, finishing an upload job), an asset pack
 * session update, an install request with a delayed follow-up, intent processing with a completion
 * signal, scheduling on a worker, a serial executor's one-task-at-a-time drain loop and a load
 * balancer's picker and state update. run() calls drainQueue only for kind 16.
 */
package app.lens3;

// Moved out of TaskRunnable.java (stays on build/excluded.txt): its kinds 0-12, 14, 16 and 19 with their
// constructors, run()'s cases and drainQueue (kind 16). Each needs classes that are out of the build or
// found nowhere (Play services measurement and asset packs, ARCore install, messaging, SerialExecutor's
// paused/drainTask, DeferredForwarder, CallStatus, ChannelHost ...). Kind 17 (SerialExecutor3's scheduled
// task), kinds 13 and 18 (the input setup tasks, with setupRenderPass and sneakyThrow) and toString stay in the hub; kind 15 (DeferredForwarder's onAttach,
// CallStatus read as io.grpc.Status) went back to it. The original class header and the imports are kept below as they were.

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzd;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.belrorix.camerakit.ImageProcessor;
import io.grpc.ConnectivityState;
import com.belrorix.camerakit.internal.DisposableHelper;
import io.grpc.ChannelLogger.ChannelLogLevel;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.lens2.SerialExecutor;
import app.lens2.Metadata;
import app.lens2.RunOnce;
import app.lens2.CancellableReference;
import app.lens2.ExecutorWorker;
import app.lens2.SerialExecutor3;
import app.lens2.DeferredForwarder;
import app.lens2.GrpcMethodHolder;
import app.lens2.ChannelHost;
import app.lens2.CallStatus;

import arcore.InstallServiceClient;
import arcore.InstallStatusCallback;
import assetpacks.AssetPackUpdater;
import assetpacks.SessionManager;
import assetpacks.SessionTask;
import installevents.InstallListener;
import installservice.InstallService;
import measurement.EesEvent;
import measurement.EesFlags;
import measurement.EesRuntime;
import measurement.InstallReferrerService;
import measurement.ResultCallback;
import messaging.IntentProcessor;

import runnables.ForwardingRunnable;
import tasks.CompletionHandle;

public class TaskRunnable implements Runnable{
    // selects which task run() performs
    public final int kind;
    /**
     * Which type goes in each slot depends on kind, and the constructor for that kind decides
     * where each argument goes. run() must cast with the same mapping, so if a constructor's
     * assignments change without the matching case, run() fails with a ClassCastException.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 10 keeps its arguments in declaration order: updater in first, bundle in second, state
     * in third.
     */
    public TaskRunnable(AssetPackUpdater updater, Bundle bundle, AssetPackState state){
        this.kind = 10;
        this.first=updater;
        this.second=bundle;
        this.third=state;
    }
    /**
     * Pulls the next task from the executor's queue into the slot in first, then asks the executor
     * to run its drain task unless it is paused. If the queue is empty, the flag is cleared again.
     */
    public synchronized void drainQueue() {
        // The flag in second guards the hand-off. getAndSet(true) lets only one caller take the
        // next task, and a call made while the flag is set does nothing.
        if (!((AtomicBoolean)second).getAndSet(true)) {
            Runnable r = ((SerialExecutor)third).tasks.poll();
            if (r != null) {
                AtomicReference current=(AtomicReference)first;
                // The slot must be empty here. A task still held means case 16 has not yet taken
                // the previous one out, and that is treated as a broken invariant.
                if (!current.compareAndSet(null, r)) {
                    throw new IllegalStateException("Attempted to set a new task while a task was already there.");
                } else {
                    // While the executor is paused, the task stays in the slot with the flag set,
                    // so later drainQueue calls return early as long as the flag remains set.
                    if (!((SerialExecutor)third).paused.get()) {
                        ((SerialExecutor)third).executorService.execute(((SerialExecutor)third).drainTask);
                    }

                }
            } else {
                ((AtomicBoolean)second).set(false);
            }
        }
    }

    @Override
    public void run(){
        // Cases are keyed by kind. Any kind without its own case, including 19, runs the default
        // balancer branch.
        switch(kind) {
            case 0: {
                // Builds a request bundle naming the package and asks the referrer service for it.
                // A null response and an exception are both only logged, never rethrown.
                InstallReferrerConnection connection=(InstallReferrerConnection)third;
                InstallReferrerReader reader=connection.reader;
                String packageName=connection.packageName;
                InstallReferrerService referrerService=(InstallReferrerService)first;
                ServiceConnection serviceConnection=(ServiceConnection)second;
                reader.runtime.b().i();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);

                try {
                    if (referrerService.requestReferrer(bundle) == null) {
                        reader.runtime.d().f.d("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    reader.runtime.d().f.e("Exception occurred while retrieving the Install Referrer", e.getMessage());
                }

                reader.runtime.b().i();
                com.google.android.gms.measurement.internal.d_2.j();
                throw null;
            }
            case 1: {
                OwnerHolder stub=(OwnerHolder)first;
                String appId=(String)second;
                Bundle parameters=(Bundle)third;
                // Requires a ready database component on the worker thread before anything is
                // written.
                CameraSession database=stub.engine.database;
                MeasurementEngine.requireComponent(database);
                database.checkOnWorkerThread();
                database.checkComponentReady();
                // Wraps the parameters in a logged event with an empty name, origin "dep" and zero
                // timestamps so that utils.toProto can serialize them. Those bytes are what gets
                // stored.
                LoggedEvent event=new LoggedEvent(database.runtime, "", appId, "dep", 0L, 0L, parameters);
                MeasurementUtils utils=database.engine.utils;
                MeasurementEngine.requireComponent(utils);
                byte[] data=utils.toProto(event).toByteArray();

                database.runtime.d().n.f("Saving default event parameters, appId, data size", database.runtime.m.d(appId), data.length);
                ContentValues values=new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", data);

                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                    // clashes on a unique constraint is replaced. A -1 return and an
                    // SQLiteException are both logged rather than thrown.
                    if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                        database.runtime.d().f.e("Failed to insert default event parameters (got -1). appId",
                                com.google.android.gms.measurement.internal.b_2.u(appId));
                    }
                } catch (SQLiteException e) {
                    database.runtime.d().f.f("Error storing default event parameters. appId",
                            com.google.android.gms.measurement.internal.b_2.u(appId), e);
                }

                break;
            }
            // A conditional property whose value is null is a removal request, and any other value
            // sets it. The worker-thread check runs first on both paths.
            case 2:
                ((OwnerHolder)third).engine.ensureWorkerThread();
                if (((ConditionalUserProperty)first).property.getValue() == null) {
                    ((OwnerHolder)third).engine.removeConditionalUserProperty((ConditionalUserProperty)first, (AppMetadata)second);
                } else {
                    ((OwnerHolder)third).engine.setConditionalUserProperty((ConditionalUserProperty)first, (AppMetadata)second);
                }
                break;
            case 3: {
                OwnerHolder stub=(OwnerHolder)third;
                EventParcel event=(EventParcel)first;
                AppMetadata metadata=(AppMetadata)second;
                Objects.requireNonNull(stub);
                // Campaign events whose _cis source is "referrer broadcast" or "referrer API" are
                // renamed before further handling. For example, "_cmp" with _cis "referrer API"
                // continues as "_cmpx" with the same params, origin and timestamp. A "_cmp" event
                // with null params or an empty bundle keeps its name.
                if ("_cmp".equals(event.name)) {
                    EventParams params = event.params;
                    if (params != null && params.bundle.size() != 0) {
                        String source = event.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            stub.engine.logger().l.e("Event has been filtered ", event.toString());
                            event = new EventParcel("_cmpx", event.params, event.origin, event.timestamp);
                        }
                    }
                }

                EesFlags.load();
                MeasurementConfig config = ((OwnerHolder)third).engine.config();
                ConfigFlag<Boolean> eesFlag = KeyConstants.eesEnabled;
                OwnerHolder service = (OwnerHolder)third;
                AppMetadata app = (AppMetadata)second;
                // Every early break below processes the event unchanged. This happens when the
                // flag is off, when the package has no config, when no runtime is loaded, or when
                // the runtime does not apply.
                if (!config.isEnabled(null, eesFlag)) {
                    service.engine.ensureWorkerThread();
                    service.engine.processEvent(event, app);
                    break;
                }

                ConfigStore configStore = service.engine.configStore;
                MeasurementEngine.requireComponent(configStore);
                if (!configStore.hasEesConfig(app.packageName)) {
                    service.engine.ensureWorkerThread();
                    service.engine.processEvent(event, app);
                    break;
                }

                service.engine.logger().n.e("EES config found for", app.packageName);
                ConfigStore store = service.engine.configStore;
                MeasurementEngine.requireComponent(store);
                String packageName=app.packageName;
                EesFlags.load();
                EesRuntime eesRuntime = null;
                // The runtime is looked up only when the flag on the store's runtime is on and the
                // package name is non-empty. Otherwise eesRuntime stays null and the event falls
                // back.
                if (store.runtime.g.isEnabled(null, eesFlag) && !TextUtils.isEmpty(packageName)) {
                    eesRuntime = store.eesRuntimes.lookup(packageName);
                }

                if (eesRuntime == null) {
                    service.engine.logger().n.e("EES not loaded for", app.packageName);
                    service.engine.ensureWorkerThread();
                    service.engine.processEvent(event, app);
                    break;
                }

                boolean applied = false;
                try {
                    MeasurementUtils utils = service.engine.utils;
                    MeasurementEngine.requireComponent(utils);
                    Map<String, Object> parameters = utils.toParameterMap(event.params.copyBundle(), true);
                    // The runtime sees the public event name when one exists, and otherwise the
                    // internal name.
                    String publicName = EventNames.toPublicName(event.name);
                    String eesName = publicName == null ? event.name : publicName;
                    applied = eesRuntime.apply(new EesEvent(eesName, event.timestamp, parameters));
                } catch (zzd e) {
                    service.engine.logger().f.f("EES error. appId, eventName", app.gmpAppId, event.name);
                }

                if (!applied) {
                    service.engine.logger().n.e("EES was not applied to event", event.name);
                    service.engine.ensureWorkerThread();
                    service.engine.processEvent(event, app);
                    break;
                }

                // Once applied, exactly one of the edited event or the original is processed,
                // followed by every created event in list order. For example, a run that edits the
                // event and creates two more gives three processEvent calls.
                if (eesRuntime.isEventEdited()) {
                    service.engine.logger().n.e("EES edited event", event.name);
                    MeasurementUtils utils = service.engine.utils;
                    MeasurementEngine.requireComponent(utils);
                    EventParcel edited = utils.toEventParcel((EesEvent)eesRuntime.state.editedEvent);
                    service.engine.ensureWorkerThread();
                    service.engine.processEvent(edited, app);
                } else {
                    service.engine.ensureWorkerThread();
                    service.engine.processEvent(event, app);
                }

                if (!((List)eesRuntime.state.createdEvents).isEmpty()) {
                    for (EesEvent created : (List<EesEvent>)eesRuntime.state.createdEvents) {
                        service.engine.logger().n.e("EES logging created event", created.name);
                        MeasurementUtils utils = service.engine.utils;
                        MeasurementEngine.requireComponent(utils);
                        EventParcel createdEvent = utils.toEventParcel(created);
                        service.engine.ensureWorkerThread();
                        service.engine.processEvent(createdEvent, app);
                    }
                }
                break;
            }
            // Processes the event for the given app id string, on the worker thread.
            case 4:
                ((OwnerHolder)third).engine.ensureWorkerThread();
                ((OwnerHolder)third).engine.processEventForApp((EventParcel)first, (String)second);
                break;
            case 5:
                ((OwnerHolder)third).engine.ensureWorkerThread();
                // A null value removes the user property, and any other value sets it, after the
                // worker-thread check.
                if (((UserAttribute)first).getValue() == null) {
                    ((OwnerHolder)third).engine.removeUserProperty((UserAttribute)first, (AppMetadata)second);
                } else {
                    ((OwnerHolder)third).engine.setUserProperty((UserAttribute)first, (AppMetadata)second);
                }
                break;
            
            // The caller waits on this same reference object. The exchange runs inside
            // synchronized(reference) because notify() must hold that monitor, and the finally
            // block wakes the waiter even when the remote call fails.
            case 6: {
                AtomicReference reference = (AtomicReference)first;

                synchronized (reference) {
                    try {
                        // Without analytics storage consent, the service is not asked. Both stored
                        // ids are cleared and the reference is set to null.
                        if (((ServiceClient)third).runtime.t().q().g()) {
                            ServiceClient client = (ServiceClient)third;
                            MeasurementServiceBinder binder = client.service;
                            if (binder == null) {
                                client.runtime.d().f.d("Failed to get app instance id");
                            } else {
                                Objects.requireNonNull((AppMetadata)second, "null reference");
                                ((AtomicReference)first).set(binder.getAppInstanceId((AppMetadata)second));
                                String appInstanceId = (String)((AtomicReference)first).get();
                                // Only a non-null id is written to the two runtime slots. The
                                // service is marked used whether or not an id came back.
                                if (appInstanceId != null) {
                                    ((ServiceClient)third).runtime.v().g.set(appInstanceId);
                                    ((ServiceClient)third).runtime.t().f.b(appInstanceId);
                                }

                                ((ServiceClient)third).markServiceUsed();
                            }
                        } else {
                            ((ServiceClient)third).runtime.d().k.d("Analytics storage consent denied; will not get app instance id");
                            ((ServiceClient)third).runtime.v().g.set(null);
                            ((ServiceClient)third).runtime.t().f.b(null);
                            ((AtomicReference)first).set(null);
                        }
                    } catch (RemoteException e) {
                        ((ServiceClient)third).runtime.d().f.e("Failed to get app instance id", e);
                    } finally {
                        // wakes the thread waiting on the reference for the result
                        ((AtomicReference)first).notify();
                    }
                }
                
                break;
            }
            // Follows the same flow as kind 6 but hands the result to a callback instead of a
            // waiting thread. appInstanceId starts as null, so the callback gets null on a missing
            // binder, denied consent or a RemoteException.
            case 7: {
                String appInstanceId = null;
                try {
                    if (((ServiceClient)third).runtime.t().q().g()) {
                        ServiceClient client = (ServiceClient)third;
                        MeasurementServiceBinder binder = client.service;
                        if (binder == null) {
                            client.runtime.d().f.d("Failed to get app instance id");
                        } else {
                            Objects.requireNonNull((AppMetadata)first, "null reference");
                            appInstanceId = binder.getAppInstanceId((AppMetadata)first);
                            if (appInstanceId != null) {
                                ((ServiceClient)third).runtime.v().g.set(appInstanceId);
                                ((ServiceClient)third).runtime.t().f.b(appInstanceId);
                            }

                            ((ServiceClient)third).markServiceUsed();
                        }
                    } else {
                        ((ServiceClient)third).runtime.d().k.d("Analytics storage consent denied; will not get app instance id");
                        ((ServiceClient)third).runtime.v().g.set(null);
                        ((ServiceClient)third).runtime.t().f.b(null);
                    }
                } catch (RemoteException e) {
                    ((ServiceClient)third).runtime.d().f.e("Failed to get app instance id", e);
                } finally {
                    // always hands the (possibly null) id to the caller
                    ((ServiceClient)third).runtime.A().I((ResultCallback)second, appInstanceId);
                }

                break;
            }
            // Without a service binder the parameters are dropped after logging, and a
            // RemoteException is likewise only logged.
            case 8: {
                ServiceClient client=(ServiceClient)third;
                MeasurementServiceBinder binder=client.service;
                if (binder == null) {
                    client.runtime.d().f.d("Failed to send default event parameters to service");
                    return;
                }

                try {
                    Objects.requireNonNull((AppMetadata)first, "null reference");
                    binder.setDefaultEventParameters((Bundle)second, (AppMetadata)first);
                } catch (RemoteException e) {
                    ((ServiceClient)third).runtime.d().f.e("Failed to send default event parameters to service", e);
                }

                return;
            }
            // Logs that the last upload request was processed, then tells the job host the job is
            // finished, passing false.
            case 9: {
                JobServiceHelper helper = (JobServiceHelper)first;
                com.google.android.gms.measurement.internal.b_2 logger=(com.google.android.gms.measurement.internal.b_2)second;
                JobParameters params=(JobParameters)third;
                Objects.requireNonNull(helper);
                logger.n.d("AppMeasurementJobService processed last upload request.");
                ((JobHost)helper.host).finishJob(params, false);
                break;
            }
            // The session update runs under the session manager's lock. The state is posted to the
            // main handler and the extractor is started only when the update returns true.
            case 10: {
                AssetPackUpdater updater = (AssetPackUpdater)first;
                Bundle bundle = (Bundle)second;
                AssetPackState state = (AssetPackState)third;

                SessionManager sessionManager = updater.sessionManager;
                if ((Boolean)sessionManager.runInLock(new SessionTask(sessionManager, bundle, 0))) {
                    updater.mainHandler.post(new ForwardingRunnable(updater, state));
                    updater.extractorProvider.get().start();
                }
                break;
            }
            // new Handler() binds to the current thread's Looper, so this case must run on a
            // thread that has one. The install callback and a runnable posted 3000 ms later both
            // receive this task and the same handled flag. If requestInstall throws a
            // RemoteException, the fullscreen install is launched at once with the listener.
            case 11:
                    try {
                            AtomicBoolean handled = new AtomicBoolean(false);
                            InstallService installService = ((InstallServiceClient)third).installService;

                            String packageName = ((Activity)first).getApplicationInfo().packageName;
                            Bundle module = new Bundle();
                            module.putCharSequence("package.name", "com.google.ar.core");
                            installService.requestInstall(packageName, Collections.singletonList(module), new Bundle(), new InstallStatusCallback(this, handled));
                            new Handler().postDelayed(new ForwardingRunnable(this, handled), 3000L);
                    } catch (RemoteException e) {
                        Log.w("ARCore-InstallService", "requestInstall threw, launching fullscreen.", e);
                        InstallServiceClient client = (InstallServiceClient)third;
                        InstallServiceClient.launchFullscreenInstall((Activity)first, (InstallListener)second);
                    }

                break;
            // The completion source gets its result even when processing throws, so anything
            // waiting on it is released while the exception still propagates.
            case 12: {
                    IntentProcessor processor = (IntentProcessor)first;
                    Intent intent = (Intent)second;
                    CompletionHandle completion = (CompletionHandle)third;
                    Objects.requireNonNull(processor);
                    try {
                        processor.process(intent);
                    } finally {
                        completion.source.trySetResult(null);
                    }
                break;
            }
            // Schedules the task on the worker and stores the returned handle in the reference
            // through DisposableHelper.replace.
            case 14:
                DisposableHelper.replace((CancellableReference)first, ((ExecutorWorker)third).schedule((Runnable)second));
                break;
            case 16: {
                // Takes the stored task out and empties the slot so the next drainQueue can fill
                // it. A null here means the drain ran without a task and fails at once in
                // checkNotNull. The flag is cleared in finally, so a throwing task does not block
                // later drains.
                Object task = ((AtomicReference)first).getAndSet(null);
                Intrinsics.checkNotNull(task);
                try {
                    ((Runnable)task).run();
                } finally {
                    ((AtomicBoolean)second).set(false);
                }

                // The next task is pulled only while the executor's running flag is clear.
                if (!((SerialExecutor)third).running.get()) {
                    drainQueue();
                }
                break;
            }
            default: {
                ChannelHost.BalancerHelper helper = (ChannelHost.BalancerHelper)third;
                ChannelHost host = helper.outer;
                // Updates from a helper that is no longer the host's active helper are ignored.
                if (helper == host.activeHelper) {
                    GrpcMethodHolder picker = host.picker = (GrpcMethodHolder)first;
                    host.pendingTransport.reprocess(picker);
                    ConnectivityState state=(ConnectivityState)second;
                    // A SHUTDOWN state still installs the picker and reprocesses pending work, but
                    // it is neither logged nor passed to the state manager.
                    if (state != ConnectivityState.SHUTDOWN) {
                        ((ChannelHost.BalancerHelper)third).outer.channelLogger
                                .log(ChannelLogLevel.INFO, "Entering {0} state with picker: {1}", state, (GrpcMethodHolder)first);
                        ((ChannelHost.BalancerHelper)third).outer.stateManager.gotoState((ConnectivityState)second);
                    }
                }
                break;
            }
        }
    }

    /**
     * Kind 12 keeps its arguments in declaration order, matching case 12's casts.
     */
    public TaskRunnable(IntentProcessor processor, Intent intent, CompletionHandle completion){
        this.kind = 12;
        this.first=processor;
        this.second=intent;
        this.third=completion;
    }

    /**
     * The arguments are stored out of parameter order: worker in third, reference in first, task
     * in second, as case 14 casts them.
     */
    public TaskRunnable(ExecutorWorker worker, CancellableReference reference, Runnable task){
        this.kind = 14;
        this.third=worker;
        this.first=reference;
        this.second=task;
    }

    /**
     * Only the executor comes from the caller. The empty task slot and the cleared flag belong to
     * this instance and are shared by run() and drainQueue.
     */
    public TaskRunnable(SerialExecutor executor){
        this.kind = 16;
        this.third=executor;
        this.first=new AtomicReference<>();
        this.second=new AtomicBoolean(false);
    }

    /**
     * The helper goes in third, where the default branch reads it, and the picker and state go in
     * first and second.
     */
    public TaskRunnable(ChannelHost.BalancerHelper helper, GrpcMethodHolder picker, ConnectivityState state){
        this.kind = 19;
        this.third=helper;
        this.first=picker;
        this.second=state;
    }

    /**
     * Activity goes in first and listener in second, and the fullscreen fallback in case 11 reads
     * both.
     */
    public TaskRunnable(InstallServiceClient client, Activity activity, InstallListener listener){
        this.kind = 11;
        this.third=client;
        this.first=activity;
        this.second=listener;
    }

    public TaskRunnable(InstallReferrerConnection connection, InstallReferrerService referrerService, ServiceConnection serviceConnection){
        this.kind = 0;
        this.third=connection;
        this.first=referrerService;
        this.second=serviceConnection;
    }

    /**
     * Kind 1 keeps the stub in first, unlike kinds 2 to 5, which keep it in third.
     */
    public TaskRunnable(OwnerHolder stub, String appId, Bundle parameters){
        this.kind = 1;
        this.first=stub;
        this.second=appId;
        this.third=parameters;
    }

    public TaskRunnable(OwnerHolder stub, ConditionalUserProperty property, AppMetadata metadata){
        this.kind = 2;
        this.third=stub;
        this.first=property;
        this.second=metadata;
    }

    /**
     * This overload differs from kind 3's only by its last parameter type: a String app id selects
     * kind 4 and an AppMetadata selects kind 3.
     */
    public TaskRunnable(OwnerHolder stub, EventParcel event, String appId){
        this.kind = 4;
        this.third=stub;
        this.first=event;
        this.second=appId;
    }

    public TaskRunnable(OwnerHolder stub, EventParcel event, AppMetadata metadata){
        this.kind = 3;
        this.third=stub;
        this.first=event;
        this.second=metadata;
    }

    public TaskRunnable(OwnerHolder stub, UserAttribute attribute, AppMetadata metadata){
        this.kind = 5;
        this.third=stub;
        this.first=attribute;
        this.second=metadata;
    }

    /**
     * The reference goes in first, and case 6 both synchronizes and notifies on it.
     */
    public TaskRunnable(ServiceClient client, AtomicReference reference, AppMetadata metadata){
        this.kind = 6;
        this.third=client;
        this.first=reference;
        this.second=metadata;
    }

    /**
     * Overload resolution by last parameter picks the kind: a Bundle selects kind 8 and a
     * ResultCallback selects kind 7.
     */
    public TaskRunnable(ServiceClient client, AppMetadata metadata, Bundle parameters){
        this.kind = 8;
        this.third=client;
        this.first=metadata;
        this.second=parameters;
    }

    public TaskRunnable(ServiceClient client, AppMetadata metadata, ResultCallback callback){
        this.kind = 7;
        this.third=client;
        this.first=metadata;
        this.second=callback;
    }

    /**
     * Kind 9 keeps helper, logger and params in declaration order.
     */
    public TaskRunnable(JobServiceHelper helper, com.google.android.gms.measurement.internal.b_2 logger, JobParameters params){
        this.kind = 9;
        this.first=helper;
        this.second=logger;
        this.third=params;
    }
}
