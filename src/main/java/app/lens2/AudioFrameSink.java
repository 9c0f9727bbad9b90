/*
 * Turns raw audio buffers into frames and forwards them to a replaceable consumer. The encoder's
 * input is connected lazily when the first buffer arrives, and the connection result is kept in
 * session.value.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicBoolean;

import encoding.EncoderStartCallback;
import location.AudioProcessor;
import media.AudioUtils;

public final class AudioFrameSink implements BufferConsumer<byte[]> {
   public final AudioProcessor encoder;
   public final LazyValue2 session;
   // The encoder is started once, on the first buffer.
   public final AtomicBoolean started;
   public app.lens2.ValueConsumer<AudioProcessor.Input.Frame> consumer;

   @Override
   public void accept(byte[] data, int length, AudioFormat<byte[]> format) {
      byte[] audioData = (byte[]) data;
      Intrinsics.checkNotNullParameter(audioData, "audioData");
      // compareAndSet lets only one caller connect, even under concurrent calls; later buffers go
      // straight to forwarding.
      if (this.started.compareAndSet(false, true)) {
         EncoderStartCallback callback = new EncoderStartCallback(format, this);
         this.session.value = this.encoder.connectInput(callback);
      }

      this.consumer.accept(AudioUtils.toFrame(audioData, length));
   }

   public AudioFrameSink(LazyValue2 session, AudioProcessor encoder) {
      this.session = session;
      this.encoder = encoder;
      this.started = new AtomicBoolean(false);
      // Frames go to DefaultConsumers.INITIAL until another consumer is assigned.
      this.consumer = DefaultConsumers.INITIAL;
   }
}
