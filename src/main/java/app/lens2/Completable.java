package app.lens2;

import exceptions.Exceptions;
import java.util.Objects;
import plugins.RxJavaPlugins;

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
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(error);
            throw npe;
        }
    }
}
