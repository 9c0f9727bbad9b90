package app.lens2;

import exceptions.Exceptions;

import com.belrorix.camerakit.internal.CompositeException;
import app.lens2.g6_2;
import app.lens2.Disposable;
import app.lens2.jp;
import app.lens2.z50;

public final class ErrorHandlingObservable<T> extends g6_2<T> {

    public final z50<T> source;
    public final ValueConsumer<? super Throwable> onError;

    public ErrorHandlingObservable(z50<T> source, ValueConsumer<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    public void s(jp<? super T> observer) {
        source.b(new ErrorMappingObserver(observer));
    }

    public final class ErrorMappingObserver implements jp<T> {

        public final jp<? super T> downstream;

        public ErrorMappingObserver(jp<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void j(Disposable d) {
            downstream.j(d);
        }

        @Override
        public void e(T t) {
            downstream.e(t);
        }

        @Override
        public void d(Throwable e) {
            Throwable ex = e;
            try {
                onError.accept(e);
            } catch (final Throwable th) {
                Exceptions.throwIfFatal(th);
                ex = new CompositeException(e, th);
            }
            downstream.d(ex);
        }
    }
}
