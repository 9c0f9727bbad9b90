package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnObserver<T> extends AtomicReference<Disposable> implements Observer3<T>, Disposable, Runnable {
    public Throwable error;
    public final Observer3<? super T> downstream;
    public final Scheduler scheduler;
    public T value;

    public ObserveOnObserver(Observer3<? super T> actual, Scheduler scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
    }

    @Override
    public boolean isDisposed() {
        return com.belrorix.camerakit.internal.l7_2.f((Disposable) get());
    }

    @Override
    public void dispose() {
        com.belrorix.camerakit.internal.l7_2.a(this);
    }

    @Override
    public void onError(Throwable t) {
        this.error = t;
        com.belrorix.camerakit.internal.l7_2.c(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public void onNext(T t) {
        this.value = t;
        com.belrorix.camerakit.internal.l7_2.c(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (com.belrorix.camerakit.internal.l7_2.y(this, d)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void run() {
        Throwable e = this.error;
        if (e != null) {
            this.downstream.onError(e);
        } else {
            this.downstream.onNext(this.value);
        }
    }
}
