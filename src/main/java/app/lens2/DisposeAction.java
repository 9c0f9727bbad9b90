// Missing from the first commit; written for TimeoutDisposable.dispose, which schedules it
// ("scheduler.scheduleDirect(::disposeAction, delay, timeUnit)") to dispose its upstream later.
package app.lens2;

public final class DisposeAction implements Runnable {
    public final TimeoutDisposable owner;

    public DisposeAction(TimeoutDisposable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.upstream.dispose();
    }
}
