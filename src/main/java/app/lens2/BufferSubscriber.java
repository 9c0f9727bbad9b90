/*
 * Buffering operator whose subscribeActual wraps the downstream observer in a BufferSubscriber2
 * and subscribes that wrapper to the source.
 */
package app.lens2;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class BufferSubscriber<T, U extends Collection<? super T>> extends SourceOperator2<T, U>
{
    public BufferSubscriber(final Subscribable2<T> source, final int count, final int skip, final Callable<U> callable) {
        super(source);
    }

    @Override
    public void subscribeActual(final LensObserver2<? super U> observer) {
        final BufferSubscriber2 bufferSubscriber2 = new BufferSubscriber2<>(observer, 4, com.belrorix.camerakit.internal.h6_2.INSTANCE);
        // When createBuffer returns false nothing is subscribed, so the source never sees this
        // observer.
        if (!bufferSubscriber2.createBuffer()) {
            return;
        }
        this.source.subscribe(bufferSubscriber2);
    }
}
