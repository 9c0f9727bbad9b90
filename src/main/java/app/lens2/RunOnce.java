package app.lens2;

/**
 * Wraps a required Runnable: run executes it whenever cancelled is false, setting ran first.
 * Nothing here resets either flag.
 */
public class RunOnce implements Runnable {
    public final Runnable task;
    public boolean ran, cancelled;

    public RunOnce(Runnable task) {
        com.google.common.base.Preconditions.checkNotNull(task, "task");
        this.task = task;
    }

    @Override
    public void run() {
        if (!cancelled) {
            ran = true;
            task.run();
        }
    }
}
