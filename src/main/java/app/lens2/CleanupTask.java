package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;

import app.media.DispatchRunnable;

import com.looksery.sdk.RenderDriver;
import com.looksery.sdk.snapos.FrontBufferRenderContext;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.lens2.cx2;
import app.lens2.Disposable;

/**
 * One class covers three cleanup actions. The constructor sets kind, which picks the branch and
 * decides how target, handler and payload are cast. A branch that runs with fields from another
 * constructor fails with a ClassCastException.
 */
public final class CleanupTask implements Action {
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
                // With no handler the driver is still stopped, but no DispatchRunnable is posted.
                if (handler != null) {
                    handler.post(new DispatchRunnable((RenderDriver) this.target, renderCtx));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter((CopyOnWriteArrayList) this.target, "$emitters");
                Intrinsics.checkNotNullParameter((cx2) this.handler, "$emitter");
                Intrinsics.checkNotNullParameter((AtomicReference) this.payload, "$sharedSubscriptionState");
                Intrinsics.stringPlus("LOOK:", "ReplayNonConsumedObservableTransformer:emitter:dispose");
                // Holding the list's monitor keeps the removal, the emptiness check and the
                // release together against other code that locks the same list.
                synchronized (this.target) {
                    ((CopyOnWriteArrayList) this.target).remove(this.handler);
                    // The shared subscription is released once the last emitter is gone.
                    if (((CopyOnWriteArrayList) this.target).isEmpty()) {
                        // getAndSet(null) lets only one caller take the pair, so it is released at
                        // most once even if dispose runs twice.
                        kotlin.Pair pair2 = (kotlin.Pair) ((AtomicReference) this.payload).getAndSet(null);
                        if (pair2 != null) {
                            ((Disposable) pair2.getFirst()).c();
                        }
                    }
                }
                return;
            default:
                ValueItem valueItem = (ValueItem) this.target;
                RequestRouter router = (RequestRouter) this.handler;
                Transformer6 transformer6 = (Transformer6) this.payload;
                Intrinsics.checkNotNullParameter(valueItem, "$statusSubject");
                Intrinsics.checkNotNullParameter(router, "this$0");
                Intrinsics.checkNotNullParameter(transformer6, "$payload");
                boolean noSubscribers;
                if (((SafeSubscriber2[]) valueItem.subscribers.get()).length == 0) {
                    noSubscribers = true;
                } else {
                    noSubscribers = false;
                }
                // The router's cache entry for this payload is dropped only when the status
                // subject has no subscribers left. Otherwise nothing changes.
                if (noSubscribers) {
                    router.cache.remove(transformer6);
                    return;
                }
                return;
        }
    }

    public CleanupTask(RenderDriver renderDriver, Handler handler, FrontBufferRenderContext renderContext) {
        this.kind = 0;
        this.target = renderDriver;
        this.handler = handler;
        this.payload = renderContext;
    }

    public CleanupTask(CopyOnWriteArrayList copyOnWriteArrayList, cx2 emitter, AtomicReference atomicReference) {
        this.kind = 1;
        this.target = copyOnWriteArrayList;
        this.handler = emitter;
        this.payload = atomicReference;
    }

    public CleanupTask(ValueItem valueItem, RequestRouter requestRouter, Transformer6 transformer6) {
        this.kind = 2;
        this.target = valueItem;
        this.handler = requestRouter;
        this.payload = transformer6;
    }
}
