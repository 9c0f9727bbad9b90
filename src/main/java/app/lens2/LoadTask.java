package app.lens2;

import com.google.android.exoplayer2.upstream.Loader.Loadable;

/**
 * One load that a {@link SingleThreadRunner} runs on its thread: the loadable and whether it was
 * canceled.
 */
public final class LoadTask<T extends Loadable> {
    public final T loadable;
    public volatile boolean canceled;

    public LoadTask(T loadable) {
        this.loadable = loadable;
    }

    /**
     * Asks the loadable to stop loading; released tells that its runner is being released too.
     */
    public void cancel(boolean released) {
        this.canceled = true;
        this.loadable.cancelLoad();
    }
}
