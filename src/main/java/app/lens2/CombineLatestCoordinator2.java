package app.lens2;

import exceptions.Exceptions;

import com.belrorix.camerakit.internal.CombinerObserver;
import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombineLatestCoordinator2<T, R> extends AtomicInteger implements Disposable {
    public volatile boolean cancelled;
    public volatile boolean done;

    public int activeCount;

    public final CombinerObserver<T, R>[] subscribers;
    public final Function<? super Object[], ? extends R> combiner;

    public final SpscLinkedArrayQueue<Object[]> queue;
    public final AtomicThrowable errors;
    public final boolean delayErrors;

    public int completedCount;
    public final Observer<? super R> downstream;
    public Object[] latestValues;

    public void clearQueue(SpscLinkedArrayQueue<?> spscQueue) {
        synchronized (this) {
            this.latestValues = null;
        }
        spscQueue.clear();
    }

    public CombineLatestCoordinator2(Observer<? super R> downstream, Function<? super Object[], ? extends R> combiner, int count, int bufferSize, boolean delayErrors) {
        this.errors = new AtomicThrowable();
        this.downstream = downstream;
        this.combiner = combiner;
        this.delayErrors = delayErrors;
        this.latestValues = new Object[count];
        CombinerObserver<T, R>[] subscribe = new CombinerObserver[count];
        for (int index = 0; index < count; index++) {
            subscribe[index] = new CombinerObserver<>(this, index);
        }
        this.subscribers = subscribe;
        this.queue = new SpscLinkedArrayQueue<>(bufferSize);
    }

    public void cancelAll() {
        for (int i = 0; i < this.subscribers.length; i++) {
            DisposableHelper.dispose(this.subscribers[i]);
        }
    }

    // Serialized drain loop; the counter records calls missed while draining.
    public void drain() {
        if (getAndIncrement() == 0) {
            SpscLinkedArrayQueue<Object[]> spscQueue = this.queue;
            Observer<? super R> s = this.downstream;
            boolean delayError = this.delayErrors;
            int missed = 1;
            while (!this.cancelled) {
                if (delayError || this.errors.get() == null) {
                    boolean isDone = this.done;
                    Object[] values = spscQueue.poll();
                    boolean isEmpty = values == null;
                    if (!isDone || !isEmpty) {
                        if (!isEmpty) {
                            Object combined;
                            try {
                                combined = this.combiner.apply(values);
                                Objects.requireNonNull(combined, "The combiner returned a null value");
                            } catch (Throwable error) {
                                Exceptions.throwIfFatal(error);
                                ExceptionHelper.addThrowable(this.errors, error);
                                cancelAll();
                                clearQueue(spscQueue);
                                s.onError(this.errors.terminate());
                                return;
                            }
                            s.onNext((R) combined);
                        } else {
                            missed = addAndGet(-missed);
                            if (missed == 0) {
                                return;
                            }
                        }
                    } else {
                        clearQueue(spscQueue);
                        Throwable takeError = this.errors.terminate();
                        if (takeError == null) {
                            s.onComplete();
                        } else {
                            s.onError(takeError);
                        }
                        return;
                    }
                } else {
                    cancelAll();
                    clearQueue(spscQueue);
                    s.onError(this.errors.terminate());
                    return;
                }
            }
            clearQueue(spscQueue);
        }
    }

    @Override
    public void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            cancelAll();
            if (getAndIncrement() == 0) {
                clearQueue(this.queue);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }
}
