/*
 * A value consumer whose behaviour is chosen by kind, which the constructor used sets; three
 * untyped slots hold what that kind needs. Kind 1 takes a Throwable and completes the stored
 * vertex in the DagMachine with status WAITING and a TypeMismatchMessage of the emitter and error.
 * Kind 2 wraps each value with the lastSeenValues queue in a DefaultConsumable, queues it, then
 * passes it to every current emitter, and gives up once the disposed flag is set.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.VertexStatus;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

// Its kinds 0 and 3 (accept's cases and constructors) were moved, with their lines, to
// TaskConsumerCases.java (stays on build/excluded.txt): each needs classes found nowhere.
public final class TaskConsumer implements ValueConsumer {
    /**
     * accept casts first, second and third according to kind, so each constructor must store its
     * objects in the order its branch reads them.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 1:
                {
                    DagMachine store = (DagMachine) this.first;
                    Vertex vertex = (Vertex) this.second;
                    ObservableEmitter emitter = (ObservableEmitter) this.third;
                    // The consumed value must be a Throwable here; anything else fails this cast.
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(store, "");
                    Intrinsics.checkNotNullParameter(vertex, "$vertex");
                    Intrinsics.checkNotNullParameter(emitter, "$this_kickOff");
                    store.completeVertex(vertex, VertexStatus.WAITING, new TypeMismatchMessage(emitter, error));
                    return;
                }
            case 2:
                {
                    LinkedBlockingQueue lastSeenValues = (LinkedBlockingQueue) this.first;
                    AtomicBoolean disposed = (AtomicBoolean) this.second;
                    CopyOnWriteArrayList emitters = (CopyOnWriteArrayList) this.third;
                    Intrinsics.checkNotNullParameter(lastSeenValues, "$lastSeenValues");
                    Intrinsics.checkNotNullParameter(disposed, "$disposed");
                    Intrinsics.checkNotNullParameter(emitters, "$emitters");
                    Intrinsics.stringPlus("LOOK:", "ReplayNonConsumedObservableTransformer:upstreamSubscription:onNext");
                    // One wrapper is built before the loop, so every retry offers the same object.
                    DefaultConsumable queued = new DefaultConsumable<>(value, lastSeenValues);
                    // retry until the value is queued or the stream is disposed
                    while (!disposed.get()) {
                        // offer returns false when the queue has no room; the loop then retries at
                        // once, without waiting, and rechecks disposed.
                        if (!lastSeenValues.offer(queued)) {
                            continue;
                        }
                        // Locking the list serializes this delivery with any other block that
                        // locks the same list.
                        synchronized (emitters) {
                            // With no emitters the value is only queued and stays in
                            // lastSeenValues.
                            if (!emitters.isEmpty()) {
                                Iterator iterator = emitters.iterator();
                                while (iterator.hasNext()) {
                                    ((ObservableEmitter) iterator.next()).onNext(queued);
                                }
                            }
                        }
                        // Stops after the first successful offer, so each value is queued once.
                        break;
                    }
                    // If disposed was already set, the value is dropped without being queued.
                    return;
                }
            // The other kinds were moved with their lines to TaskConsumerCases.java, so no other kind is built.
            default:
                throw new IllegalStateException("TaskConsumer kind " + kind);
        }
    }

    /**
     * Builds the kind 2 consumer.
     */
    public TaskConsumer(LinkedBlockingQueue lastSeenValues, AtomicBoolean disposed, CopyOnWriteArrayList emitters) {
        this.kind = 2;
        this.first = lastSeenValues;
        this.second = disposed;
        this.third = emitters;
    }

    /**
     * Builds the kind 1 consumer, which handles errors for one vertex.
     */
    public TaskConsumer(DagMachine store, Vertex vertex, ObservableEmitter emitter) {
        this.kind = 1;
        this.first = store;
        this.second = vertex;
        this.third = emitter;
    }
}
