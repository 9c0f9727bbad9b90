/*
 * Wraps a MediaCodec callback for a CodecController. Buffer indices are shifted by the owner's
 * offset, output progress is tracked on the owner, and errors mark the owner as failed before the
 * delegate hears of them.
 */
package app.lens2;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.belrorix.camerakit.internal.su5;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CodecCallbackProxy extends MediaCodecCallback {
   public final CodecController owner;
   public final MediaCodecCallback delegate;

   public CodecCallbackProxy(CodecController owner, MediaCodecCallback delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public void onInputBufferAvailable(MediaCodec codec, int index) {
      // With an indexOffset of 3, codec index 0 reaches the delegate as 3.
      this.delegate.onInputBufferAvailable(codec, this.owner.indexOffset.get() + index);
   }

   @Override
   public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
      // flag 4 marks the end of the stream
      if ((info.flags & 4) != 0) {
         ((AtomicBoolean)this.owner.outputTracker.running).set(false);
      }

      ((AtomicInteger)this.owner.outputTracker.outputCount).incrementAndGet();
      // Bookkeeping runs before delegating, so the delegate sees the updated count and running
      // flag.
      this.owner.outputTracker.refresh();
      this.delegate.onOutputBufferAvailable(codec, this.owner.indexOffset.get() + index, info);
   }

   @Override
   public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
      this.delegate.onOutputFormatChanged(codec, format);
   }

   @Override
   public void onError(MediaCodec codec, Exception exception) {
      su5 error = this.owner.wrapError(com.belrorix.camerakit.internal.r6_2.CODEC_CALLBACK, exception);
      // The state becomes ERROR before the delegate runs, and the delegate gets the wrapped error
      // rather than the raw exception.
      this.owner.state.set(com.belrorix.camerakit.internal.q0_2.ERROR);
      this.delegate.onError(codec, error);
   }
}
