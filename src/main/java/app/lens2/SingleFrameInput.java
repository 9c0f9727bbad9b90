/*
 * An immutable description of one input frame for an ImageProcessor: its size, input and output
 * rotation, a front-facing flag, a downscaling flag and the BitmapProcessor frame. It offers value
 * equality over all seven fields. observe delivers this object to the consumer at once and hands
 * back a fixed Closeable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import com.belrorix.camerakit.ImageProcessor;
import app.lens2.ValueConsumer;

import java.io.Closeable;

public final class SingleFrameInput implements ImageProcessor.Input {
   @Override
   public final ImageProcessor.Input.Frame getOutput() {
      // The accessor returns the BitmapProcessor held in frame.
      return this.frame;
   }

   public String toString() {
      StringBuilder builder = DnMessages.start("SingleFrameWithCallbackInput(width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", rotationDegrees=");
      builder.append(this.rotationDegrees);
      builder.append(", facingFront=");
      builder.append(this.facingFront);
      builder.append(", frame=");
      builder.append(this.frame);
      builder.append(", allowDownscaling=");
      builder.append(this.allowDownscaling);
      builder.append(", outputRotationDegrees=");
      return DnMessages.finish(builder, this.outputRotationDegrees, ')');
   }

   @Override
   public int getHeight() {
      return this.height;
   }

   @Override
   public void setFormat(int value) {
   }

   @Override
   public int getWidth() {
      return this.width;
   }

   @Override
   public boolean isMirrored() {
      // Mirroring is reported straight from facingFront.
      return this.facingFront;
   }

   @Override
   public int getOutputFormat() {
      // This accessor returns rotationDegrees, the input rotation, not outputRotationDegrees.
      return this.rotationDegrees;
   }

   public int hashCode() {
      int facing = this.facingFront ? 1 : 0;
      if (facing != 0) {
         facing = 1;
      }

      int downscaling = this.allowDownscaling ? 1 : 0;
      if (downscaling != 0) {
         downscaling = 1;
      }

      // This is the standard 31-multiplier chain over the fields in declaration order. Width 1
      // with every other term 0 gives 31^6 = 887503681, and width 3 already passes the int range
      // and wraps, which is harmless for hashing.
      return (((((this.width * 31 + this.height) * 31 + this.rotationDegrees) * 31 + facing) * 31 + this.frame.hashCode()) * 31 + downscaling) * 31 + this.outputRotationDegrees;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof SingleFrameInput)) {
            result = false;
         } else {
            SingleFrameInput input = (SingleFrameInput)other;
            if (this.width != input.width) {
               result = false;
            } else if (this.height != input.height) {
               result = false;
            } else if (this.rotationDegrees != input.rotationDegrees) {
               result = false;
            } else if (this.facingFront != input.facingFront) {
               result = false;
            } else if (!Intrinsics.areEqual(
                  this.frame, input.frame
               )) {
               result = false;
            } else if (this.allowDownscaling != input.allowDownscaling) {
               result = false;
            } else if (this.outputRotationDegrees != input.outputRotationDegrees) {
               result = false;
            }
         }
      }

      return result;
   }

   public SingleFrameInput(
      int width,
      int height,
      int rotationDegrees,
      boolean facingFront,
      BitmapProcessor frame,
      boolean allowDownscaling,
      int outputRotationDegrees
   ) {
      super();
      // frame must be non-null; hashCode calls frame.hashCode() with no null check.
      Intrinsics.checkNotNullParameter(frame, "frame");
      this.width = width;
      this.height = height;
      this.rotationDegrees = rotationDegrees;
      this.facingFront = facingFront;
      this.frame = frame;
      this.allowDownscaling = allowDownscaling;
      this.outputRotationDegrees = outputRotationDegrees;
   }

   @Override
   public Closeable observe(ValueConsumer<ImageProcessor.Input> consumer) {
      ((ProcessImageConsumer)consumer).accept(this);
      // Level2.LEVEL_ZERO is the Closeable returned to the caller.
      return Level2.LEVEL_ZERO;
   }

   public final int width;
   public final boolean allowDownscaling;
   public final boolean facingFront;
   public final int outputRotationDegrees;
   public final int height;
   public final int rotationDegrees;
   public final BitmapProcessor frame;
}
