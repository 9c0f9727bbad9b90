package app.lens2;

import app.core.DispatchingFunction;
import util.Extensions;

import java.util.Objects;

public final class FrameSource implements ResultSource {
   public final Observable<InputEvent> upstream;
   public final EventSink2<OutputEvent> listener;
   public final DurationConverter scheduler;
   public final int mode;

   public FrameSource(Observable upstream, EventSink2 listener, DurationConverter scheduler, int mode) {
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
            return Extensions.toObservable(this);
         default:
            return Extensions.toObservable(this);
      }
   }

   @Override
   public Disposable getController() {
      switch(this.mode) {
         case 0: {
            Observable<InputEvent> source = this.upstream;
            EventConsumer onNext = new EventConsumer(this);
            ValueConsumer onError = Functions.ERROR_CONSUMER;
            DoNothing onComplete = Functions.EMPTY_CONSUMER;
            ValueConsumer onSubscribe = Functions.IDENTITY;
            Objects.requireNonNull(source);
            ZipObserver observer = new ZipObserver<>(onNext, onError, onComplete, onSubscribe);
            source.subscribe(observer);
            return observer;
         }
         default: {
            Observable filtered = this.upstream.filter(DispatchingFunction.SESSION_FILTER);
            EventConsumer onNext = new EventConsumer(this, null);
            ValueConsumer onError = Functions.ERROR_CONSUMER;
            DoNothing onComplete = Functions.EMPTY_CONSUMER;
            ValueConsumer onSubscribe = Functions.IDENTITY;
            ZipObserver observer = new ZipObserver<>(onNext, onError, onComplete, onSubscribe);
            filtered.subscribe(observer);
            return observer;
         }
      }
   }
}
