/*
 * Holds one Disposable in an atomic reference and disposes it through DisposableHelper;
 * getDisposable hides the DISPOSED marker behind EmptyDisposable.INSTANCE.
 */
package app.lens2;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptyDisposable;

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
      if (current == DisposableHelper.DISPOSED) {
         // Once disposed, callers get a usable no-op instance instead of the internal marker.
         current = EmptyDisposable.INSTANCE;
      }

      return current;
   }

   @Override
   public boolean isDisposed() {
      // Reports disposed from the reference's current value, as DisposableHelper judges it.
      return DisposableHelper.isDisposed(this.reference.get());
   }

   @Override
   public void dispose() {
      DisposableHelper.dispose(this.reference);
   }
}
