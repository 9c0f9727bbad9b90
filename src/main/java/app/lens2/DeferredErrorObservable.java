package app.lens2;

import com.belrorix.camerakit.internal.EmptyDisposable;
import common.ReactiveUtilsKt;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * A source made by a supplier at each subscription: kind 0 signals the error that the supplier
 * returns (error(supplier)); kind 1 subscribes the observer to the source that it returns (defer).
 * Not final: DeferredObservable is this class under the name DefaultLensesComponent uses.
 */
public class DeferredErrorObservable<T> extends Observable<T> {
    public final Callable<?> supplier;
    public final int kind;

    public DeferredErrorObservable(Callable<?> supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(LensObserver2<? super T> observer) {
        Object result;
        try {
            result = Objects.requireNonNull(supplier.call(), kind == 0
                    ? "Callable returned a null Throwable." : "The supplier returned a null ObservableSource");
        } catch (Throwable e) {
            ReactiveUtilsKt.rethrowIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        if (kind == 0) {
            EmptyDisposable.error((Throwable) result, observer);
        } else {
            ((Subscribable2<T>) result).subscribe(observer);
        }
    }
}
