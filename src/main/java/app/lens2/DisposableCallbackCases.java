/*
 * A one-argument callback whose kind, fixed by the constructor overload chosen, selects what
 * invoke does with the three stored values and its argument. For kinds 1 to 5, 10 and 12, invoke
 * runs a call on the second value with the third only while the emitter in first is not disposed,
 * delivers the outcome through onSuccess, and returns UnitValue.INSTANCE. Kind 7 builds a
 * LensCoreBinding around the LensCore passed in, and kind 13 falls to the default branch to build
 * a LandmarkersDataHandler. Any throwable from a branch leaves invoke unwrapped through
 * sneakyThrow.
 */
package app.lens2;

// Moved out of DisposableCallback.java (stays on build/excluded.txt): its kinds 1-5, 7, 10, 12 and 13 (the
// default branch) with their constructors, invoke's cases for them and the imports only they use. Each needs a
// class found nowhere in the tree (Logger2, LensCoreBinding, unnamed.SecondMarker, unnamed.ThirdMarker) or a
// class still out (TrackingCallback, LandmarkersDataHandler). Kinds 6, 9 and 11 (resolving or computing a value
// on the lens core thread) stay in DisposableCallback.java, as do kinds 0 and 8 (put back there).
// The original class header and the imports of the file are kept below as they were; invoke's switch holds the moved cases.

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.belrorix.camerakit.extension.Extension;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.LinkClickListener;
import unnamed.SecondMarker;
import unnamed.ThirdMarker;

public final class DisposableCallback extends RenderableLambda implements ExtensionCallback {
    /**
     * These hold the three constructor arguments; their meaning depends on kind, and invoke casts
     * each to the type its branch expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Set only by the constructor overload and never changed afterwards.
     */
    public final int kind;

