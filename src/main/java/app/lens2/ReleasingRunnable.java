/*
 * Runs a delegate, then reports completion to the observer in a finally block. onComplete
 * therefore runs even when the delegate throws, and the exception still propagates.
 */
package app.lens2;

public class ReleasingRunnable implements Runnable {
    public final Runnable delegate;
    public final CompletionObserver observer;

    public ReleasingRunnable(Runnable runnable, CompletionObserver completionObserver) {
        this.delegate = runnable;
        this.observer = completionObserver;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.delegate.run();
        } finally {
            this.observer.onComplete();
        }
    }
}
