// Missing from the first commit; written for TimeoutDisposable.dispose, which schedules it
// ("scheduler.scheduleDirect(::disposeAction, delay, timeUnit)") to dispose its upstream later,
// and for ContentResourceHolder.scheduleDispose, which schedules it the same way to dispose its
// content a few seconds after its last release.
package app.lens2;

public final class DisposeAction implements Runnable {
    public final TimeoutDisposable owner;
    public final ContentResourceHolder holder;

    public DisposeAction(TimeoutDisposable owner) {
        this.owner = owner;
        this.holder = null;
    }

    public DisposeAction(ContentResourceHolder holder) {
        this.owner = null;
        this.holder = holder;
    }

    @Override
    public void run() {
        ContentResourceHolder holder = this.holder;
        if (holder == null) {
            this.owner.upstream.dispose();
            return;
        }
        // Under the holder's lock, so an onAbort (acquired again) either cancels this run before it
        // starts or waits until the content is gone; a cancelled run does nothing.
        synchronized (holder) {
            if (!holder.disposable.isDisposed()) {
                CoreResourceManager manager = holder.parent;
                // The wrapped store is disposed and its entry removed under the map's lock, so no
                // reader finds a disposed resolver still registered.
                synchronized (manager.resolvers) {
                    holder.opener.dispose();
                    manager.resolvers.remove(holder.scheduler);
                }
            }
        }
    }
}
