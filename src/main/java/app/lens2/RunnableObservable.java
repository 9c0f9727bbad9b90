/*
 * For each subscriber, schedules the task on the given worker, paired with the observer in a
 * ReleasingRunnable. It returns the worker's Disposable.
 */
package app.lens2;

public class RunnableObservable extends AtomicDisposable3 {
   public final Runnable task;

   public RunnableObservable(Runnable task) {
      this.task = task;
   }

   @Override
   public Disposable subscribeActual(SchedulerWorker worker, CompletionObserver observer) {
      return worker.schedule(new ReleasingRunnable(this.task, observer));
   }
}
