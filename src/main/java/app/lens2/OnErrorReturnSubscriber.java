/*
 * Subscriber that, on an upstream error, computes a fallback value and sends it downstream before
 * completing, while honoring backpressure. The inherited AtomicLong packs two things: its sign bit
 * marks that a fallback is stored, and the low 63 bits count outstanding demand. onError sends the
 * fallback at once if demand remains; otherwise it parks the value, and the next request sends it.
 * producedCount counts items already forwarded, so demand they used up is not counted again.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import dispatch.SharedUtils;
import com.belrorix.camerakit.internal.CompositeException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class OnErrorReturnSubscriber extends AtomicLong implements FlowSubscriber, Cancelable2 {
    public final Subscriber2 downstream;
    public final IoFunction valueSupplier;
    public Cancelable2 upstream;
    /**
     * Written only by onNext3 and read by onError on the same signal path, so it is a plain field.
     */
    public long producedCount;
    /**
     * Holds the fallback only while it waits for demand; it is read by request once the sign bit
     * is set.
     */
    public Object value;

    public OnErrorReturnSubscriber(Subscriber2 subscriber2, IoFunction ioFunction4) {
        this.downstream = subscriber2;
        this.valueSupplier = ioFunction4;
    }

    @Override
    public final void onSubscribe(Cancelable2 cancelable2) {
        if (SubscriptionHelper.validate(this.upstream, cancelable2)) {
            this.upstream = cancelable2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext3(Object t) {
        this.producedCount++;
        this.downstream.onNext3(t);
    }

    @Override
    public final void onError(Throwable th) {
        Object apply2;
        try {
            apply2 = this.valueSupplier.apply2(th);
            // A null fallback is treated as a failure and reported together with the original
            // error.
            Objects.requireNonNull(apply2, "The valueSupplier returned a null value");
        } catch (Throwable th2) {
            ReactiveUtilsKt.rethrowIfFatal(th2);
            // Both the upstream error and the supplier's failure reach downstream in one
            // CompositeException, and no fallback is sent.
            this.downstream.onError(new CompositeException(th, th2));
            return;
        }
        // Demand used by delivered items is subtracted first; for example, 5 requested and 3
        // produced leaves 2, so the fallback goes out at once.
        long j = this.producedCount;
        if (j != 0) {
            SharedUtils.decrementRequested(this, j);
        }
        while (true) {
            long j2 = get();
            // If the sign bit is set, a fallback is already stored or sent, so a second onError
            // does nothing.
            if ((j2 & Long.MIN_VALUE) != 0) {
                return;
            }
            if ((j2 & Long.MAX_VALUE) != 0) {
                // Sign bit plus 1 marks the fallback as delivered, so a later request finds no
                // stored value and sends nothing.
                lazySet(Long.MIN_VALUE + 1);
                this.downstream.onNext3(apply2);
                this.downstream.onComplete();
                return;
            }
            // With no demand, value is stored before the CAS publishes the sign bit; if a request
            // changed the count in between, the value is cleared and the loop retries with the new
            // count.
            this.value = apply2;
            if (compareAndSet(0L, Long.MIN_VALUE)) {
                return;
            }
            this.value = null;
        }
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void request(long j) {
        if (SubscriptionHelper.validate(j)) {
            long j2;
            do {
                j2 = get();
                if ((j2 & Long.MIN_VALUE) != 0) {
                    // Only the first request after the fallback is parked moves the state from MIN
                    // to MIN+1 and sends it; later requests see MIN+1, fail the CAS and just
                    // return.
                    if (compareAndSet(Long.MIN_VALUE, Long.MIN_VALUE + 1)) {
                        this.downstream.onNext3(this.value);
                        this.downstream.onComplete();
                    }
                    return;
                }
            } while (!compareAndSet(j2, SharedUtils.saturatedAdd(j2, j)));
            this.upstream.request(j);
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }
}
