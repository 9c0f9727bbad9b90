/*
 * Fixed group of schedulers, all created from one thread factory and handed out in round-robin
 * order.
 */
package app.lens2;

import java.util.concurrent.ThreadFactory;

public final class ThreadPoolGroup {
  public final int size;
  public long nextIndex;
  public final ThreadFactoryScheduler[] threads;

  public ThreadPoolGroup(int threadCount, ThreadFactory threadFactory) {
    this.size = threadCount;
    this.threads = new ThreadFactoryScheduler[threadCount];
    for (int n = 0; n < threadCount; ++n) {
      threads[n] = new ThreadFactoryScheduler(threadFactory);
    }
  }

  public ThreadFactoryScheduler nextThread() {
    // An empty group returns the shared shutdown worker, which also avoids a modulo by zero.
    if (size == 0) {
      return ThreadPoolScheduler.SHUTDOWN_WORKER;
    }
    // A long counter taken modulo size picks the slot, so with size 3 successive calls get 0, 1,
    // 2, 0.
    long poolIndex = nextIndex++;
    return threads[(int) (poolIndex % (long) size)];
  }

  public void shutdown() {
    // Disposes every scheduler in the group.
    for (ThreadFactoryScheduler thread : threads) {
      thread.dispose();
    }
  }
}
