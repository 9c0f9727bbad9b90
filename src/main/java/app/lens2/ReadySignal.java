// Missing from the first commit; PlayerStateListener (as xi3) and VideoPlayerSubscriber need it:
// the one-shot signal that the player got ready (RxJava's CompletableSubject, no error path used).
// PlayerStateListener completes it when playback reaches the ready state; observers that arrive
// later complete at once.
package app.lens2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ReadySignal extends Completable implements CompletionObserver {
    public final CopyOnWriteArrayList<CompletionObserver> observers = new CopyOnWriteArrayList<>();
    public volatile boolean done;
    public Throwable error;

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        final boolean[] disposed = new boolean[1];
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
                observers.remove(observer);
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        if (!this.done) {
            if (disposed[0]) {
                return;
            }
            this.observers.add(observer);
            if (!this.done || !this.observers.remove(observer)) {
                return;
            }
        }
        if (disposed[0]) {
            return;
        }
        if (this.error != null) {
            observer.onError(this.error);
        } else {
            observer.onComplete();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (this.done) {
            d.dispose();
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        for (CompletionObserver observer : this.observers) {
            if (this.observers.remove(observer)) {
                observer.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.done) {
            return;
        }
        this.error = e;
        this.done = true;
        for (CompletionObserver observer : this.observers) {
            if (this.observers.remove(observer)) {
                observer.onError(e);
            }
        }
    }
}
