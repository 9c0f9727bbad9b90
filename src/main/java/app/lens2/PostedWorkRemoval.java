package app.lens2;

/**
 * Takes work posted to the core thread off its handler (moved out of DeferredRemoval, case 0).
 */
public final class PostedWorkRemoval implements Runnable {
    public final CoreHandle target;
    public final Runnable listener;

    public PostedWorkRemoval(CoreHandle dispatcher, Runnable runnable) {
        this.target = dispatcher;
        this.listener = runnable;
    }

    @Override
    public final void run() {
        this.target.handler.removeCallbacks(this.listener);
    }
}
