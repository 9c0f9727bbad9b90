/*
 * Closes one timed image capture and reports how long it took as a snapshot metric. The
 * constructor only stores what close() needs. close() then tears down the frame clock and the
 * input connection. After that it measures the time elapsed since startNanos. It sends one
 * SnapCreateEvent to the owner's metricsReporter, with the camera side taken from whether the
 * input is mirrored.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.internal.d8_2;
import com.belrorix.camerakit.internal.s8_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class CaptureTimer implements Closeable {
   public final Disposable frameClock;
   public final Closeable inputConnection;
   public final ImageProcessor.Input input;
   /**
    * Its value is read inside close(), so the lens id reported is the one current when the capture
    * closes.
    */
   public final LazyValue2 mutableLensId;
   public final MetricsImageProcessor owner;
   /**
    * Baseline subtracted from the owner's startClock reading in milliseconds.
    */
   public final long startNanos;

    public CaptureTimer(Disposable frameClock, Closeable inputConnection, MetricsImageProcessor owner, long startNanos, ImageProcessor.Input input, LazyValue2 mutableLensId) {
        this.frameClock = frameClock;
        this.inputConnection = inputConnection;
        this.owner = owner;
        this.startNanos = startNanos;
        this.input = input;
        this.mutableLensId = mutableLensId;
    }

   @Override
   public final void close() throws IOException {
      Disposable frameClock = this.frameClock;
      Closeable inputConnection = this.inputConnection;
      MetricsImageProcessor owner = this.owner;
      long startNanos = this.startNanos;
      ImageProcessor.Input input = this.input;
      LazyValue2 mutableLensId = this.mutableLensId;
      // These Kotlin checks throw NullPointerException before anything is released, so a null
      // captured value leaves the clock and connection open.
      Intrinsics.checkNotNullParameter(inputConnection, "$inputConnection");
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(input, "$input");
      Intrinsics.checkNotNullParameter(mutableLensId, "$mutableLensId");
      // Teardown runs before the time is read, so the reported duration includes disposing and
      // closing.
      frameClock.dispose();
      inputConnection.close();
      DurationConverter clock = owner.startClock;
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // For example, a clock reading of 2500 with startNanos 1000 gives 1500, reported below as
      // 1500 / 1000.0 = 1.5.
      long elapsed = clock.convertDuration(unit) - startNanos;
      EventSink2 metricsReporter = owner.metricsReporter;
      SnapCreateEvent event;
      // Only the camera side depends on input.isMirrored(). Every other event field is the same.
      if (input.isMirrored()) {
         // The final field is a fresh millisecond reading from the owner's endClock, taken when
         // the event is built.
         event = new SnapCreateEvent(d8_2.FRONT, (double)elapsed / 1000.0, s8_2.IMAGE, common.ReactiveUtilsKt.extractLensId((CacheBase2) mutableLensId.value), owner.endClock.convertDuration(unit));
      } else {
         event = new SnapCreateEvent(d8_2.BACK, (double)elapsed / 1000.0, s8_2.IMAGE, common.ReactiveUtilsKt.extractLensId((CacheBase2) mutableLensId.value), owner.endClock.convertDuration(unit));
      }

      metricsReporter.accept(event);
   }
}
