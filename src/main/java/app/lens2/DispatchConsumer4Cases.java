/*
 * DispatchConsumer4 is a ValueConsumer whose single accept method runs one of several callback
 * bodies, chosen by kind. Each constructor fixes kind to one value and stores its two arguments in
 * first and second. accept then casts first, second and the incoming value to the types that
 * kind's case expects, so a consumer must only be fed values of that case's type. The cases cover
 * reacting to a graph executor's error, tracking depth frames with pooled state, recording a start
 * time on subscribe, handing off a URI request, caching face results, one-time profiling setup,
 * publishing lens load metrics, sending a debug command and resetting a resolver's status.
 */
package app.lens2;

// Moved out of DispatchConsumer4.java (stays on build/excluded.txt): its kinds 0-5 and 7-11 with their
// constructors, accept's cases for them and the imports only they use. Each needs a class found nowhere
// in the tree (TimedFrameSource, DepthTracker, DepthData, FaceCache, StatusRelay, TraceTransport,
// media.FaceDetection, pool.ObjectPool, the a2_2/z7_2/b7_2 profiling enums ...), a member found nowhere
// (ActionHandler3.getHandler, Descriptor.source, LensCore2.getTransport) or a class still out (DagMachine,
// RemoteAssetsProcessor, ResourceRequestMapper, ComponentRegistry, LensComponent). Kind 6 (an event
// publisher's on-subscribe hook) and kind 12 (the default branch, a failed lens apply reported as false)
// stay in DispatchConsumer4.java. The original class header and the imports of the file are kept below
// as they were; accept's switch holds the moved cases.
// Kind 3 (RemoteAssetsProcessor's download consumer) went back to DispatchConsumer4.java.
// Kind 4 (ResourceRequestMapper's response hand-off to onResult) went back to DispatchConsumer4.java.

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import android.net.Uri;

