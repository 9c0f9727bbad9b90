package app.lens2;

import exceptions.Exceptions;
import plugins.RxJavaPlugins;

/**
 * A Completable that runs the task on subscription, then completes; a failing task ends it with the
 * error instead. Disposing before the task ran skips the signal (an error then goes to the plugins'
 * handler).
 */
public final class SubscribeTask extends Completable {
    public final Runnable task;

    public SubscribeTask(Runnable task) {
        this.task = task;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        RunnableDisposable d = new RunnableDisposable(Functions.NO_OP);
        observer.onSubscribe(d);
        try {
            task.run();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            if (!d.isDisposed()) {
                observer.onError(t);
                return;
            }
            RxJavaPlugins.onError(t);
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
