/*
 * Immutable pair of integer sizes, an input size and a preview size, with value equality over
 * both.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CameraSizeProperties implements CameraSize {
   @NotNull
   public final IntPair2 inputSize;
   @NotNull
   public final IntPair2 previewSize;

   public CameraSizeProperties(@NotNull IntPair2 inputSize, @NotNull IntPair2 previewSize) {
      // A null argument fails here, before either field is assigned.
      Intrinsics.checkNotNullParameter(inputSize, "inputSize");
      Intrinsics.checkNotNullParameter(previewSize, "previewSize");
      this.inputSize = inputSize;
      this.previewSize = previewSize;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CameraSizeProperties)) {
         return false;
      } else {
         CameraSizeProperties that = (CameraSizeProperties)other;
         if (!Intrinsics.areEqual(this.inputSize, that.inputSize)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.previewSize, that.previewSize);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses each pair's stored hash field rather than calling hashCode(). For hashes 10 and 3 the
      // result is 10*31+3 = 313.
      return this.inputSize.hash * 31 + this.previewSize.hash;
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("CameraSizeProperties(inputSize=");
      builder.append(this.inputSize);
      builder.append(", previewSize=");
      builder.append(this.previewSize);
      builder.append(')');
      return builder.toString();
   }
}
