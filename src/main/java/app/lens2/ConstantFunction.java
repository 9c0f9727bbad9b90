/*
 * Callback that rejects a null argument and otherwise ignores it, always returning the shared
 * EmptyResult instance.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConstantFunction implements ExtensionCallback {
   @Override
   public Object invoke(@NotNull Object ignored) {
      Intrinsics.checkNotNullParameter(ignored, "ignored");
      return EmptyResult.INSTANCE;
   }
}
