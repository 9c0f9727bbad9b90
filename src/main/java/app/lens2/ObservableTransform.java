/*
 * An observable operator whose behavior the constructor chooses. Mode 0 subscribes the source
 * through a TransformObserver built with this operator. Mode 1 schedules the subscription to the
 * source on the given Scheduler. Mode 2 subscribes the source with a ReferenceObserver that also
 * holds a second observable. Each constructor sets mode and upstream together, and subscribeActual
 * casts upstream according to mode.
 */
package app.lens2;

public final class ObservableTransform<T> extends SourceTransform<T, T> {
   public final int mode;
   public final Object upstream;

   public ObservableTransform(TypedMarker3<T> source, Scheduler clock) {
      super(source);
      this.mode = 1;
      this.upstream = clock;
   }

   public ObservableTransform(TypedMarker3<T> source, TypedMarker3<? extends T> other) {
      super(source);
      this.mode = 2;
      this.upstream = other;
   }

   public ObservableTransform(TypedMarker3<T> source, ValueConsumer consumer) {
      super(source);
      this.mode = 0;
      this.upstream = consumer;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      TypedMarker3<T> source;
      ReferenceObserver referenceObserver;
      switch(this.mode) {
      case 0:
         source = this.source;
         TransformObserver transformObserver = new TransformObserver<>(observer, this);
         source.subscribe(transformObserver);
         break;
      case 1:
         referenceObserver = new ReferenceObserver<>(observer);
         // onSubscribe runs before anything is scheduled, so the downstream already holds the
         // observer when the task is submitted.
         observer.onSubscribe(referenceObserver);
         CancellableReference reference = (CancellableReference)referenceObserver.reference;
         // The task returned by scheduleDirect is stored in the observer's reference through
         // DisposableHelper.replace, which ties the scheduled work to that reference.
         com.belrorix.camerakit.internal.DisposableHelper.replace((java.util.concurrent.atomic.AtomicReference) reference, ((Scheduler)this.upstream).scheduleDirect(new SubchannelHolder(referenceObserver, this.source)));
         break;
      default:
         source = this.source;
         referenceObserver = new ReferenceObserver<>(observer, (TypedMarker3)this.upstream);
         source.subscribe(referenceObserver);
      }

   }
}
