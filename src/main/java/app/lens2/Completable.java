package app.lens2;

import common.ReactiveUtilsKt;
import java.util.Objects;
import app.support.RxUtilsKt;

/**
 * Base of the streams that only complete or fail: an operator subclass implements
 * subscribeActual.
 */
public abstract class Completable implements Marker6 {

    protected abstract void subscribeActual(CompletionObserver observer);

    public final void subscribe(CompletionObserver observer) {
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

    /** Runs the action when a subscription is made, before downstream's onSubscribe. */
    public final Completable doOnSubscribe(Action onSubscribe) {
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        ValueConsumer<Disposable> run = d -> onSubscribe.run();
        return new ObservableDoCallbacks(this, run, Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }

    /** Runs the action when downstream disposes the subscription. */
    public final Completable doOnDispose(Action onDispose) {
        Objects.requireNonNull(onDispose, "onDispose is null");
        return new ObservableDoCallbacks(this, Functions.EMPTY_CONSUMER, Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, onDispose);
    }

    /** Hands an error to the consumer before passing it on. */
    public final Completable doOnError(ValueConsumer<? super Throwable> onError) {
        Objects.requireNonNull(onError, "onError is null");
        return new ObservableDoCallbacks(this, Functions.EMPTY_CONSUMER, onError, Functions.EMPTY_ACTION,
                Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }

    /** Subscribes for the side effects alone; an error goes to the plugins' handler. */
    public final Disposable subscribe() {
        CallbackObserver observer = new CallbackObserver(null, Functions.EMPTY_CONSUMER, null, Functions.EMPTY_ACTION);
        subscribe(observer);
        return observer;
    }

    /** Subscribes to this source on the scheduler. */
    public final Completable subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new CompletableSubscribeOn(this, scheduler);
    }

    /**
     * This stream as an Observable that emits no items, only this one's completion or error
     * (toObservable; ActionHandler2 calls it on a settings write). A subclass with an Observable
     * form of its own (MappedObservable2) gives that instead.
     */
    public <T> Observable<T> toObservable() {
        return new ObservableAdapter2<>(this, (Subscribable2) EmptyObservable3.INSTANCE);
    }
}
