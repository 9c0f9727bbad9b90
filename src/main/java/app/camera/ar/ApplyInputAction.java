package app.camera.ar;

import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Attaches the ARCore input to the image processor with its options; the previous attachment is
 * swapped out and closed, so at most one stays open.
 */
public final class ApplyInputAction implements Function1<ImageProcessor, Unit> {
   public final ArCoreInputManager owner;
   public final ImageProcessor.Input.PausableInput input;
   public final Set<ImageProcessor.Input.Source> options;

   public ApplyInputAction(ArCoreInputManager owner, ImageProcessor.Input.PausableInput input, Set<ImageProcessor.Input.Source> options) {
      this.owner = owner;
      this.input = input;
      this.options = options;
   }

   @Override
   public Unit invoke(ImageProcessor processor) {
      Closeable previous = owner.attachmentRef.getAndSet(processor.attachInputWithOptions(input, options));
      if (previous != null) {
         try {
            previous.close();
         } catch (IOException e) {
            throw new UncheckedIOException(e);
         }
      }
      return Unit.INSTANCE;
   }
}
