/*
 * Wraps many small deferred actions in one Action type. Each constructor overload stores its
 * argument in target and fixes a kind code, and run() switches on that code, casts target back to
 * the matching type and performs that one action. The actions run a dispatch task, log a state
 * machine, release a reference-counted status, release a paginator, clear a pending callback, send
 * false to a consumer, dispose resolved asset downloads, count down a latch, build an encoder's
 * input surface once, request activation and cancel a held call. Both fields are final, so one
 * instance always runs the same action; a kind with no case throws IllegalStateException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.OrientationEventListener;
import android.view.Surface;

import app.holder.DispatchHolder;
import unnamed.Marker;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Lock;

public final class ActionRunnable implements Action {
    // Selects which of the actions below this instance runs; set by the constructor overload used.
    public final int kind;
    /**
     * The single constructor argument. run() casts it to the type that kind implies, so the two
     * must always agree; only the constructors set them, and always together.
     */
    public final Object target;

    @Override
    public void run() {
        // Wrapping the whole switch lets rethrow$ pass any Throwable from an action, checked ones
        // included, to the caller as is, even though run() declares none.
        try {
            switch (this.kind) {
                // Calls the holder's task synchronously on whatever thread invokes run().
                case 1:
                    ((DispatchHolder) this.target).runTask();
                    return;
                case 2:
                    DagMachine dagMachine = (DagMachine) this.target;
                    Intrinsics.checkNotNullParameter(dagMachine, "this$0");
                    dagMachine.logState();
                    return;
                case 3:
                    com.belrorix.camerakit.internal.NetworkStatusManager refCounted = (com.belrorix.camerakit.internal.NetworkStatusManager) this.target;
                    // attemptCount works as a reference count, and only the run that takes it to
                    // exactly zero releases the status. For example, with a count of 2 the first
                    // run leaves 1 and does nothing, and the second reaches 0 and disposes.
                    if (refCounted.attemptCount.decrementAndGet() == 0) {
                        // Locking the manager makes dispose-and-clear a single step for other code
                        // synchronized on it, and nulling the field means a later pass finds
                        // nothing to dispose.
                        synchronized (refCounted) {
                            if (refCounted.cachedStatus != null) {
                                refCounted.cachedStatus.dispose();
                            }
                            refCounted.cachedStatus = null;
                        }
                    }
                    return;
                case 4:
                    Paginator paginator = (Paginator) this.target;
                    Intrinsics.checkNotNullParameter(paginator, "this$0");
                    paginator.release();
                    return;
                case 6:
                    PendingBooleanResult pendingBooleanResult = (PendingBooleanResult) this.target;
                    Intrinsics.checkNotNullParameter(pendingBooleanResult, "this$0");
                    // Clearing the reference detaches whatever callback was waiting on the pending
                    // boolean result.
                    pendingBooleanResult.pendingCallback.set(null);
                    return;
                case 8:
                    ValueConsumer valueConsumer = (ValueConsumer) this.target;
                    Intrinsics.checkNotNullParameter(valueConsumer, "$carouselStopScrollConsumer");
                    // This action only ever sends Boolean.FALSE; it has no path that sends true.
                    valueConsumer.accept(Boolean.FALSE);
                    return;
                case 12:
                    RemoteAssetsProcessor remoteAssetsProcessor = (RemoteAssetsProcessor) this.target;
                    Intrinsics.checkNotNullParameter(remoteAssetsProcessor, "this$0");
                    // Disposes each resolved asset's disposable but leaves the entries in the map.
                    for (Map.Entry<AssetKey, ResourceResponse> value : remoteAssetsProcessor.resolvedAssets.entrySet()) {
                        value.getValue().disposable.dispose();
                    }
                    return;
                case 13:
                    CountDownLatch countDownLatch = (CountDownLatch) this.target;
                    Intrinsics.checkNotNullParameter(countDownLatch, "$latch");
                    // Decrements the latch once; threads blocked in await() resume when the count
                    // reaches zero.
                    countDownLatch.countDown();
                    return;
                case 14:
                    AsyncVideoEncoder asyncVideoEncoder = (AsyncVideoEncoder) this.target;
                    Intrinsics.checkNotNullParameter(asyncVideoEncoder, "this$0");
                    // The session is built at most once, so a later run finds surfaceOutput set
                    // and does nothing.
                    if (asyncVideoEncoder.surfaceOutput == null) {
                        // owned is passed into the OwnedSurface. It is false when a preset
                        // inputSurface is reused and true when the encoder config creates a fresh
                        // surface.
                        boolean owned = true;
                        Surface surface = null;
                        Surface inputSurface = asyncVideoEncoder.inputSurface;
                        if (inputSurface != null) {
                            // A preset input surface is added to the encoder config's surface list
                            // and reused, so no new one is created.
                            asyncVideoEncoder.createEncoderConfig().surfaces.add(inputSurface);
                            owned = false;
                            surface = inputSurface;
                        }
                        if (surface == null) {
                            // With no preset surface, the config creates the input surface, and
                            // the OwnedSurface is marked as owning it.
                            surface = asyncVideoEncoder.createEncoderConfig().createInputSurface();
                        }
                        Intrinsics.checkNotNull(surface, "nativeSurface");
                        asyncVideoEncoder.surfaceOutput = new OwnedSurface(surface, owned);
                    }
                    return;
                case 25:
                    DeferredStream deferredStream = (DeferredStream) this.target;
                    Intrinsics.checkNotNullParameter(deferredStream, "this$0");
                    ((LensCallback2) deferredStream.payload).getInputs().accept(new Idle4(0, 0, "ActivateIfDeactivated", 3));
                    return;
                case 23:
                    // Only the null check on the handler runs; this kind performs no other work.
                    Intrinsics.checkNotNullParameter((EventHandler) this.target, "$handler");
                    return;
                case 26:
                    DispatchHolder dispatchHolder = (DispatchHolder) this.target;
                    Intrinsics.checkNotNullParameter(dispatchHolder, "this$0");
                    // Cancels the held call only when the download's lazy call (its fourth slot)
                    // holds a value; an empty holder makes this a no-op.
                    if (((ValueHolder4) dispatchHolder.fourth).hasValue()) {
                        ((CloneableCall) ((ValueHolder4) dispatchHolder.fourth).getValue()).cancel();
                        return;
                    }
                    return;
                default:
                    // Kinds 0, 5, 7, 9-11, 15-22, 24 and 27-29 were moved with their lines, with their
                    // constructors, to ActionRunnableCases.java (kinds 2, DagMachine's logState, and 25, DeferredStream's
                    // activation request with LensCallback2's consumer() read as getInputs(), came back,
                    // kind 26, cancelling DispatchHolder kind 18's download call, too).
                    throw new IllegalStateException("ActionRunnable kind " + this.kind);
            }
        } catch (Throwable thrown) {
            // rethrow$ always throws, so this throw is never reached; writing it lets this path
            // end without a return value.
            throw rethrow$(thrown);
        }
    }

    /**
     * Kind 1: run() calls the holder's runTask().
     */
    public ActionRunnable(DispatchHolder target) {
        kind = 1;
        this.target = target;
    }

    /**
     * The Marker argument only selects this overload, so that the same DispatchHolder type can be
     * given kind 26 instead of kind 1.
     */
    public ActionRunnable(DispatchHolder target, Marker marker) {
        kind = 26;
        this.target = target;
    }

    public ActionRunnable(DagMachine target) {
        kind = 2;
        this.target = target;
    }

    public ActionRunnable(com.belrorix.camerakit.internal.NetworkStatusManager target) {
        kind = 3;
        this.target = target;
    }

    public ActionRunnable(RemoteAssetsProcessor target) {
        kind = 12;
        this.target = target;
    }

    public ActionRunnable(CountDownLatch target) {
        kind = 13;
        this.target = target;
    }

    public ActionRunnable(ValueConsumer target) {
        kind = 8;
        this.target = target;
    }

    public ActionRunnable(Paginator target) {
        kind = 4;
        this.target = target;
    }

    // Kind 27's case was moved to ActionRunnableCases.java, but this overload stays: without it a
    // ValueStream (a ValueConsumer) would silently pick the ValueConsumer overload, kind 8.
    public ActionRunnable(ValueStream target) {
        kind = 27;
        this.target = target;
    }

    public ActionRunnable(DeferredStream target) {
        kind = 25;
        this.target = target;
    }

    public ActionRunnable(EventHandler target) {
        kind = 23;
        this.target = target;
    }

    public ActionRunnable(AsyncVideoEncoder target) {
        kind = 14;
        this.target = target;
    }

    public ActionRunnable(PendingBooleanResult target) {
        kind = 6;
        this.target = target;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original object propagates. The
        // RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
