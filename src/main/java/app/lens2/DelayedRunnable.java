package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A delayed task of an executor that cannot schedule: task holds the timer's disposable, direct
 * the executor's once the delay is over; disposing before the run drops both.
 */
public final class DelayedRunnable extends AtomicReference<Runnable> implements Runnable, Disposable {
    public final AtomicReference<Disposable> task = new AtomicReference<>();
    public final AtomicReference<Disposable> direct = new AtomicReference<>();

    public DelayedRunnable(Runnable run) {
        super(run);
    }

    @Override
    public void run() {
        Runnable r = get();
        if (r != null) {
            try {
                r.run();
            } finally {
                lazySet(null);
                task.lazySet(DisposableHelper.DISPOSED);
                direct.lazySet(DisposableHelper.DISPOSED);
            }
        }
    }

    @Override
    public void dispose() {
        if (getAndSet(null) != null) {
            DisposableHelper.dispose(task);
            DisposableHelper.dispose(direct);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
