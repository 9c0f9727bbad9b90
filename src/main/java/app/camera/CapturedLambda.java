package app.camera;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.lens2.DisposeTask;
import app.lens2.Disposable;
import app.lens2.Functions;
import app.lens2.LiveDataFactory;
import app.lens2.Observable;
import app.lens2.ObservableEmitter;
import app.lens2.ObservableOnSubscribe;
import app.lens2.RunnableConsumer;
import app.lens2.SafeSubscriber;
import app.lens2.SubscribeWrapper;
import app.lens2.TaskConsumer;
import app.lens2.CleanupTask;

// Its kinds other than 9 (apply, subscribeSingle, map, subscribeCompletable, attachCompleter, then), their
// constructors and the imports only they use were moved, with their lines, to CapturedLambdaCases.java
// (stays on build/excluded.txt): each needs core.* names found nowhere. Kind 9 is LiveDataFactory's
// subscribe (ReplayNonConsumedObservableTransformer), its core.* names read as the tree's.
/**
 * One class stands in for many lambdas. Each constructor fixes kind and the four captured values.
 * Only map switches on kind; the other interface methods cast the fields straight to the types
 * their own constructor stores, so calling one on an instance built by a different constructor
 * throws ClassCastException.
 */
public final class CapturedLambda implements ObservableOnSubscribe {
    // Selects which captured lambda body runs; the other fields hold its captured values.
    public final int kind;
    /**
     * Values are kept in constructor argument order, except for kind 3, whose constructor swaps
     * the second and third arguments.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public void subscribe(ObservableEmitter sink) {
        CopyOnWriteArrayList emitters = (CopyOnWriteArrayList) first;
        LiveDataFactory transformer = (LiveDataFactory) this.second;
        AtomicReference sharedState = (AtomicReference) this.third;
        Observable upstream = (Observable) this.fourth;
        Intrinsics.checkNotNullParameter(emitters, "$emitters");
        Intrinsics.checkNotNullParameter(transformer, "this$0");
        Intrinsics.checkNotNullParameter(sharedState, "$sharedSubscriptionState");
        Intrinsics.checkNotNullParameter(upstream, "$upstream");
        Intrinsics.checkNotNullParameter(sink, "emitter");
        int isFirst;
        // Adding and reading the size under one lock means only one of several concurrent
        // subscribers can see size 1 and subscribe upstream.
        synchronized (emitters) {
            emitters.add(sink);
            int size = emitters.size();
            isFirst = 1;
            if (size != 1) {
                isFirst = 0;
            }
        }
        if (isFirst != 0) {
            AtomicBoolean subscribed = new AtomicBoolean(false);
            // The queue is effectively unbounded; items pile up for as long as the shared upstream
            // subscription lives.
            LinkedBlockingQueue queue = new LinkedBlockingQueue<>(Integer.MAX_VALUE);
            // SubscribedFlag is DisposeTask and doOnSubscribe is SubscribeWrapper mode 0 (doOnDispose): the flag
            // is TaskConsumer's "disposed", set when the shared subscription is disposed.
            Disposable subscription = new SubscribeWrapper(upstream, new DisposeTask(subscribed, 0), 0).subscribe(new TaskConsumer(queue, subscribed, emitters), new ReplayErrorHandler(emitters), new ReplayCompleteAction(emitters), Functions.EMPTY_CONSUMER);
            // Published only after subscribe returns. A later subscriber arriving before this
            // point finds null and replays nothing.
            sharedState.set(new kotlin.Pair<>(subscription, queue));
        } else {
            kotlin.Pair state = (kotlin.Pair) sharedState.get();
            if (state != null) {
                Queue pending = (Queue) state.getSecond();
                Intrinsics.stringPlus("LOOK:", "ReplayNonConsumedObservableTransformer:onSubscribe:replay");
                // Replay iterates without removing items, so each later subscriber receives every
                // item still held in the queue.
                Iterator iterator = pending.iterator();
                while (iterator.hasNext()) {
                    Intrinsics.stringPlus("LOOK:", "ReplayNonConsumedObservableTransformer:onSubscribe:replay:onNext");
                    Object item = iterator.next();
                    sink.onNext(item);
                }
            }
        }
        CleanupTask removeTask = new CleanupTask(emitters, sink, sharedState);
        RunnableConsumer disposeOnCancel = new RunnableConsumer(removeTask);
        // Cancelling the sink removes this emitter through RemoveEmitterTask, which also receives
        // the shared state.
        DisposableHelper.set((SafeSubscriber) sink, disposeOnCancel);
    }

    public CapturedLambda(CopyOnWriteArrayList first, LiveDataFactory second, AtomicReference third, Observable fourth) {
        kind = 9;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