    @Override
    public Object invoke(Object p0) {
        // p0 is cast per kind: an LSCoreManagerWrapper for the emitter kinds, a LensCore for kind
        // 7 and a ServiceProvider2 for the default; a null p0 fails the parameter check before any
        // stored value is used.
        try {
            switch (kind) {
                case 1: {
                    SingleEmitter emitter = (SingleEmitter) first;
                    Logger2 logger = (Logger2) second;
                    Object obj = third;
                    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
                    Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
                    // For a disposed emitter the query is not run at all, and invoke still returns
                    // UnitValue.INSTANCE.
                    if (!((SingleCallbackEmitter) emitter).isDisposed()) {
                        Object e = logger.query(obj);
                        ((SingleCallbackEmitter) emitter).onSuccess(e);
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }
                // Kinds 1, 2, 4 and 10 run identical steps; only the constructor overload that
                // made the object differs.
                case 2: {
                    SingleEmitter emitter = (SingleEmitter) first;
                    Logger2 logger = (Logger2) second;
                    Object obj = third;
                    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
                    Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
                    if (!((SingleCallbackEmitter) emitter).isDisposed()) {
                        Object e = logger.query(obj);
                        ((SingleCallbackEmitter) emitter).onSuccess(e);
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }
                case 3: {
                    SingleEmitter emitter = (SingleEmitter) first;
                    Logger2 logger = (Logger2) second;
                    Object obj = third;
                    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
                    Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
                    if (!((SingleCallbackEmitter) emitter).isDisposed()) {
                        // Unlike kind 12, the result of execute is not passed on: the emitter
                        // receives UnitValue.INSTANCE once the call returns.
                        logger.execute(obj);
                        UnitValue a = UnitValue.INSTANCE;
                        ((SingleCallbackEmitter) emitter).onSuccess(a);
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }
                case 4: {
                    SingleEmitter emitter = (SingleEmitter) first;
                    Logger2 logger = (Logger2) second;
                    Object obj = third;
                    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
                    Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
                    if (!((SingleCallbackEmitter) emitter).isDisposed()) {
                        Object e = logger.query(obj);
                        ((SingleCallbackEmitter) emitter).onSuccess(e);
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }
                case 5: {
                    SingleEmitter emitter = (SingleEmitter) first;
                    TrackingCallback tracking = (TrackingCallback) second;
                    Object obj = third;
                    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
                    Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
                    if (!((SingleCallbackEmitter) emitter).isDisposed()) {
                        // Kind 5 asks the TrackingCallback instead of a Logger2, with the same
                        // disposed check and delivery.
                        Object e = tracking.dispatch(obj);
                        ((SingleCallbackEmitter) emitter).onSuccess(e);
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }
                case 7: {
                    LensCore lensCore = (LensCore) p0;
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    // The LazyValue2's value is read here, each time invoke runs, not when the
                    // callback was built, and is cast to ValueConsumer; first and third go in
                    // unchanged beside the LensCore.
                    return new LensCoreBinding(lensCore, (MutablePackedProcessingSizeToProcessingSize) first, (ValueConsumer) ((LazyValue2) second).value, (ValueCell) third);
                }
                case 10: {
                    SingleEmitter emitter = (SingleEmitter) first;
                    Logger2 logger = (Logger2) second;
                    Object obj = third;
                    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
                    Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
                    if (!((SingleCallbackEmitter) emitter).isDisposed()) {
                        Object e = logger.query(obj);
                        ((SingleCallbackEmitter) emitter).onSuccess(e);
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }
                case 12: {
                    SingleEmitter emitter = (SingleEmitter) first;
                    Logger2 logger = (Logger2) second;
                    Object obj = third;
                    LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) p0;
                    Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postIfNotDisposed");
                    if (!((SingleCallbackEmitter) emitter).isDisposed()) {
                        // Here the return value of execute is what onSuccess delivers.
                        Object e = logger.execute(obj);
                        ((SingleCallbackEmitter) emitter).onSuccess(e);
                    }
                    UnitValue a = UnitValue.INSTANCE;
                    return a;
                }

                // Reached by kind 13 and by any kind without its own case; p0 is only checked, and
                // each call builds a new handler from the stored channel, scheduler provider and
                // transformer factory plus Clock.INSTANCE.
                default: {
                    RpcChannel rpcChannel = (RpcChannel) first;
                    SchedulerProvider2 schedulerProvider = (SchedulerProvider2) second;
                    TransformerFactory transformerFactory = (TransformerFactory) third;
                    ServiceProvider2 serviceProvider = (ServiceProvider2) p0;
                    Intrinsics.checkNotNullParameter(serviceProvider, "");
                    LandmarkersDataHandler landmarkersDataHandler = new LandmarkersDataHandler(rpcChannel, schedulerProvider, transformerFactory, Clock.INSTANCE);
                    return landmarkersDataHandler;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow throws by itself, so throwing its return value never completes; a
            // checked exception from a branch leaves invoke unchanged even though invoke declares
            // none.
            throw sneakyThrow(th);
        }
    }

    public DisposableCallback(SingleEmitter emitter, Logger2 logger, Object obj) {
        super(1);
        this.kind = 1;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    /**
     * The LinkClickListener is not stored; the extra parameter only gives this overload its own
     * signature, and so kind 2.
     */
    public DisposableCallback(SingleEmitter emitter, Logger2 logger, Object obj, LinkClickListener linkClickListener) {
        super(1);
        this.kind = 2;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    /**
     * Two listeners, neither kept, select kind 10.
     */
    public DisposableCallback(SingleEmitter emitter, Logger2 logger, Object obj, LinkClickListener linkClickListener, LinkClickListener linkClickListener2) {
        super(1);
        this.kind = 10;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    /**
     * A listener plus a SecondMarker selects kind 12; neither is kept.
     */
    public DisposableCallback(SingleEmitter emitter, Logger2 logger, Object obj, LinkClickListener linkClickListener, SecondMarker marker) {
        super(1);
        this.kind = 12;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    /**
     * A SecondMarker alone selects kind 3, the branch that emits UnitValue instead of a result.
     */
    public DisposableCallback(SingleEmitter emitter, Logger2 logger, Object obj, SecondMarker marker) {
        super(1);
        this.kind = 3;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    /**
     * A ThirdMarker selects kind 4; it is not kept.
     */
    public DisposableCallback(SingleEmitter emitter, Logger2 logger, Object obj, ThirdMarker marker) {
        super(1);
        this.kind = 4;
        this.first = emitter;
        this.second = logger;
        this.third = obj;
    }

    public DisposableCallback(SingleEmitter emitter, TrackingCallback tracking, Object obj) {
        super(1);
        this.kind = 5;
        this.first = emitter;
        this.second = tracking;
        this.third = obj;
    }

    /**
     * Kind 13 has no case in invoke and runs the default branch.
     */
    public DisposableCallback(RpcChannel rpcChannel, SchedulerProvider2 schedulerProvider, TransformerFactory transformerFactory) {
        super(1);
        this.kind = 13;
        this.first = rpcChannel;
        this.second = schedulerProvider;
        this.third = transformerFactory;
    }

    /**
     * The LazyValue2 itself is stored, not its value, which kind 7 reads on each invoke.
     */
    public DisposableCallback(MutablePackedProcessingSizeToProcessingSize tr, LazyValue2 dl, ValueCell c) {
        super(1);
        this.kind = 7;
        this.first = tr;
        this.second = dl;
        this.third = c;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is, with
        // no wrapping and no ClassCastException.
        throw (T) thrown;
    }
}
