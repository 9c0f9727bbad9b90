package app.lens2;

import com.belrorix.camerakit.internal.l7_2;
import com.belrorix.camerakit.internal.v7_2;

import java.util.concurrent.atomic.AtomicReference;

public final class SequentialDisposable implements Disposable {
   public final AtomicReference<Disposable> reference;

   public SequentialDisposable() {
      this.reference = new AtomicReference<Disposable>();
   }

   public SequentialDisposable(Disposable initial) {
      this.reference = new AtomicReference<Disposable>(initial);
   }

   public Disposable getDisposable() {
      Disposable current = this.reference.get();
      if (current == l7_2.DISPOSED) {
         current = v7_2.INSTANCE;
      }

      return current;
   }

   @Override
   public boolean isDisposed() {
      return l7_2.f(this.reference.get());
   }

   @Override
   public void dispose() {
      l7_2.a(this.reference);
   }
}
