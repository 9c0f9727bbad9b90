/*
 * Audio processor that drops a fixed number of frames at the start of the stream and holds back a
 * fixed number at the end. After onConfigure accepts a format, the next onFlush sizes
 * paddingBuffer for trimEndFrames and sets bytesToSkip for trimStartFrames. queueInput then
 * outputs everything except the newest paddingBuffer.length bytes, which it keeps.
 */
package app.lens2;

import com.belrorix.camerakit.internal.s1_2;
import com.google.android.exoplayer2.util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceSkippingProcessor extends BaseAudioProcessor {

   public long trimmedFrames;
   public int trimEndFrames;
   public byte[] paddingBuffer;
   public int bytesToSkip;
   public boolean active;
   public int trimStartFrames;
   public int bufferedBytes;

   public SilenceSkippingProcessor() {
      this.paddingBuffer = Util.EMPTY_BYTE_ARRAY;
   }

   @Override
   public void queueInput(ByteBuffer buffer) {
      int position = buffer.position();
      int limit = buffer.limit();
      int remaining = limit - position;
      if(remaining == 0) {
         return;
      }

      // Skipping can span several calls: bytesToSkip keeps the remainder, and the method returns
      // while any is left.
      int skipped = Math.min(remaining, this.bytesToSkip);
      this.trimmedFrames += (long)(skipped / this.pendingInputFormat.bytesPerFrame);
      this.bytesToSkip -= skipped;
      ((Buffer)buffer).position(position + skipped);
      if(this.bytesToSkip > 0) {
         return;
      }

      int inputSize = remaining - skipped;
      // This is held bytes plus new input minus what must stay held. It is negative while the
      // buffer is still filling, and the max(0, ...) clamps below then copy nothing.
      int outputSize = this.bufferedBytes + inputSize - this.paddingBuffer.length;
      ByteBuffer output = this.replaceOutputBuffer(outputSize);
      int ignored = Util.SDK_INT;
      // Example: 4-byte frames, a 12-byte paddingBuffer that is full, and 8 new bytes. outputSize
      // is 8, so the 8 oldest held bytes go out, the last 4 shift to the front, and the 8 new
      // bytes refill the buffer to 12.
      int fromPadding = Math.max(0, Math.min(outputSize, this.bufferedBytes));
      output.put(this.paddingBuffer, 0, fromPadding);
      int fromInput = Math.max(0, Math.min(outputSize - fromPadding, inputSize));
      ((Buffer)buffer).limit(buffer.position() + fromInput);
      output.put(buffer);
      ((Buffer)buffer).limit(limit);
      int leftover = inputSize - fromInput;
      this.bufferedBytes -= fromPadding;
      byte[] padding = this.paddingBuffer;
      System.arraycopy(padding, fromPadding, padding, 0, this.bufferedBytes);
      buffer.get(this.paddingBuffer, this.bufferedBytes, leftover);
      this.bufferedBytes += leftover;
      ((Buffer)output).flip();
   }

   @Override
   public boolean isEnded() {
      boolean ended;
      if(super.isEnded() && this.bufferedBytes == 0) {
         ended = true;
      } else {
         ended = false;
      }

      return ended;
   }

   @Override
   public ByteBuffer getOutput() {
      // Once the base reports ended, the held bytes are emitted as one final buffer and
      // bufferedBytes drops to 0, which lets isEnded return true.
      if(super.isEnded()) {
         int pending = this.bufferedBytes;
         if(pending > 0) {
            ByteBuffer output = this.replaceOutputBuffer(pending);
            output.put(this.paddingBuffer, 0, this.bufferedBytes);
            ((Buffer)output).flip();
            this.bufferedBytes = 0;
         }
      }

      return super.getOutput();
   }

   @Override
   public AudioFormat3 onConfigure(AudioFormat3 format) throws s1_2 {
      // Only encoding 2 is accepted. When both trim counts are 0, it returns AudioFormat3.NOT_SET
      // instead of the input format.
      if(format.encoding != 2) {
         throw new s1_2(format);
      } else {
         this.active = true;
         int startFrames = this.trimStartFrames;
         AudioFormat3 result;
         if(startFrames == 0 && this.trimEndFrames == 0) {
            result = AudioFormat3.NOT_SET;
         } else {
            result = format;
         }

         return result;
      }
   }

   @Override
   public void onFlush() {
      if(this.active) {
         this.active = false;
         byte[] padding = new byte[this.trimEndFrames * this.pendingInputFormat.bytesPerFrame];
         this.paddingBuffer = padding;
         this.bytesToSkip = this.trimStartFrames * this.pendingInputFormat.bytesPerFrame;
      } else {
         // A flush that is not the first since configuration skips nothing at the start and keeps
         // the current padding size.
         this.bytesToSkip = 0;
      }

      this.bufferedBytes = 0;
   }

   @Override
   public void onQueueEndOfStream() {
      if(this.active) {
         if(this.bufferedBytes > 0) {
            long frames = this.trimmedFrames;
            int bytesPerFrame = this.pendingInputFormat.bytesPerFrame;
            this.trimmedFrames = frames + (long)(this.bufferedBytes / bytesPerFrame);
         }

         this.bufferedBytes = 0;
      }

   }

   @Override
   public void onReset() {
      this.paddingBuffer = Util.EMPTY_BYTE_ARRAY;
   }
}
