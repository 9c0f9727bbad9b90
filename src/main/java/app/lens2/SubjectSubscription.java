package app.lens2;

public final class SubjectSubscription<T> implements Disposable, TestableFilter<Object> {
    public final LensObserver<? super T> actual;
    public final ValueItem<T> parent;
    public collections.AppendOnlyArrayList queue;
    public volatile boolean cancelled;
    public boolean fastPath;
    public boolean busy;
    public boolean queueing;
    public long lastIndex;

    public SubjectSubscription(LensObserver<? super T> actual, ValueItem<T> parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public boolean isDisposed() {
        return this.cancelled;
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
                    collections.AppendOnlyArrayList pending = this.queue;
                    if(pending == null) {
                        pending = new collections.AppendOnlyArrayList(4);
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
        if(!this.cancelled) {
            this.cancelled = true;
            this.parent.remove(this);
        }
    }

    @Override
    public boolean tryOnNext(Object id) {
        return this.cancelled || com.belrorix.camerakit.internal.Notifications.accept(id, this.actual);
    }
}