import callback.ResultCallback;
import com.belrorix.camerakit.lenses.LensesComponent;
import media.FaceDetection;
import pool.ObjectPool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchConsumer4 implements ValueConsumer {
    // Selects which captured callback body runs in accept.
    public final int kind;
    /**
     * The first object captured by the constructor; its type depends on kind, for example the
     * DagMachine for kind 0 or the AtomicBoolean guard for kind 8.
     */
    public final Object first;
    /**
     * The second captured object, paired with first by the same constructor; accept casts it
     * according to kind.
     */
    public final Object second;

    @Override
    public final void accept(Object o) {
        // The switch has no default branch, so a kind with no case here makes accept return
        // without doing anything.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 handles a Throwable from the machine's stream; first and second must
                    // be the DagMachine and CompositeDisposable given to its constructor.
                    DagMachine dagMachine = (DagMachine) this.first;
                    CompositeDisposable compositeDisposable = (CompositeDisposable) this.second;
                    Throwable error = (Throwable) o;
                    // The Kotlin checks throw on a null captured value before any work starts.
                    Intrinsics.checkNotNullParameter(dagMachine, "this$0");
                    Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
                    Intrinsics.stringPlus("DagMachineImpl#", (String) ListOps.firstOrNull(dagMachine.executor.names));
                    Intrinsics.stringPlus("error = ", error);
                    // Resets the machine's graph to waiting and gives it a SwitchingAction over
                    // the captured CompositeDisposable, built with mode 0.
                    com.belrorix.camerakit.internal.CameraKitUtils.resetWaiting(dagMachine.graph, new SwitchingAction(compositeDisposable, 0));
                    return;
                }
            case 1:
                {
                    LazyValue2 previousDepthData = (LazyValue2) this.first;
                    DepthTracker tracker = (DepthTracker) this.second;
                    DepthData depthData = (DepthData) o;
                    Intrinsics.checkNotNullParameter(previousDepthData, "$previousDepthData");
                    Intrinsics.checkNotNullParameter(tracker, "this$0");
                    // Kind 1 compares the incoming depth data with the snapshot held in
                    // previousDepthData; on the first call that snapshot is null, so each previous
                    // field compares as null.
                    DepthData previous = (DepthData) previousDepthData.value;
                    DepthFrame noFrame = null;
                    CameraProperties previousProperties = previous == null ? null : ((DepthCameraState) previous).getCameraProperties();
                    DepthCameraState current = (DepthCameraState) depthData;
                    // Update the tracker only when the depth data differs from the previous one.
                    unchanged: {
                        // The tracker update is skipped only when camera properties, left frame
                        // and right frame all equal the snapshot's. For example, on a first call
                        // with non-null properties, null differs from them, so the tracker is
                        // updated.
                        if (Intrinsics.areEqual(previousProperties, current.getCameraProperties())) {
                            DepthData previousLeft = (DepthData) previousDepthData.value;
                            if (Intrinsics.areEqual(previousLeft == null ? null : ((DepthCameraState) previousLeft).getLeftDepthFrame(), current.getLeftDepthFrame())) {
                                DepthData previousRight = (DepthData) previousDepthData.value;
                                if (Intrinsics.areEqual(previousRight != null ? ((DepthCameraState) previousRight).getRightDepthFrame() : noFrame, current.getRightDepthFrame())) {
                                    break unchanged;
                                }
                            }
                        }
                        // Camera properties are taken only while the tracker has none; a later
                        // change of properties updates the frames but leaves the first properties
                        // in place.
                        if (tracker.cameraProperties == null) {
                            tracker.cameraProperties = current.getCameraProperties();
                        }
                        // Both frames are overwritten whenever any of the three values changed,
                        // even if only the properties differed.
                        tracker.leftDepthFrame = current.getLeftDepthFrame();
                        tracker.rightDepthFrame = current.getRightDepthFrame();
                    }
                    // Return the old state to the pool and remember a pooled copy of the current one.
                    DepthData stale = (DepthData) previousDepthData.value;
                    // The old snapshot goes back to the pool before a new one is acquired, so the
                    // acquire below may hand back that same object, which is then overwritten.
                    if (stale != null) {
                        DepthCameraState staleState = (DepthCameraState) stale;
                        DefaultPool.pool.release(staleState);
                    }
                    ObjectPool<DepthCameraState> pool = DefaultPool.pool;
                    CameraProperties cameraProperties = current.getCameraProperties();
                    DepthFrame leftDepthFrame = current.getLeftDepthFrame();
                    DepthFrame rightDepthFrame = current.getRightDepthFrame();
                    // acquire returns null when the pool has nothing to give, so a fresh
                    // DepthCameraState is created instead.
                    DepthCameraState copy = pool.acquire();
                    if (copy == null) {
                        copy = new DepthCameraState();
                    }
                    copy.cameraProperties = cameraProperties;
                    copy.leftDepthFrame = leftDepthFrame;
                    copy.rightDepthFrame = rightDepthFrame;
                    // The snapshot holds the current object's field references, not the object
                    // itself, so the next call compares against these three values.
                    previousDepthData.value = copy;
                    return;
                }
            case 2:
                {
                    CounterValue startMillis = (CounterValue) this.first;
                    TimedFrameSource frameSource = (TimedFrameSource) this.second;
                    SubscriptionToken subscription = (SubscriptionToken) o;
                    Intrinsics.checkNotNullParameter(startMillis, "$lensProcessingTimingsStartMillis");
                    Intrinsics.checkNotNullParameter(frameSource, "this$0");
                    // Kind 2 runs when a subscription starts and stores the start gate's reading,
                    // in milliseconds, into the shared counter. The subscription token itself is
                    // not used.
                    startMillis.value = frameSource.startGate.read(TimeUnit.MILLISECONDS);
                    return;
                }
            case 5:
                {
                    ActionHandler uriHandler = (ActionHandler3) this.first;
                    UriRequest2 request = (UriRequest2) this.second;
                    SubscriptionToken subscription = (SubscriptionToken) o;
                    Intrinsics.checkNotNullParameter(uriHandler, "$uriHandler");
                    Intrinsics.checkNotNullParameter(request, "$request");
                    // Kind 5 runs on subscribe, ignores the token and passes the captured request
                    // to the handler's consumer.
                    uriHandler.getHandler().accept(request);
                    return;
                }
            case 7:
                {
                    FaceCache faceCache = (FaceCache) this.first;
                    FaceDetection.Input.Source.Image image = (FaceDetection.Input.Source.Image) this.second;
                    List faces = (List) o;
                    Intrinsics.checkNotNullParameter(faceCache, "this$0");
                    Intrinsics.checkNotNullParameter(image, "$image");
                    Map cachedFaces = faceCache.faces;
                    // The image must be a UriImage, or this cast throws ClassCastException; its
                    // uri becomes the cache key.
                    Uri uri = ((FaceDetection.Input.Source.Image.UriImage) image).uri;
                    Intrinsics.checkNotNullExpressionValue(faces, "faces");
                    // put replaces any face list already cached for the same uri, so the latest
                    // detection result wins.
                    cachedFaces.put(uri, faces);
                    return;
                }
            case 8:
                {
                    AtomicBoolean started = (AtomicBoolean) this.first;
                    LensCore2 lensCore = (LensCore2) this.second;
                    ProfilingConfig config = (ProfilingConfig) o;
                    Type genericType = ProfilingBackendMapper.genericType;
                    com.belrorix.camerakit.internal.a2_2 framesGpu = com.belrorix.camerakit.internal.a2_2.FRAMES_GPU;
                    com.belrorix.camerakit.internal.a2_2 productionGpu = com.belrorix.camerakit.internal.a2_2.PRODUCTION_PERFORMANCE_GPU;
                    com.belrorix.camerakit.internal.a2_2 framesCpu = com.belrorix.camerakit.internal.a2_2.FRAMES_CPU;
                    com.belrorix.camerakit.internal.a2_2 productionCpu = com.belrorix.camerakit.internal.a2_2.PRODUCTION_PERFORMANCE_CPU;
                    Intrinsics.checkNotNullParameter(started, "$started");
                    Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
                    com.belrorix.camerakit.internal.z7_2 profilingMode = config.profilingMode;
                    com.belrorix.camerakit.internal.b7_2 tracingMode = config.tracingMode;
                    // Configure profiling only once, and only when a profiling mode is set.
                    if (profilingMode != com.belrorix.camerakit.internal.z7_2.NONE && started.compareAndSet(false, true)) {
                        // The tracing ordinal picks the backend: 0 is PLOG, 1 is SYSTRACE and 2 is
                        // STATISTICAL. Any other ordinal throws NoWhenBranchMatchedException after
                        // the flag has already been set.
                        int tracingOrdinal = tracingMode.ordinal();
                        com.belrorix.camerakit.internal.h3_2 backend;
                        if (tracingOrdinal != 0) {
                            if (tracingOrdinal != 1) {
                                if (tracingOrdinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                backend = com.belrorix.camerakit.internal.h3_2.STATISTICAL;
                            } else {
                                backend = com.belrorix.camerakit.internal.h3_2.SYSTRACE;
                            }
                        } else {
                            backend = com.belrorix.camerakit.internal.h3_2.PLOG;
                        }
                        int profilingOrdinal = profilingMode.ordinal();
                        TraceTransport transport;
                        Set categories;
                        // The profiling ordinal picks the categories: 1 gives the two CPU
                        // categories, 2 the two GPU ones, and 3 or 4 all four. Any other ordinal
                        // returns without configuring while the started flag stays true.
                        if (profilingOrdinal != 1) {
                            if (profilingOrdinal != 2) {
                                if (profilingOrdinal != 3) {
                                    if (profilingOrdinal != 4) {
                                        return;
                                    }
                                    transport = lensCore.getTransport();
                                    categories = FlowUtilsKt.setOf(new com.belrorix.camerakit.internal.a2_2[]{productionCpu, framesCpu, productionGpu, framesGpu});
                                } else {
                                    transport = lensCore.getTransport();
                                    categories = FlowUtilsKt.setOf(new com.belrorix.camerakit.internal.a2_2[]{productionCpu, framesCpu, productionGpu, framesGpu});
                                }
                            } else {
                                transport = lensCore.getTransport();
                                categories = FlowUtilsKt.setOf(new com.belrorix.camerakit.internal.a2_2[]{productionGpu, framesGpu});
                            }
                        } else {
                            transport = lensCore.getTransport();
                            categories = FlowUtilsKt.setOf(new com.belrorix.camerakit.internal.a2_2[]{productionCpu, framesCpu});
                        }
                        // The transport gets the chosen categories and a one-element set holding
                        // the backend; for example, ordinal 2 with tracing ordinal 1 configures
                        // the GPU pair with SYSTRACE.
                        transport.configure(categories, FlowUtilsKt.singletonSet(backend));
                    }
                    return;
                }
            case 9:
                {
                    ComponentRegistry registry = (ComponentRegistry) this.first;
                    ElapsedTimer timer = (ElapsedTimer) this.second;
                    LensResult result = (LensResult) o;
                    Intrinsics.checkNotNullParameter(registry, "this$0");
                    // Kind 9 publishes only for a LensSuccess. The event carries the lens id with
                    // "UNKNOWN", the timer's elapsed milliseconds and fixed CHECKSUM and UNKNOWN
                    // values; any other result publishes nothing.
                    if (result instanceof LensSuccess) {
                        registry.storage.publish(new LensResolvedEvent(new LensId(((LensSuccess) result).lens.id, "UNKNOWN"), new LoadMetrics(timer.elapsed(TimeUnit.MILLISECONDS)),
                                com.belrorix.camerakit.internal.s6_2.CHECKSUM, com.belrorix.camerakit.internal.q5_2.UNKNOWN,
                                null));
                    } else {
                        boolean failed = result instanceof LensFailed;
                    }
                    return;
                }
            case 10:
                {
                    com.belrorix.camerakit.internal.LensDebugMode debugMode = (com.belrorix.camerakit.internal.LensDebugMode) this.first;
                    LensComponent component = (LensComponent) this.second;
                    Intrinsics.checkNotNullParameter(debugMode, "$debugMode");
                    Intrinsics.checkNotNullParameter(component, "this$0");
                    ValueConsumer<DebugCommand> consumer;
                    Action action;
                    // Kind 10 ignores its argument and picks the command by debug mode:
                    // INTERNAL_DEBUG sends EmptyAction, and any other mode sends DefaultAction.
                    // Both go to the same consumer taken from the lens core.
                    if (debugMode == com.belrorix.camerakit.internal.LensDebugMode.INTERNAL_DEBUG) {
                        consumer = ((ProcessorPipeline) component.getLensCore()).getConsumer();
                        action = EmptyAction.INSTANCE;
                    } else {
                        consumer = ((ProcessorPipeline) component.getLensCore()).getConsumer();
                        action = DefaultAction.INSTANCE;
                    }
                    consumer.accept(action);
                    return;
                }
            case 11:
                {
                    Descriptor content = (Descriptor) this.first;
                    LensObserver2 statusSubject = (StatusRelay) this.second;
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(content, "$content");
                    Intrinsics.checkNotNullParameter(statusSubject, "$statusSubject");
                    Objects.toString(content.source);
                    error.getMessage();
                    Intrinsics.checkNotNullParameter("HttpResourceResolver", "tag");
                    // Kind 11 handles a Throwable by pushing EmptyState2 to the status subject, so
                    // observers see an empty state rather than the error.
                    statusSubject.onNext(EmptyState2.INSTANCE);
                    return;
                }
        }
    }

    /**
     * Builds the kind 10 consumer from a debug mode and the component whose lens core receives the
     * command.
     */
    public DispatchConsumer4(com.belrorix.camerakit.internal.LensDebugMode debugMode, LensComponent component) {
        this.kind = 10;
        this.first = debugMode;
        this.second = component;
    }

    /**
     * Builds kind 8; the AtomicBoolean is case 8's once-only guard, so passing a flag that is
     * already true means configuration never runs.
     */
    public DispatchConsumer4(AtomicBoolean started, LensCore2 lensCore) {
        this.kind = 8;
        this.first = started;
        this.second = lensCore;
    }

    /**
     * Builds kind 2; the counter receives the start gate's milliseconds each time accept is
     * called.
     */
    public DispatchConsumer4(CounterValue startMillis, TimedFrameSource frameSource) {
        this.kind = 2;
        this.first = startMillis;
        this.second = frameSource;
    }

    /**
     * Builds kind 1; previousDepthData is read and rewritten on every accept, so it carries state
     * between calls.
     */
    public DispatchConsumer4(LazyValue2 previousDepthData, DepthTracker tracker) {
        this.kind = 1;
        this.first = previousDepthData;
        this.second = tracker;
    }

    /**
     * Builds kind 7; image must be a UriImage for accept to succeed.
     */
    public DispatchConsumer4(FaceCache faceCache, FaceDetection.Input.Source.Image image) {
        this.kind = 7;
        this.first = faceCache;
        this.second = image;
    }

    /**
     * Builds kind 11, pairing the resolved content with the relay that receives the empty state on
     * error.
     */
    public DispatchConsumer4(Descriptor content, StatusRelay statusSubject) {
        this.kind = 11;
        this.first = content;
        this.second = statusSubject;
    }

    /**
     * Builds kind 9; the timer's elapsed time at the moment of the result becomes the load metric.
     */
    public DispatchConsumer4(ComponentRegistry registry, ElapsedTimer timer) {
        this.kind = 9;
        this.first = registry;
        this.second = timer;
    }

    /**
     * Builds kind 5; the request is handed to the handler's consumer when accept runs.
     */
    public DispatchConsumer4(ActionHandler3 uriHandler, UriRequest2 request) {
        this.kind = 5;
        this.first = uriHandler;
        this.second = request;
    }

    /**
     * Builds kind 0; the disposable container is passed on to the SwitchingAction when an error
     * arrives.
     */
    public DispatchConsumer4(DagMachine dagMachine, CompositeDisposable compositeDisposable) {
        this.kind = 0;
        this.first = dagMachine;
        this.second = compositeDisposable;
    }

}
