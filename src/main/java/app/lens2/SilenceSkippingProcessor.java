package app.lens2;

import com.belrorix.camerakit.internal.s1_2;
import app.lens2.lk1;
import app.lens2.uh0;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceSkippingProcessor extends uh0 {

   public long trimmedFrames;
   public int trimEndFrames;
   public byte[] paddingBuffer;
   public int bytesToSkip;
   public boolean active;
   public int trimStartFrames;
   public int bufferedBytes;

   public SilenceSkippingProcessor() {
      this.paddingBuffer = lk1.f;
   }

   @Override
   public void c(ByteBuffer buffer) {
      int position = buffer.position();
      int limit = buffer.limit();
      int remaining = limit - position;
      if(remaining == 0) {
         return;
      }

      int skipped = Math.min(remaining, this.bytesToSkip);
      this.trimmedFrames += (long)(skipped / this.b.bytesPerFrame);
      this.bytesToSkip -= skipped;
      ((Buffer)buffer).position(position + skipped);
      if(this.bytesToSkip > 0) {
         return;
      }

      int inputSize = remaining - skipped;
      int outputSize = this.bufferedBytes + inputSize - this.paddingBuffer.length;
      ByteBuffer output = this.e(outputSize);
      int ignored = lk1.a;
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
   public boolean a() {
      boolean ended;
      if(super.a() && this.bufferedBytes == 0) {
         ended = true;
      } else {
         ended = false;
      }

      return ended;
   }

   @Override
   public ByteBuffer b() {
      if(super.a()) {
         int pending = this.bufferedBytes;
         if(pending > 0) {
            ByteBuffer output = this.e(pending);
            output.put(this.paddingBuffer, 0, this.bufferedBytes);
            ((Buffer)output).flip();
            this.bufferedBytes = 0;
         }
      }

      return super.b();
   }

   @Override
   public AudioFormat3 f(AudioFormat3 format) throws s1_2 {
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
   public void g() {
      if(this.active) {
         this.active = false;
         byte[] padding = new byte[this.trimEndFrames * this.b.bytesPerFrame];
         this.paddingBuffer = padding;
         this.bytesToSkip = this.trimStartFrames * this.b.bytesPerFrame;
      } else {
         this.bytesToSkip = 0;
      }

      this.bufferedBytes = 0;
   }

   @Override
   public void h() {
      if(this.active) {
         if(this.bufferedBytes > 0) {
            long frames = this.trimmedFrames;
            int bytesPerFrame = this.b.bytesPerFrame;
            this.trimmedFrames = frames + (long)(this.bufferedBytes / bytesPerFrame);
         }

         this.bufferedBytes = 0;
      }

   }

   @Override
   public void i() {
      this.paddingBuffer = lk1.f;
   }
}
