package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class IntervalObserver extends AtomicReference<hx2> implements hx2, Runnable {
    public final vs3<? super Long> downstream;
    public long counter;

    public IntervalObserver(final vs3<? super Long> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void run() {
        if (get() != com.belrorix.camerakit.internal.l7_2.DISPOSED) {
            downstream.c(counter++);
        }
    }

    @Override
    public void c() {
        com.belrorix.camerakit.internal.l7_2.a(this);
    }

    @Override
    public boolean D() {
        return get() == com.belrorix.camerakit.internal.l7_2.DISPOSED;
    }
}
