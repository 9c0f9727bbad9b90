/*
 * Runs a task repeatedly on an executor: each successful call() runs it once and resubmits itself,
 * and the newest future is kept in downstreamFuture. upstreamFuture holds a future supplied
 * through setFuture. dispose() swaps both for the CANCELLED sentinel and cancels what was there,
 * and a future that arrives afterwards is cancelled instead of stored.
 */
package app.lens2;

import app.support.RxUtilsKt;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class RunnableFutureTask implements Callable<Object>, Disposable {
   /**
    * Sentinel, compared by identity, that marks a slot as disposed.
    */
   public static final FutureTask<Void> CANCELLED = new FutureTask<>(Functions.NO_OP, null);
   public final Runnable task;
   public final AtomicReference<Future<?>> upstreamFuture;
   public final AtomicReference<Future<?>> downstreamFuture;
   public final ExecutorService executor;
   /**
    * Set while call() runs, so a cancel can avoid interrupting the thread that is cancelling
    * itself.
    */
   public Thread runnerThread;

   public RunnableFutureTask(Runnable task, ExecutorService executor) {
      this.task = task;
      this.upstreamFuture = new AtomicReference<>();
      this.downstreamFuture = new AtomicReference<>();
      this.executor = executor;
   }

   @Override
   public Object call() {
      this.runnerThread = Thread.currentThread();

      try {
         this.task.run();
         // Resubmits this task so that it runs again; the loop then publishes the new future
         // unless dispose got there first, in which case the new future is cancelled.
         Future<?> next = this.executor.submit(this);

         Future<?> current;
         do {
            current = this.downstreamFuture.get();
            if (current == CANCELLED) {
               next.cancel(this.runnerThread != Thread.currentThread());
               break;
            }
         } while (!this.downstreamFuture.compareAndSet(current, next));

         this.runnerThread = null;
         return null;
      } catch (Throwable error) {
         this.runnerThread = null;
         RxUtilsKt.reportUndeliverable(error);
      }

      return null;
   }

   @Override
   public boolean isDisposed() {
      boolean disposed;
      if (this.upstreamFuture.get() == CANCELLED) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }

   public void setFuture(Future<?> future) {
      while (true) {
         Future<?> current = this.upstreamFuture.get();
         if (current == CANCELLED) {
            future.cancel(this.runnerThread != Thread.currentThread());
         } else if (!this.upstreamFuture.compareAndSet(current, future)) {
            continue;
         }

         return;
      }
   }

   @Override
   public void dispose() {
      AtomicReference<Future<?>> upstream = this.upstreamFuture;
      FutureTask<Void> cancelled = CANCELLED;
      // getAndSet makes disposal happen once per slot: a second dispose sees CANCELLED and cancels
      // nothing.
      Future<?> previous = upstream.getAndSet(cancelled);
      boolean interrupt = true;
      if (previous != null) {
         if (previous != cancelled) {
            previous.cancel(this.runnerThread != Thread.currentThread());
         }
      }

      previous = this.downstreamFuture.getAndSet(cancelled);
      if (previous != null) {
         Thread current = Thread.currentThread();
         Thread runner = this.runnerThread;
         if (previous != cancelled) {
            if (current == runner) {
               interrupt = false;
            }

            previous.cancel(interrupt);
         }
      }
   }
}
