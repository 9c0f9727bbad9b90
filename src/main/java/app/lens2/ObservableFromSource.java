/*
 * Single operator class whose constructor overload picks the kind of observer wrapped around each
 * subscriber, with source5 holding the argument that kind needs. kind is fixed per instance, so
 * subscribeActual always takes the same branch for a given instance. The six constructors set kind
 * 0 to 5, and kind 5 is handled by the default branch.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.EmptyDisposable;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ObservableFromSource<T> extends SourceOperator2<T, T> {

    /**
     * 0 for a Marker6 companion, 1 for a collection supplier, 2 for a Scheduler, 3 for a Combiner,
     * 4 for a ValueConsumer and 5 for an Action.
     */
    public final int kind;
    /**
     * Typed as Object and cast in subscribeActual according to kind, so it must match the type its
     * constructor set.
     */
    public final Object source5;

    public ObservableFromSource(Observable<T> source, Marker6 source2) {
        super(source);
        this.kind = 0;
        this.source5 = source2;
    }

    @Override
    public void subscribeActual(LensObserver2 observer) {
        switch (this.kind) {
            case 0:
                // The observer receives its disposable before either source is subscribed; the
                // main source feeds the subscriber, and the companion, cast to Completable, feeds
                // its timer.
                ReactiveSubscriber s = new ReactiveSubscriber(observer);
                observer.onSubscribe(s);
                this.source.subscribe(s);
                ((Completable) this.source5).subscribe(s.timer);
                return;
            case 1:
                Collection buffer;
                try {
                    // The supplier is called once per subscription, so every subscriber gets its
                    // own collection.
                    buffer = (Collection) ((Callable) this.source5).call();
                    Objects.requireNonNull(buffer, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
                } catch (Throwable error) {
                    // Fatal errors are rethrown; other failures, including a null collection, give
                    // the observer EmptyDisposable and the error, and the source is never
                    // subscribed.
                    ReactiveUtilsKt.rethrowIfFatal(error);
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(error);
                    return;
                }

                this.source.subscribe(new BufferingObserver<>(observer, buffer));
                return;
            case 2:
                this.source.subscribe(new CancellableObserver(observer, (Scheduler) this.source5));
                return;
            case 3:
                this.source.subscribe(new CombinerObserver(observer, (Combiner) this.source5));
                return;
            case 4:
                this.source.subscribe(new TransformSubscriber(observer, (ValueConsumer) this.source5));
                return;
            default:
                // Reached for kind 5, the Action constructor.
                this.source.subscribe(new OnTerminateSubscriber(observer, (Action) this.source5));
        }
    }

    /**
     * Sets kind 1, which calls the supplier at every subscription.
     */
    public ObservableFromSource(Subscribable2 source, Callable collectionSupplier) {
        super(source);
        this.kind = 1;
        this.source5 = collectionSupplier;
    }

    /**
     * Kind 5 has no case of its own and falls to the default branch.
     */
    public ObservableFromSource(Subscribable2 source, Action action) {
        super(source);
        this.kind = 5;
        this.source5 = action;
    }

    public ObservableFromSource(Subscribable2 source, Combiner combiner) {
        super(source);
        this.kind = 3;
        this.source5 = combiner;
    }

    public ObservableFromSource(Subscribable2 source, ValueConsumer consumer) {
        super(source);
        this.kind = 4;
        this.source5 = consumer;
    }

    public ObservableFromSource(Subscribable2 source, Scheduler scheduler) {
        super(source);
        this.kind = 2;
        this.source5 = scheduler;
    }
}
