/*
 * Decorates an ImageProcessor: every attach is forwarded to the delegate, and timing and state
 * information is gathered around it. Single-frame inputs and non-preview outputs record a start
 * time and subscribe a StateRecorder to the executor's config updates. The returned CaptureTimer
 * or LeaseReleaser is built from that observer, the delegate's closeable and the latest-state
 * holder. Other inputs are kept in an insertion-ordered map keyed by their delegate closeable, and
 * the output path reads that map to pick a camera facing. Preview outputs and tracking observation
 * pass straight through.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.ImageProcessor;
import app.lens2.ValueConsumer;

import java.io.Closeable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MetricsImageProcessor implements ImageProcessor {
   public final ServiceProvider2 executor;
   public final ImageProcessor delegate;
   public final EventSink2<LongSupplierBase> metricsReporter;
   public final DurationConverter startClock;
   public final DurationConverter endClock;
   /**
    * Written when a non-single-frame input is attached and read when an output is attached, both
    * times under a lock on the map itself. Insertion order lets the output path find the most
    * recently attached input.
    */
   public final Map<Closeable, ImageProcessor.Input> inputsByCloseable;

   public MetricsImageProcessor(ServiceProvider2 executor, ImageProcessor delegate, EventSink2<LongSupplierBase> businessMetricEventReporter, DurationConverter startClock, DurationConverter endClock) {
      Intrinsics.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
      this.executor = executor;
      this.delegate = delegate;
      this.metricsReporter = businessMetricEventReporter;
      this.startClock = startClock;
      this.endClock = endClock;
      this.inputsByCloseable = new LinkedHashMap<>();
   }

   @Override
   public Closeable attachInput(ImageProcessor.Input input) {
      Intrinsics.checkNotNullParameter(input, "input");
      // The no-option overloads forward Kotlin's empty set, so all logic lives in the WithOptions
      // methods.
      return this.attachInputWithOptions(input, kotlin.collections.EmptySet.INSTANCE);
   }

   @Override
   public Closeable attachInputWithOptions(ImageProcessor.Input input, Set<? extends ImageProcessor.Input.Source> options) {
      Intrinsics.checkNotNullParameter(input, "input");
      Intrinsics.checkNotNullParameter(options, "options");
      Closeable result;
      if (input instanceof SingleFrameInput) {
         // The start time is taken before the delegate attach, so the measured span includes the
         // delegate's own attach work.
         long startTime = this.startClock.convertDuration(TimeUnit.MILLISECONDS);
         Closeable delegateCloseable = this.delegate.attachInputWithOptions(input, options);
         // Seeded with UnknownState so the holder has a value before the first config update
         // arrives.
         LazyValue2 latestState = new LazyValue2<>();
         latestState.value = UnknownState.INSTANCE;
         Observable configs = this.executor.getConfig().updates();
         StateRecorder onNext = new StateRecorder(latestState, 1);
         // The observer gets only the recorder as a real callback; error, completion and
         // subscription use the shared functions from Functions.
         ValueConsumer onError = Functions.ON_ERROR_MISSING;
         Action onComplete = Functions.EMPTY_ACTION;
         ValueConsumer onSubscribe = Functions.EMPTY_CONSUMER;
         Objects.requireNonNull(configs);
         ZipObserver observer = new ZipObserver<>(onNext, onError, onComplete, onSubscribe);
         configs.n(observer);
         result = new CaptureTimer(observer, delegateCloseable, this, startTime, input, latestState);
      } else {
         Closeable delegateCloseable = this.delegate.attachInputWithOptions(input, options);
         // Single-frame inputs never enter the map, so they never decide the camera facing
         // reported for outputs.
         synchronized(this.inputsByCloseable) {
            this.inputsByCloseable.put(delegateCloseable, input);
         }

         result = new CloseAction(this, delegateCloseable, input);
      }

      return result;
   }

   @Override
   public Closeable attachOutput(ImageProcessor.Output output) {
      Intrinsics.checkNotNullParameter(output, "output");
      return this.attachOutputWithOptions(output, kotlin.collections.EmptySet.INSTANCE);
   }

   @Override
   public Closeable attachOutputWithOptions(ImageProcessor.Output output, Set<? extends ImageProcessor.Output.Option> options) {
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(options, "options");
      Closeable delegateCloseable = this.delegate.attachOutputWithOptions(output, options);
      ImageProcessor.Output.OutputMode purpose = output.getMode();
      // Preview outputs are returned unwrapped and get no timing, subscription or facing lookup.
      if (purpose == ImageProcessor.Output.OutputMode.PREVIEW) {
         return delegateCloseable;
      }

      // Unlike the single-frame input path, the start time here is taken after the delegate has
      // attached the output.
      long startTime = this.startClock.convertDuration(TimeUnit.MILLISECONDS);
      LazyValue2 latestState = new LazyValue2<>();
      latestState.value = UnknownState.INSTANCE;
      Observable configs = this.executor.getConfig().updates();
      StateRecorder onNext = new StateRecorder(latestState, 0);
      ValueConsumer onError = Functions.ON_ERROR_MISSING;
      Action onComplete = Functions.EMPTY_ACTION;
      ValueConsumer onSubscribe = Functions.EMPTY_CONSUMER;
      Objects.requireNonNull(configs);
      ZipObserver observer = new ZipObserver<>(onNext, onError, onComplete, onSubscribe);
      configs.n(observer);
      com.belrorix.camerakit.internal.d8_2 cameraFacing;
      synchronized(this.inputsByCloseable) {
         // The most recently attached input decides the reported camera facing.
         Iterable inputs = this.inputsByCloseable.values();
         Intrinsics.checkNotNullParameter(inputs, "");
         Object lastInput = null;
         // A LinkedHashMap's values view is not a List, so the iterator branch runs here, walking
         // every value to reach the last-inserted one.
         if (inputs instanceof List) {
            List inputList = (List)inputs;
            if (!inputList.isEmpty()) {
               lastInput = inputList.get(inputList.size() - 1);
            }
         } else {
            Iterator iterator = inputs.iterator();
            if (iterator.hasNext()) {
               do {
                  lastInput = iterator.next();
               } while (iterator.hasNext());
            }
         }

         ImageProcessor.Input input = (ImageProcessor.Input)lastInput;
         // With no tracked input the facing is UNKNOWN; a mirrored input counts as FRONT and any
         // other as BACK. Example: input A, then mirrored input B, were attached, so B is last and
         // the facing is FRONT.
         if (input == null) {
            cameraFacing = com.belrorix.camerakit.internal.d8_2.UNKNOWN;
         } else if (input.isMirrored()) {
            cameraFacing = com.belrorix.camerakit.internal.d8_2.FRONT;
         } else {
            cameraFacing = com.belrorix.camerakit.internal.d8_2.BACK;
         }
      }

      com.belrorix.camerakit.internal.s8_2 mediaType;
      // PREVIEW has already returned, so only RECORDING maps to VIDEO and SNAPSHOT to IMAGE; any
      // other mode throws an IllegalStateException that names it.
      switch (purpose) {
         case RECORDING:
            mediaType = com.belrorix.camerakit.internal.s8_2.VIDEO;
            break;
         case SNAPSHOT:
            mediaType = com.belrorix.camerakit.internal.s8_2.IMAGE;
            break;
         default:
            throw new IllegalStateException(Intrinsics.stringPlus("Unexpected output purpose to report: ", purpose));
      }

      return new LeaseReleaser(observer, delegateCloseable, this, startTime, cameraFacing, mediaType, latestState);
   }

   @Override
   public Closeable observeTracking(ValueConsumer<Set<ImageProcessor.Input.TrackingMode>> callback) {
      // Tracking observation goes straight to the delegate with no timing or state added.
      return this.delegate.observeTracking(callback);
   }
}
