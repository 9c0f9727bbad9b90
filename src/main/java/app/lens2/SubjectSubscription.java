/*
 * Links one observer to a ValueItem parent that keeps a latest signal and an index. emitFirst
 * reads that signal under the parent's read lock and delivers it. Signals reaching emit in the
 * meantime are buffered in queue and replayed by emitLoop. Once queueing ends, the next emit
 * switches to fastPath and from then on delivers directly. dispose marks the subscription
 * cancelled and removes it from the parent.
 */
package app.lens2;

public final class SubjectSubscription<T> implements Disposable, TestableFilter<Object> {
    public final LensObserver2<? super T> actual;
    public final ValueItem<T> parent;
    public buffer.SignalBuffer queue;
    public volatile boolean cancelled;
    /**
     * Once true, emit skips both the lock and the index check.
     */
    public boolean fastPath;
    /**
     * Set when emitFirst takes the first signal, so a second call to emitFirst returns early.
     */
    public boolean busy;
    public boolean queueing;
    /**
     * The parent index read in emitFirst. An emit carrying this same index is dropped because that
     * signal has already gone out.
     */
    public long lastIndex;

    public SubjectSubscription(LensObserver2<? super T> actual, ValueItem<T> parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
    }

    /**
     * Hands the observer the parent's latest signal once, on subscribing; what is pushed meanwhile
     * is queued and handed on after it, in order.
     */
    public void emitFirst() {
        if(this.cancelled) {
            return;
        }
        Object latest;
        synchronized(this) {
            if(this.cancelled || this.busy) {
                return;
            }
            // Index and latest are read together under the read lock, so they describe the same
            // signal.
            this.parent.readLock.lock();
            this.lastIndex = this.parent.index;
            latest = this.parent.latest.get();
            this.parent.readLock.unlock();
            // Queueing is turned on only when there is a first signal to send. With none, the next
            // emit goes straight to the fast path.
            this.queueing = latest != null;
            this.busy = true;
        }
        if(latest != null) {
            if(this.test(latest)) {
                return;
            }
            this.emitLoop();
        }
    }

    /** Hands on what was queued while the first signal went out, until the queue stays empty. */
    public void emitLoop() {
        for(;;) {
            if(this.cancelled) {
                return;
            }
            buffer.SignalBuffer pending;
            synchronized(this) {
                // The queue is taken and cleared under the lock, so emits arriving during the
                // replay start a fresh buffer for the next pass.
                pending = this.queue;
                if(pending == null) {
                    this.queueing = false;
                    return;
                }
                this.queue = null;
            }
            Object[] chunk = pending.head;
            while(chunk != null) {
                // Each chunk holds capacity signals, and its extra last slot links to the next
                // chunk. A null entry marks the end of the filled part.
                for(int i = 0; i < pending.capacity; i++) {
                    Object signal = chunk[i];
                    if(signal == null) {
                        break;
                    }
                    if(this.test(signal)) {
                        return;
                    }
                }
                chunk = (Object[]) chunk[pending.capacity];
            }
        }
    }

    public void emit(Object id, long index) {
        if(this.cancelled) {
            return;
        }
        if(!this.fastPath) {
            synchronized(this) {
                if(this.cancelled) {
                    return;
                }
                if(this.lastIndex == index) {
                    return;
                }
                // Another emission is in progress: buffer the value instead.
                if(this.queueing) {
                    buffer.SignalBuffer pending = this.queue;
                    if(pending == null) {
                        // The first buffer holds 4 signals per chunk.
                        pending = new buffer.SignalBuffer(4);
                        this.queue = pending;
                    }
                    pending.add(id);
                    return;
                }
                this.busy = true;
            }
            this.fastPath = true;
        }
        this.tryOnNext(id);
    }

    @Override
    public void dispose() {
        // The check stops remove from running again on a repeated dispose.
        if(!this.cancelled) {
            this.cancelled = true;
            this.parent.remove(this);
        }
    }

    /** The queue walk's test: true once the observer is gone or the stream has ended. */
    @Override
    public boolean test(Object id) {
        return this.tryOnNext(id);
    }

    public boolean tryOnNext(Object id) {
        return this.cancelled || com.belrorix.camerakit.internal.CompletionSignal.dispatch(id, this.actual);
    }
}
