package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;

import app.lens2.Disposable;

/**
 * Uses mode to pick one of two roles. In mode 0, built from an Observer, onSubscribe stores the
 * validated upstream and passes this object to the observer; onNext and onError mark the upstream
 * disposed and then forward. In mode 1, built from a disposable and a ResourceLeakTracker, dispose
 * also clears the tracker's acquisitionStack, and finalization asks the tracker to check release.
 */
public final class GuardedObserver<T> implements LensObserver2<T>, Disposable {
   public final Object delegate;
   public final int mode;
   public Disposable upstream;

   public GuardedObserver(Observer observer) {
      this.mode = 0;
      this.delegate = observer;
   }

   @Override
   public boolean isDisposed() {
      int currentMode = this.mode;
      // Both modes report the state of the disposable currently in upstream.
      if (currentMode != 0) {
         return this.upstream.isDisposed();
      } else {
         return this.upstream.isDisposed();
      }
   }

   @Override
   public void dispose() {
      int currentMode = this.mode;
      if (currentMode != 0) {
         this.upstream.dispose();
         ((ResourceLeakTracker)this.delegate).acquisitionStack = null;
      } else {
         this.upstream.dispose();
         // Only mode 0 replaces the slot with DISPOSED, so isDisposed stays true afterwards.
         this.upstream = DisposableHelper.DISPOSED;
      }
   }

   public GuardedObserver(Disposable upstream, ResourceLeakTracker tracker) {
      this.mode = 1;
      this.upstream = upstream;
      this.delegate = tracker;
   }

   @Override
   public void finalize() throws Throwable {
      switch (this.mode) {
         case 0:
            super.finalize();
            break;
         // In tracker mode, finalization calls checkReleased instead of the superclass finalizer.
         case 1:
            ((ResourceLeakTracker)this.delegate).checkReleased();
            break;
         default:
            super.finalize();
      }
   }

   @Override
   public void onError(Throwable error) {
      // Because upstream is swapped for DISPOSED before forwarding, isDisposed reports true once
      // an error or a value has arrived.
      this.upstream = DisposableHelper.DISPOSED;
      ((Observer)this.delegate).onError(error);
   }

   @Override
   public void onNext(T value) {
      this.upstream = DisposableHelper.DISPOSED;
      ((Observer)this.delegate).onNext(value);
   }

   /**
    * Completion forwards nothing to the observer.
    */
   @Override
   public void onComplete() {
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // The new disposable is stored, and the observer notified, only when validate accepts it
      // against the current upstream.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         ((Observer)this.delegate).onSubscribe(this);
      }

   }
}
