/*
 * Serves as both a one-argument mapping function and an observable subscribe action. The integer
 * tag chosen by the constructor decides which branch of apply2 or subscribe runs and how the two
 * stored objects are cast. In apply2, tag 26 turns an activity flag into a lens-load stream or a
 * single false, and the default branch builds a deferred metrics upload from an incoming stub. In
 * subscribe, tag 19 hands the emitter to a DagMachine, and the default branch emits one unit value
 * once the emitter has a no-op disposable attached.
 */
package app.camera.zoom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import com.google.android.exoplayer2.PlaybackException;
import com.belrorix.camerakit.internal.DisposableHelper;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.lens2.AbstractRequestBinding;
import app.lens2.AbstractSessionBase;
import app.lens2.ActionRunnable;
import app.lens2.ActivatedState3;
import app.lens2.Functions;
import app.lens2.CameraFlipEvent;
import app.lens2.CameraSizeProperties;
import app.lens2.CarouselItem;
import app.lens2.CollectionsKt;
import app.lens2.CombineLatestFactory;
import app.lens2.Combiner;
import app.lens2.CompositeDisposable;
import app.lens2.DagMachine;
import app.lens2.SafeSubscriber;
import app.lens2.DeactivatedState;
import app.lens2.DeferredSource;
import app.lens2.Disposable;
import app.lens2.DurationConverter;
import app.lens2.EmptyObservable3;
import app.lens2.ObservableEmitter;
import app.lens2.EventMarker3;
import app.lens2.GrpcMetricPublisher;
import app.lens2.HiddenState;
import app.lens2.IoFunction;
import app.lens2.LensAction;
import app.lens2.LensItem;
import app.lens2.LensLoadMapper;
import app.lens2.LensPrefetcher;
import app.lens2.LensResultFunction;
import app.lens2.Listener2;
import app.lens2.MarkerType;
import app.lens2.MetricsStub;
import app.lens2.MetricsUploadSource;
import app.lens2.ModelMarker;
import app.lens2.NoneVisible;
import app.lens2.Observable;
import app.lens2.RunnableConsumer;
import app.lens2.RunnableDisposable;
import app.lens2.ScalarSingle;
import app.lens2.SchedulerProvider2;
import app.lens2.ServiceProvider2;
import app.lens2.ShownState5;
import app.lens2.ObservableOnSubscribe;
import app.lens2.Triple;
import app.lens2.TurnedOffState;
import app.lens2.TurnedOnState;
import app.lens2.UnitValue;
import app.lens2.ValueSupplier4;
import app.lens2.VisibleState3;
import app.support.RxUtilsKt;

/**
 * Shared callback implementation; {@code tag} selects which captured pair of values is used and how.
 */
// The interfaces whose methods serve only moved tags went with those tags to CallbackAdapterCases.java;
// the original header stands there.
public final class CallbackAdapter implements IoFunction, ObservableOnSubscribe {
    /**
     * Set once by the constructor; both switch statements read it to pick a branch, and the field
     * types of first and second follow from it.
     */
    public final int tag;
    /**
     * First captured value; its runtime type depends on tag and is cast back in each branch.
     */
    public final Object first;
    public final Object second;

    /**
     * Each constructor fixes one tag, and no two constructors share one. Overloads that differ
     * only in the second parameter's static type, such as Iterable against Map, pick different
     * tags.
     */
    // The constructors of tags 1-23, 25, 27 and 29 were moved with their lines to CallbackAdapterCases.java.
    // Tag 19 (DagMachine's kick-off over an emitter) came back with its constructor.
    public CallbackAdapter(ModelMarker marker, ValueSupplier4 handler) {
        // Tag 24 is not named in subscribe's switch, so this adapter runs the default branch
        // there, which emits a single unit value.
        this.tag = 24;
        this.first = marker;
        this.second = handler;
    }

