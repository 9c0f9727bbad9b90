/*
 * Observer that moves delivery of one value or one error onto a scheduler. onNext or onError
 * stores the signal, schedules this object as a task and keeps that task's disposable as its own
 * reference, so dispose cancels a pending delivery. run then hands the stored error, if any, or
 * else the stored value to downstream on the scheduler's thread.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnObserver<T> extends AtomicReference<Disposable> implements LensObserver2<T>, Disposable, Runnable {
    public Throwable error;
    public final LensObserver2<? super T> downstream;
    public final Scheduler scheduler;
    public T value;

    public ObserveOnObserver(LensObserver2<? super T> actual, Scheduler scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
    }

    @Override
    public boolean isDisposed() {
        return com.belrorix.camerakit.internal.DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public void dispose() {
        com.belrorix.camerakit.internal.DisposableHelper.dispose(this);
    }

    @Override
    public void onError(Throwable t) {
        this.error = t;
        com.belrorix.camerakit.internal.DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public void onComplete() {
        // The one-value source ends with its value or its error; completion brings nothing more.
    }

    @Override
    public void onNext(T t) {
        this.value = t;
        com.belrorix.camerakit.internal.DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (com.belrorix.camerakit.internal.DisposableHelper.setOnce(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void run() {
        // The error is checked first, so if both were stored the error wins and the value is not
        // delivered.
        Throwable e = this.error;
        if (e != null) {
            this.downstream.onError(e);
        } else {
            this.downstream.onNext(this.value);
        }
    }
}
