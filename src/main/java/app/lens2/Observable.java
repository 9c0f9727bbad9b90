package app.lens2;

import exceptions.Exceptions;
import plugins.RxJavaPlugins;

import java.util.Objects;

/**
 * Base of the push streams: an operator subclass implements subscribeActual and each operator
 * method below builds the operator class that stands beside it.
 */
public abstract class Observable<T> implements Subscribable2<T> {

    protected abstract void subscribeActual(LensObserver2<? super T> observer);

    public static <T> Observable<T> just(T item) {
        Objects.requireNonNull(item, "item is null");
        return new ScalarSingle<>(item);
    }

    public final <R> Observable<R> map(IoFunction<? super T, ? extends R> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new MappedObservable<>(this, mapper, 0);
    }

    public final Observable<T> filter(ItemPredicate<? super T> predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return new PredicateOperator<>(this, predicate, 1);
    }

    public final Observable<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ScheduledObservable<>(this, scheduler);
    }

    /** Subscribes to this source only once the other source signals. */
    public final <U> Observable<T> delaySubscription(Subscribable2<U> other) {
        Objects.requireNonNull(other, "other is null");
        return new TakeUntilObservable<>(this, other);
    }

    public final Disposable subscribe(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError,
            Action onComplete, ValueConsumer<? super Disposable> onSubscribe) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
        subscribe(observer);
        return observer;
    }

    @Override
    public final void subscribe(LensObserver2<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(error);
            throw npe;
        }
    }
}
