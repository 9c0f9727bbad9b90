package app.lens2;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads a paged source one page at a time: page n covers the items from offset + n * limit, at
 * most limit of them, read by loader.apply(start, count). Each loaded page goes to the listener
 * (the emitter of the paged stream). A page shorter than limit is the last one: pageLimit drops to
 * its number, so the page number never moves past it. Page steps run one after another on a
 * worker of the scheduler.
 */
public final class Paginator {
    public final BinaryFunction<Integer, Integer, List<Object>> loader;
    public final Scheduler scheduler;
    public final int offset;
    public final int limit;
    public final SchedulerWorker worker;
    public final Executor executor;
    public final AtomicBoolean closed = new AtomicBoolean();
    public final AtomicReference<ObservableEmitter<List<Object>>> listener = new AtomicReference<>();
    public final AtomicInteger currentPage = new AtomicInteger();
    public final AtomicInteger pageLimit = new AtomicInteger(Integer.MAX_VALUE);
    public final AtomicInteger maxReachedPage = new AtomicInteger();

    public Paginator(BinaryFunction<Integer, Integer, List<Object>> loader, Scheduler scheduler, int offset, int limit) {
        this.loader = loader;
        this.scheduler = scheduler;
        this.offset = offset;
        this.limit = limit;
        SchedulerWorker worker = scheduler.createWorker();
        this.worker = worker;
        this.executor = worker::schedule;
    }

    /** True once the last page is the current one. */
    public final boolean isComplete() {
        return this.currentPage.get() >= this.pageLimit.get();
    }

    /** Loads the current page and hands it to the listener; a failed load fails the stream. */
    public final void requestPage() {
        ObservableEmitter<List<Object>> emitter = this.listener.get();
        if (this.closed.get() || emitter == null) {
            return;
        }
        int page = this.currentPage.get();
        List<Object> items;
        try {
            items = this.loader.apply(this.offset + page * this.limit, this.limit);
        } catch (Throwable error) {
            emitter.tryOnError(error);
            return;
        }
        if (items.size() < this.limit) {
            this.pageLimit.set(page);
        }
        if (!this.closed.get()) {
            emitter.onNext(items);
        }
    }

    /** Stops paging: no page is loaded or handed out after this, and pending steps are dropped. */
    public final void release() {
        if (this.closed.compareAndSet(false, true)) {
            this.listener.set(null);
            this.worker.dispose();
        }
    }
}
