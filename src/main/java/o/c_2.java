// Missing from the first commit; ScheduledTask extends it (super(6)), and ProgressObserver, when it
// disposes a scheduled task, sets cancelled before cancelling the task's ScheduledFuture.
package o;

public abstract class c_2 {
    /** The value the subclass passes up (ScheduledTask: 6); nothing in the tree reads it. */
    public final int kind;
    /** Set once the task's future is cancelled (ProgressObserver.dispose). */
    public volatile boolean cancelled;

    public c_2(int kind) {
        this.kind = kind;
    }
}
