/*
 * Runs one of two disposal actions, chosen by the constructor used, which fixes kind and what the
 * three untyped fields hold. Kind 0 stops a RenderDriver and, when a Handler was given, posts a
 * DispatchRunnable with the driver and render context to it. Kind 1 detaches an emitter from a
 * shared emitter list and, once the list is empty, disposes the shared subscription held in an
 * AtomicReference.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import app.media.DispatchRunnable;

import com.looksery.sdk.RenderDriver;
import com.looksery.sdk.snapos.FrontBufferRenderContext;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.lens2.Disposable;

// Its kind 2 (a status subject's cleanup, RequestRouter's) was moved, with its lines, to CleanupTaskCases.java
// (stays on build/excluded.txt): it needs RequestRouter (out) and SafeSubscriber2 (found nowhere).
public final class CleanupTask implements Action {
    /**
     * Selects the branch in run; the constructors set it to 0 or 1.
     */
    public final int kind;
    public final Object payload;
    public final Object handler;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Handler handler = (Handler) this.handler;
                FrontBufferRenderContext renderCtx = (FrontBufferRenderContext) this.payload;
                Intrinsics.checkNotNullParameter((RenderDriver) this.target, "$this_run");
                ((RenderDriver) this.target).stop();
                // With a null handler the driver is only stopped and nothing is posted.
                if (handler != null) {
                    handler.post(new DispatchRunnable((RenderDriver) this.target, renderCtx));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter((CopyOnWriteArrayList) this.target, "$emitters");
                Intrinsics.checkNotNullParameter((ObservableEmitter) this.handler, "$emitter");
                Intrinsics.checkNotNullParameter((AtomicReference) this.payload, "$sharedSubscriptionState");
                Intrinsics.stringPlus("LOOK:", "ReplayNonConsumedObservableTransformer:emitter:dispose");
                // Holding the list's monitor makes the remove and the emptiness check one step
                // with respect to any other code that synchronizes on the same list.
                synchronized (this.target) {
                    ((CopyOnWriteArrayList) this.target).remove(this.handler);
                    // The shared subscription is released once the last emitter is gone.
                    if (((CopyOnWriteArrayList) this.target).isEmpty()) {
                        // getAndSet(null) clears the shared state so its pair is disposed at most
                        // once; a null result means there is nothing left to release.
                        kotlin.Pair pair2 = (kotlin.Pair) ((AtomicReference) this.payload).getAndSet(null);
                        if (pair2 != null) {
                            ((Disposable) pair2.getFirst()).dispose();
                        }
                    }
                }
                return;
            // Kind 2 was moved with its lines to CleanupTaskCases.java, so no other kind is built.
            default:
                throw new IllegalStateException("CleanupTask kind " + this.kind);
        }
    }

    /**
     * Kind 0: target is the driver, handler the optional Handler, payload the render context.
     */
    public CleanupTask(RenderDriver renderDriver, Handler handler, FrontBufferRenderContext renderContext) {
        this.kind = 0;
        this.target = renderDriver;
        this.handler = handler;
        this.payload = renderContext;
    }

    /**
     * Kind 1: target is the emitter list, handler the emitter to remove, payload the reference
     * holding the shared subscription pair.
     */
    public CleanupTask(CopyOnWriteArrayList copyOnWriteArrayList, ObservableEmitter emitter, AtomicReference atomicReference) {
        this.kind = 1;
        this.target = copyOnWriteArrayList;
        this.handler = emitter;
        this.payload = atomicReference;
    }
}
