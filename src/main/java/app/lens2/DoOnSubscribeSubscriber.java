/*
 * Subscriber and subscription in one, placed between an upstream source and a downstream
 * subscriber. It runs subscribeAction when the subscription arrives and cancelAction on the first
 * cancel. Other signals pass through unchanged. The upstream field holds the live subscription
 * until it is set to the SubscriptionHelper.CANCELLED sentinel, which then acts as the cancelled
 * flag for every later signal.
 */
package app.lens2;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import java.util.Objects;
import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

public final class DoOnSubscribeSubscriber<T> implements FlowSubscriber<T>, Cancelable2 {
    public final Subscriber2<? super T> downstream;
    public final ValueConsumer<? super Cancelable2> subscribeAction;
    public final Action cancelAction;
    public final ProviderHolder3 requestHook;
    public Cancelable2 upstream;

    public DoOnSubscribeSubscriber(Subscriber2<? super T> downstream, ValueConsumer<? super Cancelable2> subscribeAction,
            ProviderHolder3 requestHook, Action cancelAction) {
        this.downstream = downstream;
        this.subscribeAction = subscribeAction;
        this.cancelAction = cancelAction;
        this.requestHook = requestHook;
    }

    @Override
    public void cancel() {
        // Sets the sentinel before running cancelAction, so a cancel made again from inside the
        // action does nothing. If the action throws, the error is reported rather than thrown, and
        // upstream is still cancelled.
        final Cancelable2 upstream = this.upstream;
        final SubscriptionHelper cancelled = SubscriptionHelper.CANCELLED;
        if (upstream != cancelled) {
            this.upstream = cancelled;
            try {
                this.cancelAction.run();
            }
            catch (Throwable t) {
                ReactiveUtilsKt.rethrowIfFatal(t);
                RxUtilsKt.reportUndeliverable(t);
            }
            upstream.cancel();
        }
    }

    @Override
    public void onComplete() {
        // After cancel, completion is dropped and an error goes to reportUndeliverable instead of
        // downstream.
        if (this.upstream != SubscriptionHelper.CANCELLED) {
            this.downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.upstream != SubscriptionHelper.CANCELLED) {
            this.downstream.onError(t);
            return;
        }
        RxUtilsKt.reportUndeliverable(t);
    }

    @Override
    public void onNext3(T o) {
        // Items are forwarded without checking the cancelled state.
        this.downstream.onNext3(o);
    }

    @Override
    public void onSubscribe(final Cancelable2 subscription) {
        try {
            this.subscribeAction.accept(subscription);
        }
        catch (Throwable t) {
            // The failed subscription is cancelled and the sentinel is set. Downstream then gets
            // an empty subscription before the error, because it must see onSubscribe before any
            // terminal signal.
            ReactiveUtilsKt.rethrowIfFatal(t);
            subscription.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
            final Subscriber2<? super T> downstream = this.downstream;
            downstream.onSubscribe(com.belrorix.camerakit.internal.EmptySubscription.INSTANCE);
            downstream.onError(t);
            return;
        }
        // The subscription is stored, and this wrapper handed downstream, only when
        // SubscriptionHelper.validate accepts the current and new subscriptions.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void request(final long n) {
        try {
            // Anything thrown by the hook check is reported, not thrown, so the request always
            // reaches upstream.
            Objects.requireNonNull(this.requestHook);
        }
        catch (Throwable t) {
            ReactiveUtilsKt.rethrowIfFatal(t);
            RxUtilsKt.reportUndeliverable(t);
        }
        this.upstream.request(n);
    }
}
