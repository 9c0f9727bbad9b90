package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Rect;

import app.lens2.ValueConsumer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

// Its dispatch ids 2 (the lens core audio processor's frame consumer), 3 (the media picker's result check) and 4
// (the default branch: the preview's processor attachment), with their constructors and the imports only they
// use, were moved with their lines to ActionConsumer2Cases.java (stays on build/excluded.txt): Processing.Input
// (the SDK's audio input: channels, sampleRate, bufferSize and byte[] frames; location.AudioProcessor.Input hands
// ByteBuffer frames, location.Audio.Input declares nothing), api.Lenses.MediaPicker, PreviewBinding and
// ProcessorAttachment are found nowhere. This file keeps ids 0 and 1 (IntPair is IntPair2, onNext3 SafeSubscriber's
// onNext). Move an id back with its constructor.
public final class ActionConsumer2 implements ValueConsumer {
  public final int $dispatchId;
  public final Object arg0;
  public final Object arg1;

  @Override
  public final void accept(Object it) {
    try {
      switch ($dispatchId) {
        case 0: {
          AtomicReference processedBitmap = (AtomicReference) arg0;
          CountDownLatch latch = (CountDownLatch) arg1;
          Bitmap bitmap = (Bitmap) it;
          Intrinsics.checkNotNullParameter(processedBitmap, "$processedBitmap");
          Intrinsics.checkNotNullParameter(latch, "$latch");
          processedBitmap.set(bitmap);
          latch.countDown();
          return;
        }
        case 1: {
          CameraSizeProperties cameraSizeProperties = (CameraSizeProperties) arg0;
          ObservableEmitter emitter = (ObservableEmitter) arg1;
          Rect cutout = (Rect) it;
          Intrinsics.checkNotNullParameter(cameraSizeProperties, "$cameraSizeProperties");
          Intrinsics.checkNotNullParameter(emitter, "$emitter");
          TopBar2 topBar = new TopBar2(new ViewInsets(cutout.left, 0, cutout.right, cutout.top));
          IntPair2 previewSize = cameraSizeProperties.previewSize;
          RoundButtonState roundButtonState = new RoundButtonState(new ViewInsets(0, cutout.bottom, previewSize.first, previewSize.second));
          SafeSubscriber subscriber = (SafeSubscriber) emitter;
          subscriber.onNext(topBar);
          subscriber.onNext(roundButtonState);
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public ActionConsumer2(AtomicReference processedBitmap, CountDownLatch latch) {
    this.$dispatchId = 0;
    this.arg0 = processedBitmap;
    this.arg1 = latch;
  }

  public ActionConsumer2(CameraSizeProperties cameraSizeProperties, ObservableEmitter emitter) {
    this.$dispatchId = 1;
    this.arg0 = cameraSizeProperties;
    this.arg1 = emitter;
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
