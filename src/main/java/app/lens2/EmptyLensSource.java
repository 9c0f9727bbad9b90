/*
 * Result source whose controller is a disposable running a no-op action, and whose results stream
 * is built by passing this source itself to fromSingleValue.
 */
package app.lens2;

import org.jetbrains.annotations.NotNull;
import common.ReactiveUtilsKt;

public final class EmptyLensSource implements ResultSource {
   @NotNull
   public static final EmptyLensSource INSTANCE = new EmptyLensSource();

   @NotNull
   @Override
   public Disposable getController() {
      Runnable action = Functions.NO_OP;
      return new RunnableDisposable(action);
   }

   @NotNull
   @Override
   public Observable<Object> observeResults() {
      return ReactiveUtilsKt.fromSingleValue(this);
   }
}
