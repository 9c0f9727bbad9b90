/*
 * Runs tasks on a thread pool that counts the tasks running at any moment. beforeExecute and
 * afterExecute move activeCount up and down around each task. peakThreadCount keeps the largest
 * value activeCount held just before a task started.
 */
package app.lens2;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingThreadPool extends ThreadPoolExecutor{
    public final AtomicInteger activeCount;
    public volatile int peakThreadCount;

    public CountingThreadPool(String namePrefix,
                              int corePoolSize,
                              NamedThreadFactory threadFactory) {
        // A SynchronousQueue holds no tasks, so each execute either reuses an idle thread or
        // starts a new one. The pool therefore grows with concurrent load, and threads above
        // corePoolSize exit after 60 idle seconds.
        super(corePoolSize, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                threadFactory);
        this.peakThreadCount = 0;
        this.activeCount = new AtomicInteger(0);
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        int active = activeCount.getAndIncrement();
        peakThreadCount = Math.max(peakThreadCount, active);
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        // ThreadPoolExecutor calls this even when the task threw, which keeps activeCount matched
        // with the increment in beforeExecute.
        activeCount.decrementAndGet();
    }
}
