package app.lens2;

import java.util.NoSuchElementException;

// Emits the first element, or the default value (or an error) when the source completes empty.
public final class FirstElementObserver<T> implements vs3<T>, Disposable {
    public final jp<? super T> downstream;
    public final T defaultValue;
    public Disposable upstream;
    public long count;
    public boolean done;

    public FirstElementObserver(jp<? super T> actual, long index, T defaultValue) {
        downstream = actual;
        this.defaultValue = defaultValue;
    }

    @Override
    public void j(Disposable s) {
        if (com.belrorix.camerakit.internal.DisposableHelper.validate(upstream, s)) {
            upstream = s;

            downstream.j(this);
        }
    }

    @Override
    public void c(T t) {
        if (done) {
            return;
        }

        long c = count;
        if (c == 0L) {
            done = true;
            upstream.dispose();
            downstream.e(t);
        } else {
            count = c + 1L;
        }
    }

    @Override
    public void d(Throwable t) {
        if (done) {
            b.c_2.p(t);
            return;
        }
        done = true;
        downstream.d(t);
    }

    @Override
    public void b_7() {
        if (done) {
            return;
        }
        done = true;

        T v = this.defaultValue;
        if (v != null) {
            downstream.e(v);
        } else {
            downstream.d(new NoSuchElementException());
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
