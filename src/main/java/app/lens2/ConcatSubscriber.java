/*
 * Resubscribes to a source whenever a separate signal stream asks for it, relaying the source's
 * items and errors to one downstream observer. When the source completes, onComplete clears
 * upstream, resets done and pushes 0 into queue. The nested InnerSubscriber calls drain for each
 * item it receives, and drain subscribes to source again. Completion or an error on that inner
 * stream ends the whole sequence. The instance itself, as an AtomicInteger, works with errors to
 * serialize downstream signals through the CameraKitUtils helpers. wip alone guards drain.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;


import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatSubscriber<T> extends AtomicInteger implements LensObserver2<T>, Disposable {
    public volatile boolean done;
    public final LensObserver2<? super T> downstream;
    public final ErrorHolder errors;
    public final InnerSubscriber innerSubscriber;
    public final Relay<Object> queue;
    public final Subscribable2<T> source;
    public final AtomicReference<Disposable> upstream;
    public final AtomicInteger wip;

    public ConcatSubscriber(final LensObserver2<? super T> downstream, final Relay<Object> queue, final Subscribable2<T> source) {
        this.downstream = downstream;
        this.queue = queue;
        this.source = source;
        this.wip = new AtomicInteger();
        this.errors = new ErrorHolder();
        this.innerSubscriber = new InnerSubscriber();
        this.upstream = new AtomicReference<Disposable>();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable)this.upstream.get());
    }

    public void drain() {
        // Only the caller that moves wip up from 0 runs the loop; any other caller just raises the
        // count so the running loop makes another pass. For example, a drain arriving during
        // subscribe lifts wip to 2, so decrementAndGet yields 1 and the loop repeats instead of
        // returning.
        if (this.wip.getAndIncrement() != 0) {
            return;
        }
        while (!this.isDisposed()) {
            // done stays true while a subscription to source is running, so extra passes do not
            // subscribe a second time.
            if (!this.done) {
                this.done = true;
                this.source.subscribe(this);
            }
            if (this.wip.decrementAndGet() == 0) {
                return;
            }
        }
    }

    @Override
    public void onComplete() {
        DisposableHelper.replace(this.upstream, null);
        // drain resubscribes only while done is false, so done is reset before the request is
        // pushed into queue.
        this.done = false;
        this.queue.onNext(0);
    }

    @Override
    public void dispose() {
        // Both the source subscription and the inner signal stream are cancelled.
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this.innerSubscriber);
    }

    @Override
    public void onNext(final T t) {
        com.belrorix.camerakit.internal.CameraKitUtils.emitValueTo(this.downstream, t, (AtomicInteger)this, this.errors);
    }

    @Override
    public void onError(final Throwable t) {
        // A source error ends the sequence, so the signal stream is disposed before the error is
        // forwarded.
        DisposableHelper.dispose(this.innerSubscriber);
        com.belrorix.camerakit.internal.CameraKitUtils.signalErrorObserver(this.downstream, t, (AtomicInteger)this, this.errors);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        DisposableHelper.replace(this.upstream, disposable);
    }
    
    /**
     * Observes the resubscribe signal stream. Each item triggers drain, and its completion or
     * error disposes the current source subscription and terminates downstream.
     */
    public final class InnerSubscriber extends AtomicReference<Disposable> implements LensObserver2<Object> {
        @Override
        public void onComplete() {
            final ConcatSubscriber<T> parent = ConcatSubscriber.this;
            DisposableHelper.dispose((AtomicReference)parent.upstream);
            com.belrorix.camerakit.internal.CameraKitUtils.emitTerminalObserver(parent.downstream, (AtomicInteger)parent, parent.errors);
        }
        
        @Override
        public void onNext(final Object o) {
            ConcatSubscriber.this.drain();
        }
        
        @Override
        public void onError(final Throwable t) {
            final ConcatSubscriber<T> parent = ConcatSubscriber.this;
            DisposableHelper.dispose((AtomicReference)parent.upstream);
            com.belrorix.camerakit.internal.CameraKitUtils.signalErrorObserver(parent.downstream, t, (AtomicInteger)parent, parent.errors);
        }
        
        @Override
        public void onSubscribe(final Disposable disposable) {
            DisposableHelper.replace(this, disposable);
        }
    }
}
