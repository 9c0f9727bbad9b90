/*
 * Moves the upstream subscription onto a scheduler. The observer is wrapped and told of its
 * subscription at once, and the real subscribe to the source runs later inside an EmitTask.
 */
package app.lens2;

public final class ScheduledObservable<T> extends SourceOperator2<T, T> {
   public final Scheduler scheduler;

   @Override
   public void subscribeActual(LensObserver2<? super T> observer) {
      ObserverSubscriber parent = new ObserverSubscriber<>(observer);
      // onSubscribe comes before scheduling, so the observer holds its handle before the task can
      // deliver anything.
      observer.onSubscribe(parent);
      com.belrorix.camerakit.internal.DisposableHelper.setOnce(parent, this.scheduler.scheduleDirect(new ScheduledObservable.EmitTask(parent)));
   }

   public ScheduledObservable(Subscribable2<T> source, Scheduler scheduler) {
      super(source);
      this.scheduler = scheduler;
   }

   // Subscribes the upstream source once the scheduler runs it.
   public final class EmitTask implements Runnable {
      public final ObserverSubscriber<T> observer;

      public EmitTask(ObserverSubscriber<T> observer) {
         this.observer = observer;
      }

      @Override
      public void run() {
         ScheduledObservable.this.source.subscribe(this.observer);
      }
   }
}
