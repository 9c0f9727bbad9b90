/*
 * Rejects a null emitter, using parameterName as the name in the failure, then returns a new
 * LensMenu that is not given the emitter.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensMenuFactory {
   public static LensMenu create(ObservableEmitter events, String parameterName) {
      Intrinsics.checkNotNullParameter(events, parameterName);
      return new LensMenu();
   }
}
