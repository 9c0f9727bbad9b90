/*
 * Runs one of three consumer actions picked by $dispatchId, which the constructor overload sets
 * together with the two captured arguments arg0 and arg1; accept casts them and the incoming value
 * to that case's types. Case 2 wraps a frame's bytes in a pooled buffer and submits it to a lazily
 * obtained sink. Case 3 checks a media picker result against the requirements' media types before
 * emitting it. The default case switches a preview binding's active processor attachment according
 * to the requested feature set.
 */
package app.lens2;

// Moved out of ActionConsumer2.java (stays on build/excluded.txt): its dispatch ids 2, 3 and 4 (the default
// branch of accept) with their constructors and accept's cases for them. Each needs classes found nowhere:
// 2 Processing.Input and its Frame (the SDK's audio input, see AudioInputAttacher's Kotlin text: channels,
// sampleRate, bufferSize and byte[] frames; location.AudioProcessor.Input has ByteBuffer frames) and PooledBuffer
// (BufferState) and BufferSink (the processor's execute); 3 api.Lenses (MediaPicker requirements and results,
// MediaItem); 4 preview.PreviewBinding, api.ProcessorAttachment, ImageProcessor.Requirement.Feature.
// The original imports and class header are kept below as they were; accept's switch holds the moved cases.

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;

import api.Lenses;
import api.Processing;
import api.ProcessorAttachment;

