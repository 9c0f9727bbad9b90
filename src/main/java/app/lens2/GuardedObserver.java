package app.lens2;

import com.belrorix.camerakit.internal.DisposableState;

import app.lens2.h12;
import app.lens2.hx2;

public final class GuardedObserver<T> implements Observer3<T>, hx2 {
   public final Object delegate;
   public final int mode;
   public hx2 upstream;

   public GuardedObserver(h12 observer) {
      this.mode = 0;
      this.delegate = observer;
   }

   @Override
   public boolean D() {
      int currentMode = this.mode;
      if (currentMode != 0) {
         return this.upstream.D();
      } else {
         return this.upstream.D();
      }
   }

   @Override
   public void c() {
      int currentMode = this.mode;
      if (currentMode != 0) {
         this.upstream.c();
         ((ResourceLeakTracker)this.delegate).acquisitionStack = null;
      } else {
         this.upstream.c();
         this.upstream = DisposableState.DISPOSED;
      }
   }

   public GuardedObserver(hx2 upstream, ResourceLeakTracker tracker) {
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
         case 1:
            ((ResourceLeakTracker)this.delegate).checkReleased();
            break;
         default:
            super.finalize();
      }
   }

   @Override
   public void onError(Throwable error) {
      this.upstream = DisposableState.DISPOSED;
      ((h12)this.delegate).d(error);
   }

   @Override
   public void onNext(T value) {
      this.upstream = DisposableState.DISPOSED;
      ((h12)this.delegate).e(value);
   }

   @Override
   public void onSubscribe(hx2 disposable) {
      if (DisposableState.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         ((h12)this.delegate).j(this);
      }

   }
}