    public CallbackAdapter(Observable lensCore, MarkerType lensLocker) {
        // Tag 26 is the explicit case in apply2, which maps an activity flag.
        this.tag = 26;
        this.first = lensCore;
        this.second = lensLocker;
    }

    public CallbackAdapter(DagMachine machine, CompositeDisposable compositeDisposable) {
        // Tag 19 is the explicit case in subscribe, which passes the emitter to this machine.
        this.tag = 19;
        this.first = machine;
        this.second = compositeDisposable;
    }

    public CallbackAdapter(GrpcMetricPublisher publisher, Iterable events) {
        // Tag 28 is not named in apply2's switch, so it reaches the default branch, which builds
        // the metrics upload.
        this.tag = 28;
        this.first = publisher;
        this.second = events;
    }

    @Override
    public Object apply2(Object o) {
        switch (this.tag) {
            // Tags 17, 18, 20, 23 and 25 were moved with their lines to CallbackAdapterCases.java, so no such tag is built.
            case 26:
                {
                    Observable lensCore = (Observable) first;
                    MarkerType lensLocker = (MarkerType) this.second;
                    Boolean isActive = (Boolean) o;
                    // Each check throws if its value is null, so a null captured value or a null
                    // input fails here before any stream is built.
                    Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
                    Intrinsics.checkNotNullParameter(lensLocker, "$lensLocker");
                    Intrinsics.checkNotNullParameter(isActive, "isActive");
                    // When isActive is true, the result is lensCore mapped through a
                    // LensLoadMapper holding lensLocker and 0. When it is false, the result is a
                    // one-value stream of FALSE, and lensCore is not touched.
                    return isActive.booleanValue() ? lensCore.x0(new LensLoadMapper(lensLocker, 0)) : Observable.h0(Boolean.FALSE);
                }
            default:
                {
                    GrpcMetricPublisher publisher = (GrpcMetricPublisher) first;
                    Iterable events = (Iterable) this.second;
                    // The stub arrives as the function input, so each stub value yields its own
                    // upload source over the same publisher and events.
                    MetricsStub stub = (MetricsStub) o;
                    Intrinsics.checkNotNullParameter(publisher, "this$0");
                    Intrinsics.checkNotNullParameter(events, "$events");
                    Intrinsics.checkNotNullParameter(stub, "stub");
                    MetricsUploadSource uploadSource = new MetricsUploadSource(publisher, events, stub);
                    return new DeferredSource<>(uploadSource, 1);
                }
        }
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (tag) {
            // Tag 21 was moved with its lines to CallbackAdapterCases.java, so no such tag is built.
            case 19:
                {
                    DagMachine machine = (DagMachine) first;
                    CompositeDisposable compositeDisposable = (CompositeDisposable) this.second;
                    Intrinsics.checkNotNullParameter(machine, "this$0");
                    Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    // The composite disposable captured at construction is passed along with the
                    // emitter, so every subscription to this source hands the same composite to
                    // kickOff.
                    machine.kickOff(emitter, compositeDisposable);
                    return;
                }
            default:
                {
                    ModelMarker marker = (ModelMarker) first;
                    ValueSupplier4 handler = (ValueSupplier4) this.second;
                    Intrinsics.checkNotNullParameter(marker, "this$0");
                    Intrinsics.checkNotNullParameter(handler, "$handler");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    // The cast assumes the emitter is a SafeSubscriber; any other implementation
                    // throws ClassCastException here.
                    SafeSubscriber createEmitter = (SafeSubscriber) emitter;
                    // Once the emitter is disposed, nothing is attached and nothing is emitted.
                    if (!createEmitter.isDisposed()) {
                        Runnable emptyAction = Functions.NO_OP;
                        // A disposable wrapping the no-op runnable is attached to the emitter
                        // before the value is sent.
                        DisposableHelper.set(createEmitter, new RunnableDisposable(emptyAction));
                        // Exactly one UnitValue is sent; this branch makes no completion or error
                        // call.
                        createEmitter.onNext(UnitValue.INSTANCE);
                    }
                    return;
                }
        }
    }
}
