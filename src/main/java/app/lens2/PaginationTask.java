/*
 * Runnable for a Paginator that either advances a page itself or schedules that advance. In mode 0
 * it does nothing once the paginator is closed or has no listener. Otherwise it increments the
 * current page, clamps it to the limit, records the highest page reached and calls requestPage.
 * Any other mode submits a new mode-0 task to the paginator's executor.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationTask implements Runnable {
    public final int mode;

    public final Paginator paginator;

    public PaginationTask(Paginator paginator, int i) {
        this.mode = i;
        this.paginator = paginator;
    }

    @Override public final void run() {
        switch (mode) {
            case 0: {
                Paginator this_run = paginator;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                if (this_run.closed.get() || this_run.listener.get() == null) {
                    break;
                }
                // Advance the page, clamped to the limit, and remember the highest page reached
                int i = this_run.currentPage.incrementAndGet();
                int i2 = this_run.pageLimit.get();
                if (i > i2) {
                    // With a limit of 3 and a current page of 3, the increment gives 4 and this
                    // resets it to 3, so repeated runs stay at the limit.
                    this_run.currentPage.getAndSet(i2);
                }
                if (this_run.currentPage.get() > this_run.maxReachedPage.get()) {
                    this_run.maxReachedPage.getAndSet(this_run.currentPage.get());
                }
                this_run.requestPage();
                break;
            }
            default: {
                Paginator result = paginator;
                Intrinsics.checkNotNullParameter(result, "$paginator");
                result.executor.execute(new PaginationTask(result, 0));
            }
        }
    }
}
