/*
 * Subscribes to a main source, maps its item to an inner Subscribable and forwards the inner
 * source's items to a single downstream subscriber. This object plays both roles. It observes the
 * main source through onSubscribe(Disposable) and onNext(S), and it subscribes itself to the inner
 * source, so it receives that subscription in onSubscribe(Cancelable2) and its items in onNext3.
 * Terminal signals from either source go downstream, and cancel stops both sources.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.SubscriptionHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the source value to an inner {@link Subscribable} and relays its signals downstream.
 *
 * @param <S> the element type of the main source
 * @param <T> the element type of the inner sources and the output
 */
public final class FlatMapSubscriber3<S, T> extends AtomicLong
        implements Observer<S>, FlowSubscriber<T>, Cancelable2 {

    public final Subscriber2<? super T> downstream;

    public final IoFunction<? super S, ? extends Subscribable<? extends T>> mapper;

    /**
     * Slot for the inner subscription, set once. This object, as an AtomicLong, is passed
     * alongside it to the deferred helpers in request.
     */
    public final AtomicReference<Cancelable2> upstreamRef;

    public Disposable subscription;

    public FlatMapSubscriber3(
            Subscriber2<? super T> downstream,
            IoFunction<? super S, ? extends Subscribable<? extends T>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.upstreamRef = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        this.subscription = subscription;
        // Downstream receives this object rather than the main subscription, so its cancel reaches
        // both sources.
        downstream.onSubscribe(this);
    }

    @Override
    public void onSubscribe(Cancelable2 s) {
        SubscriptionHelper.deferredSetOnce(upstreamRef, this, s);
    }

    @Override
    public void onNext(S t) {
        Subscribable<? extends T> p;

        try {
            // A null mapping result becomes an exception here, so it reaches downstream as
            // onError, the same way as a mapper failure.
            p = Objects.requireNonNull(mapper.apply2(t), "the mapper returned a null Publisher");
        } catch (Throwable ex) {
            // Fatal throwables are rethrown instead of being sent downstream.
            ReactiveUtilsKt.rethrowIfFatal(ex);
            downstream.onError(ex);
            return;
        }

        p.subscribe(this);
    }

    @Override
    public void onNext3(T t) {
        downstream.onNext3(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        SubscriptionHelper.deferredRequest(upstreamRef, this, n);
    }

    @Override
    public void cancel() {
        subscription.dispose();
        SubscriptionHelper.cancel(upstreamRef);
    }
}
