package app.lens2;

import exceptions.Exceptions;
import java.util.Objects;
import plugins.RxJavaPlugins;

/**
 * Base of the backpressured streams: a subscriber asks for values through the Cancelable2 it is
 * given; an operator subclass implements subscribeActual.
 */
public abstract class Flowable<T> implements Subscribable<T> {
    /** The default prefetch and queue size of the operators, from the rx2.buffer-size property. */
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));

    protected abstract void subscribeActual(Subscriber2<? super T> subscriber);

    @Override
    public final void subscribe(Subscriber2<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        try {
            subscribeActual(subscriber);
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
