package app.lens2;

import com.belrorix.camerakit.internal.ErrorMode;
import exceptions.Exceptions;
import plugins.RxJavaPlugins;

import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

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

    /** Called as h0 by the SDK's callers. */
    public static <T> Observable<T> h0(T item) {
        return just(item);
    }

    /** Emits 0 after the delay on the scheduler, then completes. */
    public static Observable<Long> timer(long delay, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new TimerObservable(Math.max(delay, 0L), unit, scheduler);
    }

    /** Emits 0, 1, 2, ... on the scheduler: the first after initialDelay, then one each period. */
    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new PeriodicTaskObservable(Math.max(0L, initialDelay), Math.max(0L, period), unit, scheduler);
    }

    public final <R> Observable<R> map(IoFunction<? super T, ? extends R> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new MappedObservable<>(this, mapper, 0);
    }

    public final Observable<T> filter(ItemPredicate<? super T> predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return new PredicateOperator<>(this, predicate, 1);
    }

    /** Called as r0 by the SDK's callers. */
    public final <R> Observable<R> r0(IoFunction<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    /** Called as z by the SDK's callers. */
    public final Observable<T> z(ItemPredicate<? super T> predicate) {
        return filter(predicate);
    }

    /** The first item, or defaultItem when this completes empty (first(defaultItem)). */
    public final Observable2<T> b0(T defaultItem) {
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        return new FirstElementSingle<>(this, defaultItem);
    }

    /** Hands the items, completion and error to the observer on the scheduler's worker, in order. */
    public final Observable<T> observeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SwitchingObservable<>(this, scheduler, false, Flowable.BUFFER_SIZE);
    }

    /** Maps each item to a source and relays the latest one's items, disposing the one before. */
    public final <R> Observable<R> switchMap(IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new SwitchingObservable<>(this, mapper, Flowable.BUFFER_SIZE, false);
    }

    /** Maps each item to a source and relays their items one source after another. */
    public final <R> Observable<R> concatMap(IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new FlatMapOperator<>(this, mapper, 2, ErrorMode.IMMEDIATE);
    }

    /** Emits the item first, then this source's items. */
    public final Observable<T> startWith(T item) {
        Objects.requireNonNull(item, "item is null");
        return new FlatMapOperator<>(new SourceObservable2<Observable<T>>(new Object[] {just(item), this}), (IoFunction) Functions.IDENTITY, Flowable.BUFFER_SIZE, ErrorMode.BOUNDARY);
    }

    /** Called as startWithItem by the SDK's callers. */
    public final Observable<T> startWithItem(T item) {
        return startWith(item);
    }

    /** Drops each item that equals the one before it. */
    public final Observable<T> distinctUntilChanged() {
        return distinctUntilChanged((BinaryPredicate<Object, Object>) Objects::equals);
    }

    /** Drops each item that the comparer finds the same as the one before it. */
    public final Observable<T> distinctUntilChanged(BinaryPredicate<? super T, ? super T> comparer) {
        Objects.requireNonNull(comparer, "comparer is null");
        return new SourceOperator<>(this, Functions.IDENTITY, comparer);
    }

    /** Passes on each item not seen before. */
    public final Observable<T> distinct() {
        return new SourceOperator<>(this, Functions.IDENTITY, (Callable<Collection<Object>>) HashSet::new);
    }

    /** Passes on only the items of the given type, cast to it. */
    public final <U> Observable<U> ofType(Class<U> type) {
        Objects.requireNonNull(type, "clazz is null");
        return filter(type::isInstance).map(type::cast);
    }

    /** Called as O by the SDK's callers. */
    public final <U> Observable<U> O(Class<U> type) {
        return ofType(type);
    }

    /** Passes on the first count items, then completes. */
    public final Observable<T> take(long count) {
        if (count < 0) {
            throw new IllegalArgumentException("count >= 0 required but it was " + count);
        }
        return new TimedOperator<>(this, count, 1);
    }

    /** Called as M by the SDK's callers. */
    public final Observable<T> M(long count) {
        return take(count);
    }

    /** Called as S by the SDK's callers. */
    public final Observable<T> S(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public final Observable<T> subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ScheduledObservable<>(this, scheduler);
    }

    /** Shares one run of this source among its observers from the moment it is connected. */
    public final ConnectableObservable<T> publish() {
        AtomicReference<PublishConnection<T>> current = new AtomicReference<>();
        return new ReplaySource<>(new SubjectSubscriptionPublisher<>(current), this, current);
    }

    /** Shares one run of this source and hands each new observer the last bufferSize signals first. */
    public final ConnectableObservable<T> replay(int bufferSize) {
        return replay(() -> new ReplayBuffer3(bufferSize));
    }

    /** The same, replaying every signal. */
    public final ConnectableObservable<T> replay() {
        return replay(SharedReplay.EMPTY_FACTORY);
    }

    private ConnectableObservable<T> replay(TaskSupplier<T> buffers) {
        AtomicReference<PublishSubject4<T>> current = new AtomicReference<>();
        return new SharedReplay<>(new ReplayConnectable<>(current, buffers), this, current, buffers);
    }

    /** publish().refCount(): one run of this source while any observer is subscribed. */
    public final Observable<T> share() {
        return publish().refCount();
    }

    /** Subscribes to this source only once the other source signals. */
    public final <U> Observable<T> delaySubscription(Subscribable2<U> other) {
        Objects.requireNonNull(other, "other is null");
        return new TakeUntilObservable<>(this, other);
    }

    /** Subscribes for the side effects alone; an error goes to the plugins' handler. */
    public final Disposable subscribe() {
        return subscribe(Functions.EMPTY_CONSUMER, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }

    /** Called as y0 by the SDK's callers. */
    public final Disposable y0() {
        return subscribe();
    }

    /** Hands each item to onNext; an error goes to the plugins' handler. */
    public final Disposable subscribe(ValueConsumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }

    /** Called as T by the SDK's callers. */
    public final Disposable T(ValueConsumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** Called as K by the SDK's callers. */
    public final Disposable K(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError,
            Action onComplete, ValueConsumer<? super Disposable> onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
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
