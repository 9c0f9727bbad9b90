package app.lens2;

/**
 * A Completable that runs the task on subscription, then completes; a failing task ends it with the
 * error instead. Disposing before the task ran skips the signal (an error then goes to the plugins'
 * handler). It is RunnableObservable2's default mode over a Runnable.
 */
public final class SubscribeTask extends Completable {
    public final Runnable task;

    public SubscribeTask(Runnable task) {
        this.task = task;
    }

    @Override
    protected void subscribeActual(CompletionObserver observer) {
        new RunnableObservable2(task::run, 1).subscribeActual(observer);
    }
}
