/*
 * Shares one lazily built PublishSubject3 among subscribers: the first subscribe calls the factory
 * and stores the subject in the cache, and later ones reuse it. Each subscriber gets a
 * RequestSubscription that is appended to the subject's copy-on-write subscriber array. Then the
 * subject drains and its source receives the new subscription.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.EmptySubscription;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedSource2<T> implements Subscribable<T> {
    public final AtomicReference<PublishSubject3<T>> cache;
    public final Callable<? extends Observer4<T>> factory;

    @Override
    public void subscribe(Subscriber2<? super T> downRaw) {
        PublishSubject3<T> c;
        while (true) {
            c = this.cache.get();
            // If two threads race here, both call the factory, but only the compareAndSet winner's
            // subject is kept; the loser loops and reuses the cached one.
            if (c == null) {
                Observer4<T> o;
                try {
                    o = this.factory.call();
                } catch (Throwable ex) {
                    // A factory failure is not cached: the subscriber gets an empty subscription
                    // and then the error, and the next subscribe calls the factory again.
                    ReactiveUtilsKt.rethrowIfFatal(ex);
                    downRaw.onSubscribe(EmptySubscription.INSTANCE);
                    downRaw.onError(ex);
                    return;
                }
                PublishSubject3<T> c2 = new PublishSubject3<>(o);
                if (this.cache.compareAndSet(null, c2)) {
                    c = c2;
                    break;
                }
            } else {
                break;
            }
        }
        RequestSubscription<T> inner = new RequestSubscription<>(c, downRaw);
        downRaw.onSubscribe(inner);
        // Adds the inner subscription unless the shared source has already terminated.
        while (true) {
            RequestSubscription<T>[] oldArray = c.subscribers.get();
            if (oldArray != PublishSubject3.TERMINATED) {
                int n = oldArray.length;
                // Copy then swap: two registered subscribers become a new three-element array, and
                // a failed compareAndSet retries against the newer array.
                RequestSubscription<T>[] newArray = new RequestSubscription[(n + 1)];
                System.arraycopy(oldArray, 0, newArray, 0, n);
                newArray[n] = inner;
                if (c.subscribers.compareAndSet(oldArray, newArray)) {
                    break;
                }
            } else {
                break;
            }
        }
        // A subscriber that disposed during onSubscribe is taken out again instead of being
        // drained to.
        if (inner.isDisposed()) {
            c.remove(inner);
        } else {
            c.drain();
            c.source.onSubscribe(inner);
        }
    }

    public CachedSource2(AtomicReference<PublishSubject3<T>> atomicReference, Callable<? extends Observer4<T>> callable) {
        this.cache = atomicReference;
        this.factory = callable;
    }
}
