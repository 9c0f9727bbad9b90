/*
 * An immutable triple of cameraFacing, inputSize and previewSize, with value equality over all
 * three. Through the AbstractImagePair accessors, cameraFacing is the key, inputSize is first and
 * previewSize is second; the superclass receives the same three values.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class PreviewParams extends AbstractImagePair {
   public final com.belrorix.camerakit.internal.c_2 cameraFacing;
   public final IntPair2 inputSize;
   public final IntPair2 previewSize;

   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof PreviewParams)) {
         result = false;
      } else {
         PreviewParams params = (PreviewParams)other;
         // cameraFacing is compared by reference, while both sizes go through their equals.
         if (this.cameraFacing != params.cameraFacing) {
            result = false;
         } else if (!Intrinsics.areEqual(this.inputSize, params.inputSize)) {
            result = false;
         } else if (!Intrinsics.areEqual(this.previewSize, params.previewSize)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   public int hashCode() {
      // The hash combines the facing hash h with each size's hash field as (h*31 + input)*31 +
      // preview. With h=1, input 2 and preview 3 that is (31+2)*31+3 = 1026; int overflow simply
      // wraps.
      return (this.cameraFacing.hashCode() * 31 + this.inputSize.hash) * 31 + this.previewSize.hash;
   }

   public String toString() {
      StringBuilder builder = DnMessages.start("Preview(cameraFacing=");
      builder.append(this.cameraFacing);
      builder.append(", inputSize=");
      builder.append(this.inputSize);
      builder.append(", previewSize=");
      builder.append(this.previewSize);
      builder.append(')');
      return builder.toString();
   }

   public PreviewParams(com.belrorix.camerakit.internal.c_2 cameraFacing, IntPair2 inputSize, IntPair2 previewSize) {
      super(cameraFacing, inputSize, previewSize);
      // previewSize must be non-null: a null value throws before any field is assigned, and
      // hashCode dereferences it later.
      Intrinsics.checkNotNullParameter(previewSize, "previewSize");
      this.cameraFacing = cameraFacing;
      this.inputSize = inputSize;
      this.previewSize = previewSize;
   }

   @Override
   public com.belrorix.camerakit.internal.c_2 getKey() {
      return this.cameraFacing;
   }

   @Override
   public IntPair2 getFirst() {
      return this.inputSize;
   }

   @Override
   public IntPair2 getSecond() {
      return this.previewSize;
   }
}
