/*
 * Observable that creates a resource per subscription, builds the actual source from it with
 * mapper, and subscribes a DisposingObserver holding the resource, the disposer and the eager
 * flag. If creating the resource or the source fails, the observer receives an empty disposable
 * followed by the error. A resource that was already created goes to the disposer first.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.EmptyDisposable;
import com.belrorix.camerakit.internal.CompositeException;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class UsingObservable<T, D> extends Observable<T> {

    public final Callable<? extends D> resourceSupplier;

    public final IoFunction<? super D, ? extends Subscribable2<? extends T>> mapper;

    public final ValueConsumer<? super D> disposer;

    public final boolean eager;

    public UsingObservable(
            Callable<? extends D> resourceSupplier,
            IoFunction<? super D, ? extends Subscribable2<? extends T>> mapper,
            ValueConsumer<? super D> disposer, boolean eager) {
        this.resourceSupplier = resourceSupplier;
        this.mapper = mapper;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public void subscribeActual(LensObserver2<? super T> observer) {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;

        D resource;
        try {
            resource = resourceSupplier.call();
        } catch (Throwable ex) {
            ReactiveUtilsKt.rethrowIfFatal(ex);
            // onSubscribe comes before onError so the observer sees the usual signal order; no
            // resource exists yet, so there is nothing to dispose.
            observer.onSubscribe(empty);
            observer.onError(ex);
            return;
        }

        Subscribable2<? extends T> source;
        try {

            source = mapper.apply2(resource);
            Objects.requireNonNull(source, "The sourceSupplier returned a null ObservableSource");
        } catch (Throwable ex) {
            ReactiveUtilsKt.rethrowIfFatal(ex);
            try {
                disposer.accept(resource);
            } catch (Throwable exc) {
                ReactiveUtilsKt.rethrowIfFatal(exc);
                // If the disposer also fails, both errors travel together, the mapper's first.
                CompositeException composite = new CompositeException(ex, exc);
                observer.onSubscribe(empty);
                observer.onError(composite);
                return;
            }
            observer.onSubscribe(empty);
            observer.onError(ex);
            return;
        }

        source.subscribe(new DisposingObserver<T, D>(observer, resource, disposer, eager));
    }

}
