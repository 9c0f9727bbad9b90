package app.lens2;

import com.belrorix.camerakit.internal.ErrorMode;
import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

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

    /** Called as of by LensFilterOperator's kind 27 and CarouselBuilder. */
    public static <T> Observable<T> of(T item) {
        return just(item);
    }

    /** Emits 0 after the delay on the scheduler, then completes. */
    public static Observable<Long> timer(long delay, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new TimerObservable(Math.max(delay, 0L), unit, scheduler);
    }

    /** Delays each item (and completion) by the delay on the scheduler; an error passes at once. */
    public final Observable<T> timed(long delay, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ThrottleOperator<>(this, delay, unit, scheduler, false, 1);
    }

    /**
     * Emits, once each period on the scheduler, the latest item that came in during that period;
     * a period with no new item emits nothing, and completion drops a pending item.
     */
    public final Observable<T> sample(long period, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ThrottleOperator<>(this, period, unit, scheduler, false, 0);
    }

    /** Called as g0 by the SDK's callers. */
    public static Observable<Long> g0(long delay, TimeUnit unit, Scheduler scheduler) {
        return timer(delay, unit, scheduler);
    }

    /** Called as wrap by SwitchedFunction's kind 9: the two items in order, then completion. */
    public static <T> Observable<T> wrap(T first, T second) {
        return o(first, second);
    }

    /** Emits the two items in order, then completes; called as o by the SDK's callers. */
    public static <T> Observable<T> o(T first, T second) {
        Objects.requireNonNull(first, "item1 is null");
        Objects.requireNonNull(second, "item2 is null");
        return I(first, second);
    }

    /** Emits 0, 1, 2, ... on the scheduler: the first after initialDelay, then one each period. */
    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new PeriodicTaskObservable(Math.max(0L, initialDelay), Math.max(0L, period), unit, scheduler);
    }

    /** Called as s0 by the SDK's callers: the source itself when it is an Observable, else wrapped in one. */
    public static <T> Observable<T> s0(Subscribable2<T> source) {
        Objects.requireNonNull(source, "source is null");
        return source instanceof Observable ? (Observable<T>) source : new SourceObservable2<>(source);
    }

    /** Emits the items in order, then completes (fromArray); called as I by the SDK's callers. */
    @SafeVarargs
    public static <T> Observable<T> I(T... items) {
        Objects.requireNonNull(items, "items is null");
        return new SourceObservable2<>((Object[]) items);
    }

    /** Relays the items of both sources as they come; completes when both have completed. */
    public static <T> Observable<T> merge(Subscribable2<? extends T> first, Subscribable2<? extends T> second) {
        Objects.requireNonNull(first, "source1 is null");
        Objects.requireNonNull(second, "source2 is null");
        return I(first, second).x(Functions.IDENTITY, false, 2, Flowable.BUFFER_SIZE);
    }

    /** Emits the items of the iterable in order, then completes. */
    public static <T> Observable<T> fromIterable(Iterable<? extends T> source) {
        Objects.requireNonNull(source, "source is null");
        return new SourceObservable2<>(source);
    }

    /** Relays the first source's items, then the second's. */
    public static <T> Observable<T> concat(Subscribable2<? extends T> first, Subscribable2<? extends T> second) {
        Objects.requireNonNull(first, "source1 is null");
        Objects.requireNonNull(second, "source2 is null");
        return new FlatMapOperator<>(new SourceObservable2<Subscribable2<? extends T>>(new Object[] {first, second}), (IoFunction) Functions.IDENTITY, Flowable.BUFFER_SIZE, ErrorMode.BOUNDARY);
    }

    /** Called as f0 by the SDK's callers (LensTaskFunction kind 22): startWith(other), other's items, then this stream's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Observable<T> f0(Subscribable2 other) {
        return concat(other, this);
    }

    /** Called as concatWith by MultiFunctionMapper's kind 8: this stream's items, then the other's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Observable<T> concatWith(Subscribable2 other) {
        return concat(this, other);
    }

    /** Called as B by the SDK's callers. */
    public static <T> Observable<T> B(Subscribable2<? extends T> first, Subscribable2<? extends T> second) {
        return merge(first, second);
    }

    /** Called as D by the SDK's callers: the merge of three sources. */
    public static <T> Observable<T> D(Subscribable2<? extends T> first, Subscribable2<? extends T> second, Subscribable2<? extends T> third) {
        return I(first, second, third).x(Functions.IDENTITY, false, 3, Flowable.BUFFER_SIZE);
    }

    /** Once both sources have an item, emits the combiner's result over the latest item of each whenever either emits. */
    public static <T1, T2, R> Observable<R> combineLatest(Subscribable2<? extends T1> first, Subscribable2<? extends T2> second,
            Combiner<? super T1, ? super T2, ? extends R> combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        IoFunction<Object[], R> zipper = values -> combiner.combine((T1) values[0], (T2) values[1]);
        return new ZipSource<>(new Subscribable2[] {first, second}, null, zipper, Flowable.BUFFER_SIZE, false, 1);
    }

    /** Called as C by the SDK's callers. */
    public static <T1, T2, R> Observable<R> C(Subscribable2<? extends T1> first, Subscribable2<? extends T2> second,
            Combiner<? super T1, ? super T2, ? extends R> combiner) {
        return combineLatest(first, second, combiner);
    }

    /** Called as E by the SDK's callers: combineLatest over three sources. */
    public static <T1, T2, T3, R> Observable<R> E(Subscribable2<? extends T1> first, Subscribable2<? extends T2> second,
            Subscribable2<? extends T3> third, TriFunction<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        IoFunction<Object[], R> zipper = values -> combiner.apply3((T1) values[0], (T2) values[1], (T3) values[2]);
        return new ZipSource<>(new Subscribable2[] {first, second, third}, null, zipper, Flowable.BUFFER_SIZE, false, 1);
    }

    /** combineLatest over four sources (FlowLambda's kind 13 combines three flags with its upstream). */
    public static <T1, T2, T3, T4, R> Observable<R> combineLatest(Subscribable2<? extends T1> first, Subscribable2<? extends T2> second,
            Subscribable2<? extends T3> third, Subscribable2<? extends T4> fourth,
            QuadFunction<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        IoFunction<Object[], R> zipper = values -> combiner.apply((T1) values[0], (T2) values[1], (T3) values[2], (T4) values[3]);
        return new ZipSource<>(new Subscribable2[] {first, second, third, fourth}, null, zipper, Flowable.BUFFER_SIZE, false, 1);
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

    /** Called as first(defaultItem) by the Kotlin setting readers (LensSessionFactory, CodecUtilsRest, ...): b0. */
    public final Observable2<T> first(T defaultItem) {
        return b0(defaultItem);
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

    /**
     * Maps each item to a Completable and subscribes to the latest one, disposing the one before;
     * completes when this stream and the latest Completable have both completed.
     */
    public final Completable switchMapCompletable(Mapper<? super T, ? extends Marker6> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new SwitchMapCompletable<>(this, mapper);
    }

    /** Maps each item to a source and relays their items one source after another. */
    public final <R> Observable<R> concatMap(IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new FlatMapOperator<>(this, mapper, 2, ErrorMode.IMMEDIATE);
    }

    /** Maps each item to a source and relays the items of all of them as they come (merge). */
    public final <R> Observable<R> flatMap(IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper) {
        return x(mapper, false, Integer.MAX_VALUE, Flowable.BUFFER_SIZE);
    }

    /** Called as x by the SDK's callers: flatMap with at most maxConcurrency sources subscribed at once. */
    public final <R> Observable<R> x(IoFunction<? super T, ?> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        Objects.requireNonNull(mapper, "mapper is null");
        if (maxConcurrency <= 0 || bufferSize <= 0) {
            throw new IllegalArgumentException("maxConcurrency > 0 and bufferSize > 0 required");
        }
        return new MergeOperator<>(this, (IoFunction<? super T, ? extends Subscribable2<? extends R>>) mapper, delayErrors, maxConcurrency, bufferSize);
    }

    /** Called as x0 by the SDK's callers. */
    public final <R> Observable<R> x0(IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper) {
        return switchMap(mapper);
    }

    /** Called as p0 by the SDK's callers, after distinctUntilChanged or per tap: switchMap. */
    public final <R> Observable<R> p0(IoFunction<? super T, ? extends Subscribable2<? extends R>> mapper) {
        return switchMap(mapper);
    }

    /** Runs the callbacks for each item, the error and the completion, then onAfterTerminate. */
    public final Observable<T> doOnEach(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError,
            Action onComplete, Action onAfterTerminate) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        Objects.requireNonNull(onAfterTerminate, "onAfterTerminate is null");
        return new DoOnEachOperator<>(this, onNext, onError, onComplete, onAfterTerminate);
    }

    /** Relays the items of this source and the other as they come. */
    public final Observable<T> mergeWith(Subscribable2<? extends T> other) {
        return merge(this, other);
    }

    /** Runs the consumer for each item before passing it on. */
    public final Observable<T> doOnNext(ValueConsumer<? super T> onNext) {
        return doOnEach(onNext, Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }

    /** Called as u by the SDK's callers. */
    public final Observable<T> u(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError,
            Action onComplete, Action onAfterTerminate) {
        return doOnEach(onNext, onError, onComplete, onAfterTerminate);
    }

    /** The source that the transformer makes of this one. */
    public final <R> Observable<R> compose(Transformer5<T, R> transformer) {
        return s0(Objects.requireNonNull(transformer, "composer is null").apply(this));
    }

    /** Called as G by the SDK's callers. */
    public final <R> Observable<R> G(Transformer5<T, R> transformer) {
        return compose(transformer);
    }

    /**
     * A single source's blockingGet: waits for the first value and returns it; an error is thrown
     * again, and a source that completes without a value gives null.
     */
    public final T blockingGet() {
        BlockingObserver<T> observer = new BlockingObserver<>();
        subscribe(observer);
        return observer.blockingGet();
    }

    /** Called as H by the SDK's callers. */
    public final Observable<T> H(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    /** Relays this source's items, or the default item when it completes without any. */
    public final Observable<T> defaultIfEmpty(T defaultItem) {
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        return new DefaultIfEmptyOperator<>(this, defaultItem);
    }

    /** Called as X by the SDK's callers. */
    public final Observable<T> X(T defaultItem) {
        return defaultIfEmpty(defaultItem);
    }

    /** Called as Z by the SDK's callers (ItemStreamHolder, TransformOperator): both streams' items, merged. */
    public final Observable<T> Z(Subscribable2 other) {
        return mergeWith(other);
    }

    /** An error becomes the function's value, then completion. */
    public final Observable<T> onErrorReturn(IoFunction<? super Throwable, ? extends T> valueSupplier) {
        Objects.requireNonNull(valueSupplier, "valueSupplier is null");
        return new OnErrorReturnOperator<>(this, valueSupplier);
    }

    /** Called as t0 by the SDK's callers: an error switches to the stream the function gives for it. */
    public final Observable<T> t0(IoFunction<? super Throwable, ? extends Subscribable2<? extends T>> fallback) {
        Objects.requireNonNull(fallback, "fallback is null");
        return new OnErrorResumeObservable<>(this, fallback, false, 0);
    }

    /** An error becomes the item, then completion. */
    public final Observable<T> onErrorReturnItem(T item) {
        Objects.requireNonNull(item, "item is null");
        return onErrorReturn(error -> item);
    }

    /** Called as o0 by the SDK's callers. */
    public final Observable<T> o0(T item) {
        return startWith(item);
    }

    /** Called as c0 by the SDK's callers. */
    public final Observable<T> c0() {
        return distinctUntilChanged();
    }

    /** Called as u0 by the SDK's callers. */
    public final ConnectableObservable<T> u0() {
        return publish();
    }

    /** Called as g by the SDK's callers. */
    public final ConnectableObservable<T> g(int bufferSize) {
        return replay(bufferSize);
    }

    /** Called as n and subscribeObserver by the SDK's callers. */
    public final void n(LensObserver2<? super T> observer) {
        subscribe(observer);
    }

    public final void subscribeObserver(LensObserver2<? super T> observer) {
        subscribe(observer);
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

    /** Disposes the upstream on the scheduler's thread when the observer disposes. */
    public final Observable<T> unsubscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new UnsubscribeOnOperator<>(this, scheduler);
    }

    /** Called as a0 by the SDK's callers. */
    public final Observable<T> a0(Scheduler scheduler) {
        return unsubscribeOn(scheduler);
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

    /**
     * Called as V by the SDK's callers on a configuration value (taken once with M(1L) in most) that
     * a use case holds and subscribes to again: share (the other operators here without arguments
     * that return an Observable, distinct and distinctUntilChanged (c0), do nothing after M(1L)).
     */
    public final Observable<T> V() {
        return share();
    }

    /**
     * The first item, then completion (TimeoutObservable's observer ends there); a
     * TimeoutException instead when no item came within the timeout.
     */
    public final Observable<T> timeout(long timeout, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new TimeoutObservable<>(this, timeout, unit, scheduler, null);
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

    /** Hands each item to onNext and an error to onError. */
    public final Disposable subscribe(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError) {
        return subscribe(onNext, onError, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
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

    /**
     * This stream as a Flowable (toFlowable); strategy is the backpressure strategy's ordinal plus
     * one, as ObservableAdapter reads it. Its one caller (MappedSource) asks 1, MISSING: the items
     * pass on as they come, whatever downstream has requested. The other strategies (which would
     * buffer, drop or keep the latest) are not written: nothing asks for them.
     */
    public final Flowable<T> toFlowable(int strategy) {
        return new EmitterSource<>(this);
    }

    /**
     * Subscribes the given observer and hands it back, so that it can be kept and disposed. The
     * observer is a Disposable too, which callers on a raw stream still see it as.
     */
    public final <E extends Disposable & LensObserver2<? super T>> E subscribeWith(E observer) {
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
            ReactiveUtilsKt.rethrowIfFatal(error);
            RxUtilsKt.reportUndeliverable(error);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(error);
            throw npe;
        }
    }

    /** Runs onFinally once, after this stream ends (error or completion) or is disposed (CachedLensStatus). */
    public final Observable<T> doFinally(Action onFinally) {
        Objects.requireNonNull(onFinally, "onFinally is null");
        return new DoFinallyObservable<>(this, onFinally);
    }
}
