/*
 * Runs tracking work on the lens core's thread and reports how long it took. invoke and apply both
 * lead into dispatch, and createEvent wraps the work in an ObservableSourceWrapper. observeValue
 * and ticker build streams through StreamUtils and an IntervalSwitch. The mode set at construction
 * picks the payload: a TrackingEvent installed on the tracker in mode 0, and a pair of result and
 * Disposable in any other mode. The clock and scheduler come from the core; listeners start empty
 * and receive the elapsed milliseconds after each dispatch.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TrackingCallback implements ObservableBridge {
    public final int mode;
    public final LensCore owner;
    public final Tracker tracker;
    public final CopyOnWriteArrayList<Listener> listeners;
    public final Clock clock;
    public final SchedulerProvider2 scheduler;

    public TrackingCallback(LensCore core, Tracker tracker, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.owner = core;
            this.tracker = tracker;
            this.listeners = new CopyOnWriteArrayList<>();
            this.clock = core.clock;
            this.scheduler = core.qualifiedSchedulers;
            return;
        }
        this.owner = core;
        this.tracker = tracker;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = core.clock;
        this.scheduler = core.qualifiedSchedulers;
    }

    /**
     * Returns UnitValue.INSTANCE when it returns normally; when the core is closed, the payload is
     * ignored but listeners still receive a duration.
     */
    public final Object dispatch(Object obj) {
        long start = 0L;
        switch (this.mode) {
            case 0:
                {
                    LensCore core = this.owner;
                    UnitValue result = UnitValue.INSTANCE;
                    // The clock is read only when some listener is registered at the start; a
                    // listener added mid-call gets no duration for this call.
                    boolean timed = !this.listeners.isEmpty();
                    if (timed) {
                        start = this.clock.now(TimeUnit.MILLISECONDS);
                    }
                    boolean open = !core.closed;
                    CoreAccess access = core.coreAccess;
                    if (open) {
                        CoreValue coreValue = (CoreValue) ((ValueHolder4) access.holder).getValue();
                        // Native access is bound to one thread; a call from any other thread
                        // throws before the core is touched.
                        if (!(coreValue.threadId == Thread.currentThread().getId())) {
                            throw new IllegalStateException("Called on a thread with id ["
                                    + Thread.currentThread().getId() + "] while expecting id [" + coreValue.threadId + "]");
                        }
                        LSCoreManagerWrapper manager = coreValue.manager;
                        // The access is bound to the current manager before the tracker and its
                        // event are set.
                        CoreAccess.bind(access, manager);
                        TrackingEvent event = (TrackingEvent) obj;
                        Objects.toString(this.tracker);
                        Objects.toString(event);
                        Intrinsics.checkNotNullParameter("DefaultTracker", "tag");
                        Tracker.prepare(this.tracker);
                        this.tracker.event = event;
                        // Only events that carry a native extension pass it to the core manager.
                        if (event instanceof PlatformTrackingDelegateWithNativeExtension) {
                            manager.setPlatformTrackingNativeExtension(((PlatformTrackingDelegateWithNativeExtension) event).extension);
                        }
                    }
                    if (timed) {
                        // Example: clock readings of 1000 and 1003 give each listener
                        // onDuration(3). CopyOnWriteArrayList iterates over a snapshot, so
                        // listeners changing during the loop do not disturb it.
                        long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - start;
                        for (Listener listener : this.listeners) {
                            listener.onDuration(elapsed);
                        }
                    }
                    return result;
                }
            default:
                {
                    LensCore core = this.owner;
                    boolean timed = !this.listeners.isEmpty();
                    if (timed) {
                        start = this.clock.now(TimeUnit.MILLISECONDS);
                    }
                    boolean open = !core.closed;
                    CoreAccess access = core.coreAccess;
                    if (open) {
                        CoreValue coreValue = (CoreValue) ((ValueHolder4) access.holder).getValue();
                        if (!(coreValue.threadId == Thread.currentThread().getId())) {
                            throw new IllegalStateException("Called on a thread with id ["
                                    + Thread.currentThread().getId() + "] while expecting id [" + coreValue.threadId + "]");
                        }
                        CoreAccess.bind(access, coreValue.manager);
                        // In this mode the payload must be a kotlin.Pair of a TrackedResult and a
                        // Disposable; the Disposable is registered with the tracker's core.
                        kotlin.Pair pair = (kotlin.Pair) obj;
                        TrackedResult result = (TrackedResult) pair.getFirst();
                        Disposable disposable = (Disposable) pair.getSecond();
                        this.tracker.core.addDisposable(disposable);
                        throw null;
                    }
                    if (timed) {
                        long elapsed = this.clock.now(TimeUnit.MILLISECONDS) - start;
                        for (Listener listener : this.listeners) {
                            listener.onDuration(elapsed);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    @Override // app.lens2.ObservableBridge
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // apply and invoke share one path in both modes.
                return invoke(obj);
            default:
                return invoke(obj);
        }
    }

    @Override // app.lens2.ObservableBridge
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 passes dispatch's result through; the other modes drop it and return
                // UnitValue.INSTANCE.
                return dispatch(obj);
            default:
                dispatch(obj);
                return UnitValue.INSTANCE;
        }
    }

    @Override // app.lens2.ObservableBridge
    public Observable createEvent(Object obj) {
        ObservableSourceWrapper im;
        switch (this.mode) {
            case 0:
                // A closed core gets UnitValue.INSTANCE wrapped instead of a call object, so no
                // work is set up. Otherwise the call object carries the owner, this callback and
                // the payload.
                if (this.owner.closed) {
                    UnitValue unit = UnitValue.INSTANCE;
                    im = new ObservableSourceWrapper<>(unit);
                } else {
                    TrackingCall call = new TrackingCall(this.owner, this, obj);
                    im = new ObservableSourceWrapper<>(call);
                }
                return im;
            default:
                if (this.owner.closed) {
                    UnitValue unit = UnitValue.INSTANCE;
                    im = new ObservableSourceWrapper<>(unit);
                } else {
                    Tagged9 call = new Tagged9<>(this.owner, this, obj);
                    im = new ObservableSourceWrapper<>(call);
                }
                return im;
        }
    }

    @Override // app.lens2.ObservableBridge
    public Observable observeValue(Object obj) {
        switch (this.mode) {
            case 0:
                // Both modes delegate to StreamUtils.observe with this callback.
                return StreamUtils.observe(this, obj);
            default:
                return StreamUtils.observe(this, obj);
        }
    }

    @Override // app.lens2.ObservableBridge
    public Observable ticker(long timeInterval, TimeUnit timeUnit) {
        switch (this.mode) {
            case 0:
                {
                    // A null timeUnit throws. The callable built on this callback feeds a
                    // switchMap onto an IntervalSwitch that takes the interval, the unit and this
                    // callback.
                    Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                    BridgeCallable callable = new BridgeCallable(this);
                    return new CallableObservable<>(callable).switchMap(new IntervalSwitch<>(timeInterval, timeUnit, this));
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                    BridgeSupplier supplier = new BridgeSupplier<>(this);
                    // Same as mode 0, but with a supplier and an IntervalSwitch that takes an
                    // extra null argument.
                    return new CallableObservable<>(supplier).switchMap(new IntervalSwitch<>(timeInterval, timeUnit, this, null));
                }
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                // Both modes give the same text: UnitValue.INSTANCE's text followed by ", trace:
                // false]".
                return "" + UnitValue.INSTANCE
                        + ", trace: false]";
            default:
                return "" + UnitValue.INSTANCE
                        + ", trace: false]";
        }
    }
}
