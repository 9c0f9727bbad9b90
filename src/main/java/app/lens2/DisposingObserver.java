package app.lens2;

import com.belrorix.camerakit.internal.zn6;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposingObserver<T, D> extends AtomicBoolean implements vs3<T>, hx2 {

    public final vs3<? super T> downstream;
    public final D resource;
    public final dt1<? super D> disposer;
    public final boolean eagerDispose;

    public hx2 upstream;

    public DisposingObserver(final vs3<? super T> downstream, final D resource, final dt1<? super D> disposer, final boolean eagerDispose) {
        this.downstream = downstream;
        this.resource = resource;
        this.disposer = disposer;
        this.eagerDispose = eagerDispose;
    }

    @Override
    public boolean D() {
        return get();
    }

    @Override
    public void c() {
        disposeOnce();
        upstream.c();
    }

    public void disposeOnce() {
        if (compareAndSet(false, true)) {
            try {
                disposer.accept(resource);
            } catch (final Throwable e) {
                m4.j_2.z(e);
                b.c_2.p(e);
            }
        }
    }

    @Override
    public void j(final hx2 y) {
        if (com.belrorix.camerakit.internal.l7_2.g(this.upstream, y)) {
            this.upstream = y;
            downstream.j(this);
        }
    }

    @Override
    public void c(T t) {
        downstream.c(t);
    }

    @Override
    public void d(Throwable t) {
        if (eagerDispose) {
            if (compareAndSet(false, true)) {
                try {
                    disposer.accept(resource);
                } catch (final Throwable e) {
                    m4.j_2.z(e);
                    t = new zn6(t, e);
                }
            }
            upstream.c();
            downstream.d(t);
        } else {
            downstream.d(t);
            upstream.c();
            disposeOnce();
        }
    }

    @Override
    public void b_7() {
        if (eagerDispose) {
            if (compareAndSet(false, true)) {
                try {
                    disposer.accept(resource);
                } catch (final Throwable e) {
                    m4.j_2.z(e);
                    downstream.d(e);
                    return;
                }
            }
            upstream.c();
            downstream.b_7();
        } else {
            downstream.b_7();
            upstream.c();
            disposeOnce();
        }
    }
}
