package app.lens2;

import java.util.concurrent.Callable;

/**
 * A task a worker runs on its executor; once run it leaves the worker's set of tasks (if it has one).
 */
public final class WorkerTask extends FutureDisposable implements Callable<Object> {
    public final RequestFilter parent;

    public WorkerTask(Runnable runnable, RequestFilter parent) {
        super(runnable);
        this.parent = parent;
    }

    @Override
    public Object call() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            return null;
        } finally {
            lazySet(FutureDisposable.DONE);
            this.runner = null;
            if (this.parent != null) {
                this.parent.canCancel(this);
            }
        }
    }
}
