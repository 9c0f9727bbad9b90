/*
 * Observable that combines several sources into one stream: mode 0 pairs their values through a
 * ZipCoordinator, and any other mode uses a CombineLatestCoordinator2. Sources come from the array
 * when given, else from the iterable, copied into a growing array on each subscription. Both paths
 * complete at once when there are no sources. Otherwise they signal onSubscribe downstream before
 * subscribing each source in order, so the downstream can cancel partway through.
 */
package app.lens2;

import com.belrorix.camerakit.internal.CombinerObserver;
import com.belrorix.camerakit.internal.EmptyDisposable;
import com.belrorix.camerakit.internal.ZipCoordinator;

public final class ZipSource<T, R> extends Observable<R> {

    public final int mode;
    public final Subscribable2[] sources;
    public final Iterable<? extends Subscribable2<? extends T>> sourceIterable;
    public final IoFunction<? super Object[], ? extends R> zipper;
    public final int bufferSize;
    public final boolean delayErrors;

    public ZipSource(final Subscribable2[] sources, final Iterable sourceIterable, final IoFunction zipper, final int bufferSize, final boolean delayErrors, final int mode) {
        this.mode = mode;
        this.sources = sources;
        this.sourceIterable = sourceIterable;
        this.zipper = zipper;
        this.bufferSize = bufferSize;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(final LensObserver2 observer) {
        switch (this.mode) {
            default: {
                Subscribable2[] sources = this.sources;
                int count;
                if (sources == null) {
                    // Starts at 8 slots and grows by a quarter when full, 8, 10, 12, 15, 18, so
                    // only the first count slots are filled.
                    sources = new Subscribable2[8];
                    count = 0;
                    for (final Subscribable2<? extends T> subscribable2 : this.sourceIterable) {
                        if (count == sources.length) {
                            final Subscribable2[] grown = new Subscribable2[(count >> 2) + count];
                            System.arraycopy(sources, 0, grown, 0, count);
                            sources = grown;
                        }
                        sources[count++] = subscribable2;
                    }
                }
                else {
                    // A given array is used as is, its whole length being the source count.
                    count = sources.length;
                }
                // An empty source list yields an immediately completed stream with a no-op
                // disposable, and no coordinator is built.
                if (count == 0) {
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onComplete();
                    return;
                }
                final CombineLatestCoordinator2 coordinator2 = new CombineLatestCoordinator2<>(observer, this.zipper, count, this.bufferSize, this.delayErrors);
                final CombinerObserver[] subscribers2 = coordinator2.subscribers;
                final int length2 = subscribers2.length;
                // Downstream gets the coordinator before any source is subscribed, so a cancel
                // made during onSubscribe or by an early source is seen by the loop.
                coordinator2.downstream.onSubscribe(coordinator2);
                for (int i = 0; i < length2; ++i) {
                    // The loop stops as soon as the coordinator is done or cancelled, leaving the
                    // remaining sources unsubscribed.
                    if (coordinator2.done) {
                        break;
                    }
                    if (coordinator2.cancelled) {
                        return;
                    }
                    sources[i].subscribe(subscribers2[i]);
                }
                return;
            }
            case 0: {
                Subscribable2[] sources = this.sources;
                int count;
                if (sources == null) {
                    sources = new Subscribable2[8];
                    count = 0;
                    for (final Subscribable2<? extends T> eventSource : this.sourceIterable) {
                        if (count == sources.length) {
                            final Subscribable2[] grown = new Subscribable2[(count >> 2) + count];
                            System.arraycopy(sources, 0, grown, 0, count);
                            sources = grown;
                        }
                        sources[count++] = eventSource;
                    }
                }
                else {
                    count = sources.length;
                }
                if (count == 0) {
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onComplete();
                    return;
                }
                final ZipCoordinator coordinator3 = new ZipCoordinator<>(observer, this.zipper, count, this.delayErrors);
                final int n = this.bufferSize;
                final BufferedSubscriber[] subscribers = coordinator3.subscribers;
                final int length = subscribers.length;
                for (int j = 0; j < length; ++j) {
                    // Each source gets its own BufferedSubscriber, created with bufferSize and
                    // tied to the shared coordinator.
                    subscribers[j] = new BufferedSubscriber<>(coordinator3, n);
                }
                // The coordinator's atomic value is reset to 0 before it is published downstream
                // and before any source can emit.
                coordinator3.lazySet(0);
                coordinator3.downstream.onSubscribe(coordinator3);
                for (int l = 0; l < length; ++l) {
                    // Only cancellation is checked here; unlike the combine path, this loop does
                    // not check a done flag between subscriptions.
                    if (coordinator3.cancelled) {
                        return;
                    }
                    sources[l].subscribe(subscribers[l]);
                }
                return;
            }
        }
    }
}
