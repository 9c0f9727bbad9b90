/*
 * Connects an upstream Observable to an EventConsumer built around this object, choosing the
 * wiring by mode. observeResults wraps this object as a single-value stream in every mode.
 * getController subscribes a new ZipObserver on each call and returns it, so the caller cancels
 * that subscription through the returned handle.
 */
package app.lens2;

import app.core.DispatchingFunction;
import common.ReactiveUtilsKt;

import java.util.Objects;

// Not final: MetricsPlugin is this class under DefaultLensesComponent's name.
public class FrameSource implements ResultSource {
   public final Observable upstream;
   public final EventSink listener;
   public final DurationConverter scheduler;
   /**
    * Mode 0 subscribes to the raw upstream; any other value, 1 included, filters the upstream
    * first.
    */
   public final int mode;

   public FrameSource(Observable upstream, EventSink listener, DurationConverter scheduler, int mode) {
      this.mode = mode;
      switch(mode) {
      case 1:
         this.upstream = upstream;
         this.listener = listener;
         this.scheduler = scheduler;
         break;
      default:
         this.upstream = upstream;
         this.listener = listener;
         this.scheduler = scheduler;
      }
   }

   @Override
   public Observable observeResults() {
      switch(this.mode) {
         case 0:
            return ReactiveUtilsKt.fromSingleValue(this);
         default:
            return ReactiveUtilsKt.fromSingleValue(this);
      }
   }

   @Override
   public Disposable getController() {
      switch(this.mode) {
         case 0: {
            Observable source = this.upstream;
            EventConsumer onNext = new EventConsumer(this);
            // Errors go to Functions.ERROR_CONSUMER, completion runs the empty action, and
            // subscription takes the empty consumer. Both modes use the same set of callbacks.
            ValueConsumer onError = Functions.ERROR_CONSUMER;
            Action onComplete = Functions.EMPTY_ACTION;
            ValueConsumer onSubscribe = Functions.EMPTY_CONSUMER;
            Objects.requireNonNull(source);
            ZipObserver observer = new ZipObserver<>(onNext, onError, onComplete, onSubscribe);
            source.subscribe(observer);
            return observer;
         }
         default: {
            // Only items that pass DispatchingFunction.SESSION_FILTER reach the consumer, which in
            // this mode is built with a second, null argument.
            Observable filtered = this.upstream.filter(DispatchingFunction.SESSION_FILTER);
            EventConsumer onNext = new EventConsumer(this, null);
            ValueConsumer onError = Functions.ERROR_CONSUMER;
            Action onComplete = Functions.EMPTY_ACTION;
            ValueConsumer onSubscribe = Functions.EMPTY_CONSUMER;
            ZipObserver observer = new ZipObserver<>(onNext, onError, onComplete, onSubscribe);
            filtered.subscribe(observer);
            return observer;
         }
      }
   }
}
