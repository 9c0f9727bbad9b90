package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

// Its kinds 0, 1 and 3 (accept's cases and constructors) were moved, with their lines, to
// TaskConsumerCases.java (stays on build/excluded.txt): each needs classes found nowhere.
public final class TaskConsumer implements ValueConsumer {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 2:
                {
                    LinkedBlockingQueue lastSeenValues = (LinkedBlockingQueue) this.first;
                    AtomicBoolean disposed = (AtomicBoolean) this.second;
                    CopyOnWriteArrayList emitters = (CopyOnWriteArrayList) this.third;
                    Intrinsics.checkNotNullParameter(lastSeenValues, "$lastSeenValues");
                    Intrinsics.checkNotNullParameter(disposed, "$disposed");
                    Intrinsics.checkNotNullParameter(emitters, "$emitters");
                    Intrinsics.stringPlus("LOOK:", "ReplayNonConsumedObservableTransformer:upstreamSubscription:onNext");
                    DefaultConsumable queued = new DefaultConsumable<>(value, lastSeenValues);
                    // retry until the value is queued or the stream is disposed
                    while (!disposed.get()) {
                        if (!lastSeenValues.offer(queued)) {
                            continue;
                        }
                        synchronized (emitters) {
                            if (!emitters.isEmpty()) {
                                Iterator iterator = emitters.iterator();
                                while (iterator.hasNext()) {
                                    ((ObservableEmitter) iterator.next()).onNext(queued);
                                }
                            }
                        }
                        break;
                    }
                    return;
                }
            // The other kinds were moved with their lines to TaskConsumerCases.java, so no other kind is built.
            default:
                throw new IllegalStateException("TaskConsumer kind " + kind);
        }
    }

    public TaskConsumer(LinkedBlockingQueue lastSeenValues, AtomicBoolean disposed, CopyOnWriteArrayList emitters) {
        this.kind = 2;
        this.first = lastSeenValues;
        this.second = disposed;
        this.third = emitters;
    }
}
