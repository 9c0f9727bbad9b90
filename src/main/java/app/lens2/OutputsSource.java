/*
 * Frame sink whose outputs stream comes from a holder built around a ComponentTask over the lens
 * state and hide signal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OutputsSource implements FrameSink {
   @NotNull
   public final Observable<LensCore2> lensState;
   @NotNull
   public final Observable<Boolean> hideSignal;
   @NotNull
   public final ValueHolder4 outputsLazy;

   public OutputsSource(@NotNull Observable<LensCore2> lensState, @NotNull Observable<Boolean> hideSignal) {
      this.lensState = lensState;
      this.hideSignal = hideSignal;
      this.outputsLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
   }

   @NotNull
   @Override
   public Observable<BaseStyle> getOutputs() {
      Object value = this.outputsLazy.getValue();
      // A null value from the holder fails here instead of reaching the caller.
      Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
      return (Observable)value;
   }
}
