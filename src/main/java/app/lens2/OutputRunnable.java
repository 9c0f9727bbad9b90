/*
 * Attaches an image processor output to the renderer on whichever thread runs it. Type 0 treats
 * the output as a texture output and wraps its texture in a new Surface. Any other type treats it
 * as a surface output and uses that output's Surface. Both paths pass the shared closed flag, the
 * options set and the output-with-options pair to LensCoreImageProcessor.attachOutputSurface. The
 * final boolean is true only on the texture path.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.view.Surface;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OutputRunnable
    implements Runnable {

  public final ImageProcessor.Output output;
  /**
   * The same AtomicBoolean reference the creator holds is passed on, so a change made by either
   * side is seen by the other.
   */
  public final AtomicBoolean closed;
  public final Set options;
  public final LensCoreImageProcessor renderer;
  public final kotlin.Pair outputWithOptions;
  /**
   * 0 selects the texture path and every other value the surface path. The output's concrete class
   * must match or the cast throws.
   */
  public final int type;

  public OutputRunnable(ImageProcessor.Output output, AtomicBoolean atomic, Set outputOptions, LensCoreImageProcessor renderer, kotlin.Pair outputWithOptions, int type) {
      this.type = type;
      this.output = output;
      this.closed = atomic;
      this.options = outputOptions;
      this.renderer = renderer;
      this.outputWithOptions = outputWithOptions;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: {
        ImageProcessor.Output output = this.output;
        AtomicBoolean closed = this.closed;
        Set options = this.options;
        LensCoreImageProcessor renderer = this.renderer;
        kotlin.Pair outputWithOptions = this.outputWithOptions;
        Intrinsics.checkNotNullParameter(output, "$output");
        Intrinsics.checkNotNullParameter(closed, "$closed");
        Intrinsics.checkNotNullParameter(options, "$options");
        Intrinsics.checkNotNullParameter(renderer, "");
        Intrinsics.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
        // A new Surface is made from the texture on each run, and true is passed only on this
        // path.
        LensCoreImageProcessor.attachOutputSurface(closed, output, options, renderer, outputWithOptions, new Surface(((ImageProcessor.Output.TextureOutput) output).getTexture()), true);
        break;
      }
      default: {
        ImageProcessor.Output output = this.output;
        AtomicBoolean closed = this.closed;
        Set options = this.options;
        LensCoreImageProcessor renderer = this.renderer;
        kotlin.Pair outputWithOptions = this.outputWithOptions;
        Intrinsics.checkNotNullParameter(output, "$output");
        Intrinsics.checkNotNullParameter(closed, "$closed");
        Intrinsics.checkNotNullParameter(options, "$options");
        Intrinsics.checkNotNullParameter(renderer, "");
        Intrinsics.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
        // The output's own Surface is used directly and false is passed.
        LensCoreImageProcessor.attachOutputSurface(closed, output, options, renderer, outputWithOptions, ((ImageProcessor.Output.SurfaceOutput) output).getSurface(), false);
        break;
      }
    }
  }
}
