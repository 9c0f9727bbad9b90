/*
 * Wraps a source with one of five behaviours, chosen by the constructor's kind and stored in two
 * untyped slots. subscribeActual builds the matching subscriber around the downstream observer and
 * subscribes it to the source. The behaviours are: next and complete callbacks (0), buffering
 * against a boundary source through a serialized observer (1), a DistinctBySubscriber using a
 * supplied collection (2), DistinctUntilChangedObserver with a key comparer (3), and a seeded scan
 * (4).
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class SourceOperator<T> extends SourceOperator2<T, T> {
    public final Object arg1;
    public final Object arg2;
    /**
     * Set by the constructor and selects what arg1 and arg2 hold. Kinds 2 and 4 expect a Callable
     * in arg2. Kind 1 is buffer(boundary, bufferSupplier).
     */
    public final int kind;

    public SourceOperator(Observable source,
                          ValueConsumer onNext,
                          Action onComplete) {
        super(source);
        this.kind = 0;
        this.arg1 = onNext;
        this.arg2 = onComplete;
    }

    public SourceOperator(Subscribable2 source,
                          Subscribable2 other,
                          Callable bufferSupplier) {
        super(source);
        this.kind = 1;
        this.arg1 = other;
        this.arg2 = bufferSupplier;
    }

    public SourceOperator(Subscribable2 source, IoFunction keySelector, BinaryPredicate keyComparer) {
        super(source);
        this.kind = 3;
        this.arg1 = keySelector;
        this.arg2 = keyComparer;
    }

    public SourceOperator(Subscribable2 source, IoFunction keySelector, Callable bufferSupplier) {
        super(source);
        this.kind = 2;
        this.arg1 = keySelector;
        this.arg2 = bufferSupplier;
    }

    public SourceOperator(Subscribable2 source, Callable seedSupplier, Combiner reducer) {
        super(source);
        this.kind = 4;
        // The reducer goes into arg1 and the seed supplier into arg2, which is the reverse of the
        // parameter order. This matches the casts in subscribeActual.
        this.arg1 = reducer;
        this.arg2 = seedSupplier;
    }

    @Override
    public void subscribeActual(LensObserver2 s) {
        // This empty disposable is handed to the observer before onError when a supplier fails.
        // The observer therefore still receives onSubscribe even though the source is never
        // subscribed.
        final com.belrorix.camerakit.internal.EmptyDisposable d = com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
        switch (kind) {
            case 0: {
                source.subscribe(new OperatorObserver<>(s, (ValueConsumer) arg1, (Action) arg2));
                break;
            }
            case 1: {
                // The supplier from arg2 is passed before the boundary source from arg1, which is
                // the reverse of how they are stored.
                source.subscribe(new BufferBoundarySubscriber<>(
                        new SerializedObserver(s), (Callable) arg2, (Subscribable2) arg1));
                break;
            }
            case 2: {
                final Collection collection;

                try {
                    // The collection supplier is called separately for each subscription, so
                    // subscribers never share one collection.
                    Object o = ((Callable) arg2).call();

                    // A null collection becomes a NullPointerException and is reported through
                    // onError like any other supplier failure.
                    Objects.requireNonNull(o, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");

                    collection = (Collection) o;
                } catch (Throwable ex) {
                    // Any error that rethrowIfFatal does not rethrow is delivered downstream, and
                    // the source is never subscribed.
                    ReactiveUtilsKt.rethrowIfFatal(ex);
                    s.onSubscribe(d);
                    s.onError(ex);
                    return;
                }

                source.subscribe(new DistinctBySubscriber<>(s, (IoFunction) arg1, collection));
                break;
            }
            case 3: {
                source.subscribe(new DistinctUntilChangedObserver<>(s, (IoFunction) arg1, (BinaryPredicate) arg2));
                break;
            }
            // The constructors set only kinds 0 to 4, so this branch handles only kind 4. The seed
            // is fetched anew for each subscription.
            default: {
                Object r;
                try {
                    r = ((Callable) arg2).call();
                    Objects.requireNonNull(r, "The seed supplied is null");
                } catch (Throwable e) {
                    ReactiveUtilsKt.rethrowIfFatal(e);
                    s.onSubscribe(d);
                    s.onError(e);
                    return;
                }

                source.subscribe(new SeededScanObserver<>(s, (Combiner) arg1, r));
                break;
            }
        }
    }

}
