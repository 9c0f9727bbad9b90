/*
 * A Runnable that, when run, calls dispatchStart on the target with the stored event if kind is 0.
 * Otherwise it calls dispatchEnd with that event.
 */
package app.lens2;

public final class DeferredCallback implements Runnable {
    public final int kind;
    public final ProgressObserver target;
    public final ProgressEvent argument;

    public DeferredCallback(ProgressObserver target, ProgressEvent argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        switch(this.kind) {
            case 0:
                target.dispatchStart(argument);
                return;
            // Every non-zero kind, negatives included, takes this branch.
            default:
                target.dispatchEnd(argument);
                return;
        }
    }
}
