/*
 * Combines one value from each source per step through zipper, using a ZipCoordinator with one
 * inner observer per source. A single source skips the coordinator and passes each value to zipper
 * as a one-element array.
 */
package app.lens2;

import java.io.IOException;
import java.util.Objects;

public final class ZipArrayObservable<T, R> extends Observable<R> {
    public final Subscribable2[] sources;
    public final IoFunction<? super Object[], ? extends R> zipper;

    public final class ZipperFunction implements IoFunction<T, R> {
        @Override // app.lens2.IoFunction
        public R apply2(T t) throws IOException {
            R r = ZipArrayObservable.this.zipper.apply2(new Object[]{t});
            Objects.requireNonNull(r, "The zipper returned a null value");
            return r;
        }
    }

    @Override // app.lens2.Observable
    public void subscribeActual(LensObserver2<? super R> observer) {
        Subscribable2[] sources = this.sources;
        int length = sources.length;
        if (length == 1) {
            sources[0].subscribe(new MappingObserver<>(observer, new ZipperFunction()));
            return;
        }
        ZipCoordinator coordinator = new ZipCoordinator<>(observer, length, this.zipper);
        // Downstream gets the coordinator before any source is subscribed, so it can dispose
        // mid-loop; the disposal check then stops the remaining subscriptions.
        observer.onSubscribe(coordinator);
        for (int i = 0; i < length; i++) {
            if (coordinator.isDisposed()) {
                return;
            }
            Subscribable2 source = sources[i];
            if (source == null) {
                // A null source at index i fails the whole zip through innerError and leaves the
                // later sources unsubscribed.
                coordinator.innerError(new NullPointerException("One of the sources is null"), i);
                return;
            }
            source.subscribe(((ZipInnerObserver[]) coordinator.observers)[i]);
        }
    }

    public ZipArrayObservable(Subscribable2[] sources, IoFunction zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }
}
