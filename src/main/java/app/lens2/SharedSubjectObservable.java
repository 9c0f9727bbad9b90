/*
 * Connectable stream that shares one SharedSubject among all subscribers and subscribes it to the
 * source only when connected. current holds the live subject, and subscribers are added to the
 * subject's copy-on-write observer array. A connect call reuses a non-disposed subject or installs
 * a fresh one. onEvent clears current once the given subject is finished with, so the next connect
 * starts over.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedSubjectObservable<T> extends ConnectableStream<T> implements EventConsumer2 {
    public final int bufferSize;
    public final AtomicReference<SharedSubject<T>> current = new AtomicReference<>();
    public final Subscribable<T> source;

    public SharedSubjectObservable(Subscribable<T> subscribable, int bufferSize) {
        this.source = subscribable;
        this.bufferSize = bufferSize;
    }

    /**
     * Clears current only if it still holds this subject, so a newer subject installed meanwhile
     * is kept.
     */
    @Override
    public void onEvent(Disposable disposable) {
        this.current.compareAndSet((SharedSubject) disposable, null);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> observer) {
        SharedSubject<T> sharedSubject;
        // Reuses whatever subject is current, even a disposed one, or installs a new one with
        // compareAndSet, retrying if another thread installed one first.
        while (true) {
            SharedSubject<T> existing = this.current.get();
            if (existing != null) {
                sharedSubject = existing;
                break;
            }
            SharedSubject<T> created = new SharedSubject<>(this.current, this.bufferSize);
            if (this.current.compareAndSet(existing, created)) {
                sharedSubject = created;
                break;
            }
        }
        // onSubscribe comes before the add, so the observer can cancel before it is linked into
        // the subject.
        SourceSubscription<T> sourceSubscription = new SourceSubscription<>(observer, sharedSubject);
        observer.onSubscribe(sourceSubscription);
        // Append the new subscription unless the subject has already terminated.
        boolean add;
        // Copy-on-write append: a new array one element longer is swapped in by compareAndSet,
        // retried on contention, and abandoned if the subject is TERMINATED.
        while (true) {
            SourceSubscription[] subscriptions = (SourceSubscription[]) sharedSubject.observers.get();
            add = false;
            if (subscriptions == SharedSubject.TERMINATED) {
                break;
            }
            int length = subscriptions.length;
            SourceSubscription[] updated = new SourceSubscription[length + 1];
            System.arraycopy(subscriptions, 0, updated, 0, length);
            updated[length] = sourceSubscription;
            if (sharedSubject.observers.compareAndSet(subscriptions, updated)) {
                add = true;
                break;
            }
        }
        // A terminated subject replays its end to the new observer: the stored error if there is
        // one, otherwise completion.
        if (!add) {
            Throwable th = sharedSubject.error;
            if (th != null) {
                observer.onError(th);
            } else {
                observer.onComplete();
            }
        } else if (sourceSubscription.isCancelled()) {
            sharedSubject.remove(sourceSubscription);
        } else {
            sharedSubject.drain();
        }
    }

    @Override
    public void onSubscribe(ValueConsumer<? super Disposable> valueConsumer) {
        SharedSubject<T> sharedSubject;
        // Unlike subscribeActual, a disposed subject is replaced here rather than reused.
        while (true) {
            SharedSubject<T> existing = this.current.get();
            if (existing != null && !existing.isDisposed()) {
                sharedSubject = existing;
                break;
            }
            SharedSubject<T> created = new SharedSubject<>(this.current, this.bufferSize);
            if (this.current.compareAndSet(existing, created)) {
                sharedSubject = created;
                break;
            }
        }
        boolean shouldConnect = false;
        // The compareAndSet lets only one connect call subscribe the subject to the source.
        if (!sharedSubject.connected.get() && sharedSubject.connected.compareAndSet(false, true)) {
            shouldConnect = true;
        }
        // The caller receives the subject as its Disposable before the source is subscribed, so it
        // holds a handle even if the source emits synchronously.
        try {
            valueConsumer.accept(sharedSubject);
        } catch (Throwable th) {
            ReactiveUtilsKt.rethrowIfFatal(th);
            throw ExceptionHelper.wrapOrThrow(th);
        }
        if (shouldConnect) {
            this.source.subscribe(sharedSubject);
        }
    }
}
