/*
 * Holds calls that arrive before a picker can place them and later hands them to real transports.
 * A new call gets an ErrorStatusTask once removeObserver has recorded a transport, opens directly
 * when the current picker yields a runner, or is otherwise parked in activeStreams.
 * onTransportChanged bumps a generation counter and retries the parked streams. schedule must run
 * first, because it builds the three runnables that the other methods queue on the serializing
 * executor. Queued runnables are drained after lock is released.
 */
package app.lens2;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class StreamCallbackHandler implements TaskScheduler {
    /**
     * Holds the parked calls in insertion order while they wait for a picker that can place them.
     */
    public Collection<LoggingSubscriber> activeStreams;
    public final TriMessageCallback attributes;
    public Runnable cancelTask;
    public Transport currentTransport;
    public final Executor executor;
    public final Object lock;
    public Runnable pendingTask;
    /**
     * The latest picker passed to onTransportChanged, or null before the first one.
     */
    public GrpcMethodHolder pendingTransport;
    public Runnable removeTask;
    public final SerialExecutor3 serializingExecutor;
    public ConnectionListener transport;
    /**
     * Incremented on every picker change, so createCall can tell whether the picker changed while
     * it was picking outside the lock.
     */
    public long transportGeneration;

    public StreamCallbackHandler(Executor executor, SerialExecutor3 serializingExecutor) {
        TriMessageCallback callback = TriMessageCallback.allocate(StreamCallbackHandler.class, null);
        this.attributes = callback;
        this.lock = new Object();
        this.activeStreams = new LinkedHashSet<>();
        this.executor = executor;
        this.serializingExecutor = serializingExecutor;
    }

    @Override
    public TriMessageCallback getAttributes() {
        return this.attributes;
    }

    @Override
    public final Runnable schedule(ConnectionListener connectionListener) {
        // This must run before the other methods, since newStream, onTransportChanged and both
        // observer methods queue the runnables built here. It always returns null.
        this.transport = connectionListener;
        this.cancelTask = new StreamCallbackRunnable(connectionListener, 0);
        this.removeTask = new StreamCallbackRunnable(connectionListener, 1);
        this.pendingTask = new StreamCallbackRunnable(connectionListener, 2);
        return null;
    }

    @Override
    public final void addObserver(Transport transport) {
        // Runs removeObserver first, which records this transport only if none has been recorded
        // yet.
        removeObserver(transport);
        Collection<LoggingSubscriber> collection;
        Runnable runnable;
        synchronized (this.lock) {
            collection = this.activeStreams;
            runnable = this.pendingTask;
            this.pendingTask = null;
            // The set is swapped out under the lock and walked after the lock is released, so
            // onDetached callbacks run without holding it.
            if (!collection.isEmpty()) {
                this.activeStreams = Collections.emptyList();
            }
        }
        // Only the first caller that still finds pendingTask detaches the parked streams and
        // queues it. Later callers see null and do nothing more.
        if (runnable != null) {
            for (LoggingSubscriber loggingSubscriber : collection) {
                loggingSubscriber.onDetached(transport);
            }
            SerialExecutor3 serialExecutor3 = this.serializingExecutor;
            serialExecutor3.taskQueue.add(runnable);
            serialExecutor3.drainQueue();
        }
    }

    @Override
    public final void removeObserver(Transport transport) {
        synchronized (this.lock) {
            // Only the first transport is recorded. Later calls return at once, without queuing or
            // draining.
            if (this.currentTransport != null) {
                return;
            }
            this.currentTransport = transport;
            SerialExecutor3 serialExecutor3 = this.serializingExecutor;
            Runnable streamCallbackHelper = new StreamCallbackHelper(this, transport);
            serialExecutor3.taskQueue.add(streamCallbackHelper);
            // With no parked streams left, the pending task is queued now. Otherwise
            // onTransportChanged queues it once the last parked stream is placed.
            if (!hasActiveStreams() && this.pendingTask != null) {
                Runnable runnable = this.pendingTask;
                Queue<Runnable> queue = this.serializingExecutor.taskQueue;
                java.util.Objects.requireNonNull(runnable, "runnable is null");
                queue.add(runnable);
                this.pendingTask = null;
            }
        }
        this.serializingExecutor.drainQueue();
    }

    @Override
    public final StreamHandle createCall(MethodDescriptor<?, ?> methodDescriptor, Metadata metadata, CallOptions callOptions) {
        try {
            PendingStream pendingStream = new PendingStream(methodDescriptor, metadata, callOptions);
            GrpcMethodHolder grpcMethodHolder = null;
            long generation = -1;
            // Picks again while the picker keeps changing; queues the stream once it stays the same.
            while (true) {
                GrpcMethodHolder grpcMethodHolder2;
                synchronized (this.lock) {
                    Transport transport = this.currentTransport;
                    // Once a transport is recorded, new calls get an error task instead of a
                    // stream.
                    if (transport != null) {
                        return new ErrorStatusTask(transport, com.belrorix.camerakit.internal.Status.PROCESSED);
                    }
                    grpcMethodHolder2 = this.pendingTransport;
                    // With no picker yet, the call is parked.
                    if (grpcMethodHolder2 == null) {
                        return newStream(pendingStream);
                    }
                    // For example, the first pass reads generation 4 and picks outside the lock.
                    // If no runner is found and the generation is still 4, the call is parked. If
                    // the generation has moved to 5, the new picker is tried.
                    if (grpcMethodHolder != null && generation == this.transportGeneration) {
                        return newStream(pendingStream);
                    }
                    generation = this.transportGeneration;
                }
                // Picking runs outside the lock, so a slow picker does not block other threads
                // that need it.
                TaskRunner taskRunner = TransportUtils.transportFor(grpcMethodHolder2.pick(pendingStream), callOptions.isWaitForReady());
                if (taskRunner != null) {
                    return taskRunner.openStream(pendingStream.method, pendingStream.headers, pendingStream.callOptions);
                }
                grpcMethodHolder = grpcMethodHolder2;
            }
        } finally {
            // Whatever path returns, this drains any runnable that newStream queued.
            this.serializingExecutor.drainQueue();
        }
    }

    public final LoggingSubscriber newStream(PendingStream pendingStream) {
        LoggingSubscriber loggingSubscriber = new LoggingSubscriber(this, pendingStream);
        this.activeStreams.add(loggingSubscriber);
        int size;
        synchronized (this.lock) {
            size = this.activeStreams.size();
        }
        // Only the first parked stream queues cancelTask, at the change from zero parked calls to
        // one.
        if (size == 1) {
            this.serializingExecutor.enqueue(this.cancelTask);
        }
        return loggingSubscriber;
    }

    public final void onTransportChanged(GrpcMethodHolder grpcMethodHolder) {
        ArrayList arrayList;
        synchronized (this.lock) {
            // The picker is stored and the generation bumped even when the picker is null, so a
            // createCall loop in progress sees the change.
            this.pendingTransport = grpcMethodHolder;
            this.transportGeneration++;
            // A null picker or an empty set leaves nothing to retry.
            if (grpcMethodHolder == null || !hasActiveStreams()) {
                return;
            }
            // The snapshot lets picking run outside the lock while new calls can still be parked.
            arrayList = new ArrayList<>(this.activeStreams);
        }
        ArrayList arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            LoggingSubscriber loggingSubscriber = (LoggingSubscriber) it.next();
            PickResult pickResult = grpcMethodHolder.pick(loggingSubscriber.pendingStream);
            CallOptions callOptions = loggingSubscriber.pendingStream.callOptions;
            TaskRunner taskRunner = TransportUtils.transportFor(pickResult, callOptions.isWaitForReady());
            if (taskRunner != null) {
                Executor executor = this.executor;
                Executor callExecutor = callOptions.executor;
                // The call's own executor, when set, takes precedence over the handler's executor.
                if (callExecutor != null) {
                    executor = callExecutor;
                }
                // Each placed stream is started on that executor and recorded so it can be removed
                // from the parked set.
                executor.execute(new StreamCallbackHelper(loggingSubscriber, taskRunner));
                arrayList2.add(loggingSubscriber);
            }
        }
        synchronized (this.lock) {
            // Checked again, because addObserver may have emptied the set while picking ran.
            if (!hasActiveStreams()) {
                return;
            }
            this.activeStreams.removeAll(arrayList2);
            if (this.activeStreams.isEmpty()) {
                // An emptied set is replaced with a new one, so later calls are parked in a fresh
                // set.
                this.activeStreams = new LinkedHashSet<>();
            }
            if (!hasActiveStreams()) {
                // Once the last parked stream is placed, removeTask is queued. The pending task
                // goes too if a transport was already recorded.
                this.serializingExecutor.enqueue(this.removeTask);
                if (this.currentTransport != null && this.pendingTask != null) {
                    Runnable runnable = this.pendingTask;
                    this.serializingExecutor.taskQueue.add(runnable);
                    this.pendingTask = null;
                }
            }
        }
        this.serializingExecutor.drainQueue();
    }

    /**
     * Reads the set under the lock. Java monitors are reentrant, so callers that already hold the
     * lock can call this.
     */
    public final boolean hasActiveStreams() {
        boolean isEmpty;
        synchronized (this.lock) {
            isEmpty = this.activeStreams.isEmpty();
        }
        return !isEmpty;
    }
}