import com.belrorix.camerakit.ImageProcessor;
import app.lens2.ValueConsumer;
import preview.PreviewBinding;
import common.ReactiveUtilsKt;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ActionConsumer2 implements ValueConsumer {
  /**
   * Any value other than 2 or 3 falls to the default case, which casts arg0 to PreviewBinding.
   */
  public final int $dispatchId;
  public final Object arg0;
  public final Object arg1;

  @Override
  public final void accept(Object it) {
    try {
      switch ($dispatchId) {
        case 2: {
          Processing.Input input = (Processing.Input) arg0;
          LensResultFunction queue = (LensResultFunction) arg1;
          Processing.Input.Frame frame = (Processing.Input.Frame) it;
          Intrinsics.checkNotNullParameter(input, "$input");
          byte[] bytes = frame.getBytes();
          int rowStride = frame.getRowStride();
          int width = input.getWidth();
          PooledBuffer buffer = ReactiveUtilsKt.obtainPooledBuffer(bytes, rowStride, input.getHeight(), width, input.getFormat());
          try {
            // A null queue throws here, inside the try, so the finally still releases the buffer
            // and the frame.
            Intrinsics.checkNotNull(queue);
            ((BufferSink) ((LazyHolder4) queue).lazyValue.getValue()).submit(buffer);
          } finally {
            // The buffer goes back to the cache and the frame is released on every path, including
            // when submit throws.
            ChunkState chunk = (ChunkState) buffer;
            CacheHolder2.CACHE.release(chunk);
            frame.release();
          }
          return;
        }
        case 3: {
          Lenses.MediaPicker.Requirements mediaRequirements = (Lenses.MediaPicker.Requirements) arg0;
          ObservableEmitter emitter = (ObservableEmitter) arg1;
          Lenses.MediaPicker.Result result = (Lenses.MediaPicker.Result) it;
          Set<String> supportedSchemes = MediaUtils.SUPPORTED_SCHEMES;
          Intrinsics.checkNotNullParameter(mediaRequirements, "$mediaRequirements");
          Intrinsics.checkNotNullParameter(emitter, "$emitter");
          Intrinsics.checkNotNullExpressionValue(result, "result");

          // Any Requirements that is neither Strict nor Loose throws NoWhenBranchMatchedException.
          boolean strict = mediaRequirements instanceof Lenses.MediaPicker.Requirements.Strict;
          Set<Lenses.MediaPicker.Requirements.MediaType> mediaTypes;
          if (strict) {
            mediaTypes = ((Lenses.MediaPicker.Requirements.Strict) mediaRequirements).mediaTypes;
          } else {
            if (!(mediaRequirements instanceof Lenses.MediaPicker.Requirements.Loose)) {
              throw new NoWhenBranchMatchedException();
            }

            mediaTypes = ((Lenses.MediaPicker.Requirements.Loose) mediaRequirements).mediaTypes;
          }

          // Under Strict, a WithMediaItems result is rejected before any item is validated, so the
          // loop below runs only under Loose.
          if (strict && result instanceof Lenses.MediaPicker.Result.WithMediaItems) {
            throw new IllegalArgumentException("Result.WithMediaItemsToPick can't be processed when LensesComponent.MediaPicker is disabled.");
          }
          if (result instanceof Lenses.MediaPicker.Result.WithMediaItems) {
            Iterator<Lenses.MediaItem> iterator = ((Lenses.MediaPicker.Result.WithMediaItems) result).items.iterator();

            while (iterator.hasNext()) {
              MediaUtils.validateMedia(iterator.next(), mediaTypes);
            }
          } else if (result instanceof Lenses.MediaPicker.Result.WithoutMedia) {
            Lenses.MediaPicker.Result.WithoutMedia withoutMedia = (Lenses.MediaPicker.Result.WithoutMedia) result;
            // A result without media is still validated, with a null item.
            MediaUtils.validateMedia(null, mediaTypes);
          }

          ((SafeSubscriber) emitter).onNext3(result);
          return;
        }
        default: {
          PreviewBinding binding = (PreviewBinding) arg0;
          ImageProcessor processor = (ImageProcessor) arg1;
          Set features = (Set) it;
          Intrinsics.checkNotNullParameter(binding, "");
          Intrinsics.checkNotNullParameter(processor, "$processor");
          // getAndSet both installs the default attachment and returns the previous one, so the
          // reattach runs only when the active attachment really changed. An empty set with the
          // default already active does nothing.
          if (features.isEmpty() && !Intrinsics.areEqual(binding.activeAttachment.getAndSet(binding.defaultAttachment), binding.defaultAttachment)) {
            // The new connection replaces the old one in a single swap, and the old one is closed
            // afterwards.
            Closeable previous = binding.connection.getAndSet(binding.defaultAttachment.attach(processor));
            if (previous != null) {
              previous.close();
            }
            Handler handler = binding.handler;
            // Removing before posting leaves one queued refresh rather than one per change.
            handler.removeCallbacks(binding.refresh);
            handler.post(binding.refresh);
          } else if (features.contains(ImageProcessor.Requirement.Feature.SURFACE_TRACKING)) {
            ProcessorAttachment value = (ProcessorAttachment) binding.selectedAttachment.getValue();
            if (value != null && !Intrinsics.areEqual(binding.activeAttachment.getAndSet(value), value)) {
              Closeable previous = binding.connection.getAndSet(value.attach(processor));
              if (previous != null) {
                previous.close();
              }
              Handler handler = binding.handler;
              handler.removeCallbacks(binding.refresh);
              handler.post(binding.refresh);
            }
          }
          return;
        }
      }
    } catch (Throwable thrown) {
      // Checked and unchecked throwables both leave accept unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  public ActionConsumer2(Processing.Input input, LensResultFunction queue) {
    this.$dispatchId = 2;
    this.arg0 = input;
    this.arg1 = queue;
  }

  public ActionConsumer2(Lenses.MediaPicker.Requirements mediaRequirements, ObservableEmitter emitter) {
    this.$dispatchId = 3;
    this.arg0 = mediaRequirements;
    this.arg1 = emitter;
  }

  /**
   * Sets 4, which accept handles in its default case.
   */
  public ActionConsumer2(PreviewBinding binding, ImageProcessor processor) {
    this.$dispatchId = 4;
    this.arg0 = binding;
    this.arg1 = processor;
  }

}
