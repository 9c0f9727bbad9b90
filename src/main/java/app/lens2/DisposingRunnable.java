/*
 * Runnable that schedules its stored task directly on its scheduler and adds the returned
 * Disposable to a shared CompositeDisposable. The kind field picks a branch, but both branches run
 * the same steps, so the result does not depend on kind.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class DisposingRunnable implements Runnable {
    public final CompositeDisposable disposables;
    public final int kind;
    public final Scheduler scheduler;
    public final Runnable task;

    @Override
    public final void run() {
        // Kind 0 and every other value check the same three fields and make the same
        // scheduleDirect call.
        switch (this.kind) {
            case 0:
                CompositeDisposable compositeDisposable = this.disposables;
                Scheduler scheduler = this.scheduler;
                Runnable runnable = this.task;
                // These checks throw before anything is scheduled, so a null field leaves the
                // composite unchanged.
                Intrinsics.checkNotNullParameter(compositeDisposable, "$allDisposables");
                Intrinsics.checkNotNullParameter(scheduler, "");
                Intrinsics.checkNotNullParameter(runnable, "");
                // The handle is added only after scheduleDirect returns; the task may already be
                // running at that point.
                compositeDisposable.add(scheduler.scheduleDirect(runnable));
                return;
            default:
                CompositeDisposable compositeDisposable2 = this.disposables;
                Scheduler scheduler2 = this.scheduler;
                Runnable runnable2 = this.task;
                Intrinsics.checkNotNullParameter(compositeDisposable2, "$allDisposables");
                Intrinsics.checkNotNullParameter(scheduler2, "");
                Intrinsics.checkNotNullParameter(runnable2, "");
                compositeDisposable2.add(scheduler2.scheduleDirect(runnable2));
                return;
        }
    }

    /**
     * The kind is stored but does not change what run does.
     */
    public DisposingRunnable(CompositeDisposable compositeDisposable, Scheduler scheduler, Runnable runnable, int i) {
        this.kind = i;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
        this.task = runnable;
    }
}
