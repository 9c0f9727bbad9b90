/*
 * Flowable that implements one of four subscribe behaviours, picked by the constructor and stored
 * in kind, with source and mapper cast back to the types that constructor took. Kind 0 hands the
 * subscriber a ResumeSubscription over source and subscribes mapper to its fallback; kind 1 wraps
 * the subscriber for the Flowable source; kind 2 subscribes the source through a guarded flat-map
 * subscriber; any other kind maps source to a publisher and subscribes to that.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.EmptySubscription;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class OperatorPublisher<T, U> extends Flowable<T> {
    // Selects the operator implemented by this instance; fixed by the constructor used.
    public final int kind;
    public final Object source;
    public final Object mapper;

    @Override
    public void subscribeActual(Subscriber2 subscriber) {
        switch (this.kind) {
            case 0:
                // onSubscribe runs before mapper is subscribed, so the subscriber holds its
                // subscription before any signal from the fallback arrives.
                ResumeSubscription resumeSubscription = new ResumeSubscription(subscriber, (Subscribable) this.source);
                subscriber.onSubscribe(resumeSubscription);
                ((Subscribable) this.mapper).subscribe(resumeSubscription.fallback);
                break;
            case 1:
                ((Flowable) this.source).subscribe(new SingleItemSubscriber(subscriber, (LatestValueObserver) this.mapper));
                break;
            case 2:
                // Only the source's value or error reaches FlatMapSubscriber3: its completion is the publisher's.
                ((Subscribable2) this.source).subscribe(new GuardedObserver<>(new FlatMapSubscriber3(subscriber, (IoFunction) this.mapper)));
                break;
            default:
                EmptySubscription empty = EmptySubscription.INSTANCE;
                Subscribable subscribable;
                try {
                    // A throwing mapper or a null result both end in onSubscribe with an empty
                    // subscription followed by onError, keeping onSubscribe as the first signal.
                    Object apply = ((IoFunction) this.mapper).apply2(this.source);
                    Objects.requireNonNull(apply, "The mapper returned a null Publisher");
                    subscribable = (Subscribable) apply;
                } catch (Throwable th2) {
                    subscriber.onSubscribe(empty);
                    subscriber.onError(th2);
                    return;
                }
                // A Callable publisher is evaluated right here: a non-null value is delivered
                // through a single-value subscription, null completes empty, and a throw becomes
                // onError once fatal errors are rethrown.
                if (subscribable instanceof Callable) {
                    Object call;
                    try {
                        call = ((Callable) subscribable).call();
                    } catch (Throwable th) {
                        ReactiveUtilsKt.rethrowIfFatal(th);
                        subscriber.onSubscribe(empty);
                        subscriber.onError(th);
                        return;
                    }
                    if (call != null) {
                        subscriber.onSubscribe(new SingleValueSubscription2(subscriber, call));
                        break;
                    }
                    subscriber.onSubscribe(empty);
                    subscriber.onComplete();
                    break;
                }
                // Any other publisher receives the subscriber directly.
                subscribable.subscribe(subscriber);
                break;
        }
    }

    public OperatorPublisher(Subscribable subscribable, Subscribable subscribable2) {
        this.kind = 0;
        this.source = subscribable;
        this.mapper = subscribable2;
    }

    public OperatorPublisher(Flowable flowable, LatestValueObserver latestValueObserver) {
        this.kind = 1;
        this.source = flowable;
        this.mapper = latestValueObserver;
    }

    public OperatorPublisher(Subscribable2 singleSource, IoFunction ioFunction) {
        this.kind = 2;
        this.source = singleSource;
        this.mapper = ioFunction;
    }

    /**
     * Overloads resolve by static type: an argument typed Subscribable2 selects kind 2, and any
     * other object lands here.
     */
    public OperatorPublisher(Object obj, IoFunction ioFunction) {
        this.kind = 3;
        this.source = obj;
        this.mapper = ioFunction;
    }
}
