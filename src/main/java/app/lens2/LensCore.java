/*
 * Keeps the lens engine's services and the work queue for its core manager. The constructor gets
 * each service as a ValueHolder4 from ObservableFactory2, keyed into the ComponentFactoryRegistry,
 * and each getter casts that holder's value. enqueueWork posts work to the core thread's Handler
 * once CoreState is started and holds a handle; otherwise it puts the work on CoreState's queue.
 * Both paths signal taskQueueUpdatedConsumer. dispose sets the volatile disposed flag, cancels the
 * tracked subscriptions once, and releases the core manager only on the thread that owns it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.CameraLogger;

import format.ThreadIdFormatter;
import app.support.DnMessages;

import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;

public final class LensCore implements ScopedSubscriber, ServiceProvider2 {

    /**
     * The DurationConverter passed in as clock; it is separate from clockSource, which is what
     * getClock reads.
     */
    public final DurationConverter clock;

    @Override
    public Marker31 getCameraSettings() {
        // Each getter in this class reads its holder and casts the value. The cast throws
        // ClassCastException if the registry builds some other type for that key.
        return (Marker31) this.cameraSettings.getValue();
    }

    public final ValueHolder4 cameraSettings;

    @Override
    public Marker39 getSessionState() {
        return (Marker39) this.sessionState.getValue();
    }

    public final ValueHolder4 sessionState;

    @Override
    public Marker36 getLensRepository() {
        return (Marker36) this.lensRepository.getValue();
    }

    public final ValueHolder4 lensRepository;

    @Override
    public AnalyticsService getAnalytics() {
        return (AnalyticsService) this.analytics.getValue();
    }

    public final ValueHolder4 analytics;

    @Override
    public LensViewModel getNetwork() {
        return (LensViewModel) this.network.getValue();
    }

    public final ValueHolder4 network;

    @Override
    public SyncMarker getStorage() {
        return (SyncMarker) this.storage.getValue();
    }

    public final ValueHolder4 storage;

    @Override
    public FetchCallback getScheduler() {
        return (FetchCallback) this.scheduler.getValue();
    }

    public final ValueHolder4 scheduler;


    @Override
    public LensMarker12 getClock() {
        return (LensMarker12) this.clockSource.getValue();
    }

    public final ValueHolder4 clockSource;
    public final SchedulerProvider2 qualifiedSchedulers;

    @Override
    public ConfigListener2 getUiBridge() {
        return (ConfigListener2) this.uiBridge.getValue();
    }

    public final ValueHolder4 uiBridge;
    /**
     * Receives UnitValue.INSTANCE each time enqueueWork posts or queues work.
     */
    public final ValueConsumer<UnitValue> taskQueueUpdatedConsumer;

    @Override
    public VolumeSource getBitmojiClient() {
        return (VolumeSource) this.bitmojiClient.getValue();
    }

    public final ValueHolder4 bitmojiClient;


    @Override
    public EmptyMarker4 getFrameSource() {
        return (EmptyMarker4) this.frameSource.getValue();
    }

    public final ValueHolder4 frameSource;

    @Override
    public LensMarker13 getLogger() {
        return (LensMarker13) this.logger.getValue();
    }

    public final ValueHolder4 logger;
    /**
     * Holds the started flag, the queue of pending work, and the handle that carries the core
     * thread's Handler, manager and thread id.
     */
    public final CoreState coreState;
    /**
     * Collects the disposables given to addDisposable and runOnCore; it is disposed on the first
     * dispose call.
     */
    public final CompositeDisposable compositeDisposable;

    @Override
    public ListingHandler getConfig() {
        return (ListingHandler) this.config.getValue();
    }

    public final ValueHolder4 config;

    @Override
    public CaptureSession getTransport() {
        return (CaptureSession) this.transport.getValue();
    }

    public final ValueHolder4 transport;

    @Override
    public EventProcessor getResources() {
        return (EventProcessor) this.resources.getValue();
    }

    public final ValueHolder4 resources;

    @Override
    public ResultConsumer2 getTokenProvider() {
        return (ResultConsumer2) this.tokenProvider.getValue();
    }

    public final ValueHolder4 tokenProvider;

    @Override
    public Marker13 getPreferences() {
        return (Marker13) this.preferences.getValue();
    }

    public final ValueHolder4 preferences;

    @Override
    public Tag7 getCache() {
        return (Tag7) this.cache.getValue();
    }

    public final ValueHolder4 cache;

    @Override
    public Transformer4 getCameraController() {
        return (Transformer4) this.cameraController.getValue();
    }

    public final ValueHolder4 cameraController;

    @Override
    public LensResultFunction getSensors() {
        return (LensResultFunction) this.sensors.getValue();
    }

    public final ValueHolder4 sensors;
    /**
     * Volatile so that enqueueUnlessDisposed and isDisposed, running on other threads, see the
     * write made by dispose.
     */
    public volatile boolean disposed;

    // Returns an empty disposable once the core has been disposed, otherwise enqueues the work.
    public static final Disposable enqueueUnlessDisposed(LensCore lensCore, ExtensionCallback extensionCallback) {
        Disposable disposable;
        if (lensCore.disposed) {
            Runnable emptyRunnable = Functions.NO_OP;
            // Disposing this result only runs a no-op runnable.
            disposable = new RunnableDisposable(emptyRunnable);
        } else {
            disposable = lensCore.enqueueWork(extensionCallback);
        }
        return disposable;
    }

    /**
     * Built in the constructor like the service holders, from keys 22, 21 and 25.
     */
    public final ValueHolder4 pipelineHolder;
    public final ValueHolder4 sessionHolder;
    public final ValueHolder4 auxiliaryHolder;

    public final LensCore addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.compositeDisposable.add(disposable);
        // Returns this so that calls can be chained.
        return this;
    }

    public final LensCore runOnCore(ExtensionCallback<? super LSCoreManagerWrapper, UnitValue> extensionCallback) {
        // The work's disposable is tracked in compositeDisposable, so dispose cancels it along
        // with everything else.
        addDisposable(enqueueWork(extensionCallback));
        return this;
    }

    @Override
    public void dispose() {
        Intrinsics.stringPlus("LOOK:", "DefaultLensCore#dispose");
        // z records whether dispose has already run. Later calls find it true and skip both
        // cleanup steps below.
        boolean z = this.disposed;
        boolean z2 = true;
        this.disposed = true;
        Intrinsics.stringPlus("LOOK:", "DefaultLensCore#dispose:disposables");
        if (!z) {
            this.compositeDisposable.dispose();
        }
        Intrinsics.stringPlus("LOOK:", "DefaultLensCore#dispose:release");
        // The manager is released only on the first call, and only if the core ever got a handle.
        boolean z3 = !z && ((ValueHolder4) this.coreState.handle).hasValue();
        final CoreState coreState2 = this.coreState;
        if (z3) {
            final CoreHandle value = (CoreHandle) ((ValueHolder4) coreState2.handle).getValue();
            // z2 stays true only when dispose is called on the thread recorded in the handle. For
            // example, with threadId 42, a call from thread 42 releases the manager, while a call
            // from thread 7 throws below.
            if (value.threadId != Thread.currentThread().getId()) {
                z2 = false;
            }
            if (z2) {
                final LSCoreManagerWrapper manager = value.manager;
                // detach runs before manager.release(), while the manager is still live.
                CoreState.detach(coreState2, manager);
                CameraLogger tracer = CameraLogger.INSTANCE;
                Objects.toString(manager);
                tracer.verbose("DefaultLensCore");
                manager.release();
                return;
            }
            // By the time this throws, disposed is already set and compositeDisposable is already
            // disposed.
            StringBuilder message = DnMessages.start("Called on a thread with id [");
            ThreadLogUtil.appendThreadIdAndMessage(message, "] while expecting id [");
            throw new IllegalStateException(ThreadIdFormatter.format(message, value.threadId, ']'));
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    public final Disposable enqueueWork(ExtensionCallback<? super LSCoreManagerWrapper, UnitValue> extensionCallback) {
        Intrinsics.checkNotNullParameter(extensionCallback, "work");
        CoreState coreState2 = this.coreState;
        Intrinsics.checkNotNullParameter(extensionCallback, "work");
        RunnableConsumer workDisposable;
        // Both conditions are needed, because being started does not by itself mean a handle
        // exists.
        if (coreState2.started && ((ValueHolder4) coreState2.handle).hasValue()) {
            CoreHandle coreHandle = (CoreHandle) ((ValueHolder4) coreState2.handle).getValue();
            Handler handler = coreHandle.handler;
            // A handle without a Handler falls through to the queue path below.
            if (handler == null) {
                workDisposable = null;
            } else {
                CoreWork subchannelHolder = new CoreWork(coreHandle, extensionCallback);
                handler.post(subchannelHolder);
                // DeferredRemoval keeps both the handle and the posted CoreWork, so disposing the
                // result acts on that exact post.
                DeferredRemoval task2 = new DeferredRemoval(coreHandle, subchannelHolder);
                workDisposable = new RunnableConsumer(task2);
            }
            if (workDisposable != null) {
                this.taskQueueUpdatedConsumer.accept(UnitValue.INSTANCE);
                return workDisposable;
            }
        }
        // No core thread available yet: queue the work until the core starts.
        ((LinkedBlockingDeque) coreState2.queue).add(extensionCallback);
        // Disposing the result runs DispatchTask3 with the state and this callback.
        DispatchTask3 task3 = new DispatchTask3(coreState2, extensionCallback);
        workDisposable = new RunnableConsumer(task3);
        this.taskQueueUpdatedConsumer.accept(UnitValue.INSTANCE);
        return workDisposable;
    }

    /**
     * z is passed to CoreState, and valueConsumer becomes taskQueueUpdatedConsumer.
     */
    public LensCore(ComponentFactoryRegistry componentFactoryRegistry, DurationConverter durationConverter, EventListener eventListener, SchedulerProvider2 schedulerProvider2, boolean z, ValueConsumer<UnitValue> valueConsumer) {
        Intrinsics.checkNotNullParameter(componentFactoryRegistry, "multiComponentFactory");
        Intrinsics.checkNotNullParameter(durationConverter, "clock");
        Intrinsics.checkNotNullParameter(eventListener, "nativeExceptionHandler");
        Intrinsics.checkNotNullParameter(schedulerProvider2, "qualifiedSchedulers");
        Intrinsics.checkNotNullParameter(valueConsumer, "coreTaskQueueUpdatedConsumer");
        this.clock = durationConverter;
        this.qualifiedSchedulers = schedulerProvider2;
        this.taskQueueUpdatedConsumer = valueConsumer;
        CameraLogger.INSTANCE.verbose("DefaultLensCore");
        // coreState is created before the holders, and each holder also receives this core.
        this.coreState = new CoreState(this, componentFactoryRegistry, z);
        this.compositeDisposable = new CompositeDisposable();
        // Across ObservableFactory2 and LazyServiceProvider, this constructor uses each key from 0
        // to 25 exactly once.
        this.cameraSettings = ObservableFactory2.create(componentFactoryRegistry, this, 7);
        this.pipelineHolder = ObservableFactory2.create(componentFactoryRegistry, this, 22);
        this.sessionState = ObservableFactory2.create(componentFactoryRegistry, this, 5);
        this.lensRepository = ObservableFactory2.create(componentFactoryRegistry, this, 11);
        this.analytics = ObservableFactory2.create(componentFactoryRegistry, this, 20);
        this.network = ObservableFactory2.create(componentFactoryRegistry, this, 4);
        this.storage = ObservableFactory2.create(componentFactoryRegistry, this, 8);
        this.scheduler = ObservableFactory2.create(componentFactoryRegistry, this, 9);
        this.clockSource = ObservableFactory2.create(componentFactoryRegistry, this, 17);
        this.uiBridge = ObservableFactory2.create(componentFactoryRegistry, this, 16);
        this.bitmojiClient = ObservableFactory2.create(componentFactoryRegistry, this, 12);
        this.frameSource = ObservableFactory2.create(componentFactoryRegistry, this, 6);
        this.logger = ObservableFactory2.create(componentFactoryRegistry, this, 2);
        this.config = ObservableFactory2.create(componentFactoryRegistry, this, 18);
        MediaUtils.lazy(new LazyServiceProvider(componentFactoryRegistry, this, 15));
        this.transport = ObservableFactory2.create(componentFactoryRegistry, this, 3);
        MediaUtils.lazy(new LazyServiceProvider(componentFactoryRegistry, this, 14));
        this.resources = ObservableFactory2.create(componentFactoryRegistry, this, 19);
        this.tokenProvider = ObservableFactory2.create(componentFactoryRegistry, this, 10);
        this.preferences = ObservableFactory2.create(componentFactoryRegistry, this, 24);
        this.cache = ObservableFactory2.create(componentFactoryRegistry, this, 23);
        this.cameraController = ObservableFactory2.create(componentFactoryRegistry, this, 1);
        this.sensors = ObservableFactory2.create(componentFactoryRegistry, this, 13);
        MediaUtils.lazy(new LazyServiceProvider(componentFactoryRegistry, this, 0));
        this.sessionHolder = ObservableFactory2.create(componentFactoryRegistry, this, 21);
        this.auxiliaryHolder = ObservableFactory2.create(componentFactoryRegistry, this, 25);
    }
}
