/*
 * Releases an image-processor output once, on the processor's main thread, and waits briefly for
 * the release. close() sets the closed flag, hands an OutputReleaseTask carrying a latch to
 * mainThreadExecutor, then blocks on that latch for up to one second; a timeout is only logged.
 * The AtomicBoolean is passed in, so every holder of the same flag sees the release.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.ImageProcessor;

import java.io.Closeable;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OutputReleaser implements Closeable {
  public final AtomicBoolean closed;
  public final Set options;
  public final ImageProcessor.Output output;
  public final kotlin.Pair outputWithOptions;
  public final LensCoreImageProcessor processor;

  @Override
  public void close() {
    try {
      AtomicBoolean closed = this.closed;
      final LensCoreImageProcessor processor = this.processor;
      final ImageProcessor.Output output = this.output;
      final kotlin.Pair outputWithOptions = this.outputWithOptions;
      final Set options = this.options;
      Intrinsics.checkNotNullParameter(closed, "$closed");
      Intrinsics.checkNotNullParameter(processor, "");
      Intrinsics.checkNotNullParameter(output, "$output");
      Intrinsics.checkNotNullParameter(outputWithOptions, "$outputWithOptions");
      Intrinsics.checkNotNullParameter(options, "$options");
      // compareAndSet lets only the first close proceed, and later or concurrent calls return at
      // once. The flag is set before the task runs, so a timed-out release is not retried.
      if (closed.compareAndSet(false, true)) {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        processor.mainThreadExecutor.invoke(new OutputReleaseTask(processor, outputWithOptions, countDownLatch, output, options));
        // await returns false if the latch has not reached zero after one second; close then logs
        // and returns without waiting longer.
        if (!countDownLatch.await(1, TimeUnit.SECONDS)) {
          com.belrorix.camerakit.internal.CameraLogger logger = com.belrorix.camerakit.internal.CameraLogger.INSTANCE;
          Intrinsics.stringPlus("Timed out while waiting to release output: ", output);
          logger.debug("LensCoreImageProcessor");
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public OutputReleaser(AtomicBoolean closed, LensCoreImageProcessor processor, ImageProcessor.Output output, kotlin.Pair outputWithOptions, Set options) {
    this.closed = closed;
    this.processor = processor;
    this.output = output;
    this.outputWithOptions = outputWithOptions;
    this.options = options;
  }

  // Rethrows checked exceptions (such as an interrupted wait) without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
