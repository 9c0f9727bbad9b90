/*
 * A base for named processing stages, each with a logger tagged "Stage" plus its key, and a
 * scheduler. stopped is volatile, so a change is visible across threads; started is not. toString
 * prefixes stageName with "Stage@".
 */
package app.lens2;

public abstract class Stage {
    /**
     * Defines the name of this stage
     */
    public abstract String stageName();

    public final MediaTransactionLogger log;
    public final StageExecutor scheduler;

    public boolean started = false;
    public volatile boolean stopped = false;

    public Stage(ScopedKey key, StageExecutor scheduler) {
        this.log = new MediaTransactionLogger("Stage", key);
        this.scheduler = scheduler;
    }

    @Override
    public String toString() {
        return "Stage@" + stageName();
    }
}
