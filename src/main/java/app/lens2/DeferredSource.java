package app.lens2;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DeferredSource<T> extends g6_2<T>
{
    // 0: emits the supplied error, 1: emits the supplied value, other: subscribes to the supplied source
    public final int mode;
    public final Callable<? extends Throwable> callable;
    
    public DeferredSource(final Callable callable, final int mode) {
        this.mode = mode;
        this.callable = callable;
    }
    
    @Override
    public void s(final jp observer) {
        final com.belrorix.camerakit.internal.EmptyDisposable empty = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
        switch (this.mode) {
            default: {
                final z50 source;
                try {
                    final Object call = this.callable.call();
                    Objects.requireNonNull(call, "The singleSupplier returned a null SingleSource");
                    source = (z50)call;
                }
                catch (Throwable error) {
                    m4.j_2.z(error);
                    observer.j(empty);
                    observer.d(error);
                    return;
                }
                source.b(observer);
                return;
            }
            case 1: {
                final bd3<Runnable> disposable = new dl3(Functions.NO_OP);
                observer.j(disposable);
                if (disposable.D()) {
                    return;
                }
                final Object value;
                try {
                    value = this.callable.call();
                    Objects.requireNonNull(value, "The callable returned a null value");
                }
                catch (Throwable error) {
                    m4.j_2.z(error);
                    if (!disposable.D()) {
                        observer.d(error);
                    }
                    else {
                        b.c_2.p(error);
                    }
                    return;
                }
                if (!disposable.D()) {
                    observer.e(value);
                }
                return;
            }
            case 0: {
                Throwable error;
                try {
                    final Object call = this.callable.call();
                    Objects.requireNonNull(call, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
                    error = (Throwable)call;
                }
                catch (Throwable failure) {
                    error = failure;
                    m4.j_2.z(error);
                }
                observer.j(empty);
                observer.d(error);
                return;
            }
        }
    }
}
