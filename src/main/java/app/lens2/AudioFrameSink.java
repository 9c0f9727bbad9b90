package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicBoolean;

import encoding.EncoderStartCallback;
import location.AudioEncoder;
import media.AudioUtils;
import app.lens2.hy0;

public final class AudioFrameSink implements BufferConsumer<byte[]> {
   public final AudioEncoder encoder;
   public final LazyValue2 session;
   // The encoder is started once, on the first buffer.
   public final AtomicBoolean started;
   public app.lens2.ValueConsumer<AudioEncoder.Input.Frame> consumer;

   @Override
   public void accept(Object data, int length, hy0 format) {
      byte[] audioData = (byte[]) data;
      Intrinsics.checkNotNullParameter(audioData, "audioData");
      if (this.started.compareAndSet(false, true)) {
         EncoderStartCallback callback = new EncoderStartCallback(format, this);
         this.session.value = this.encoder.start(callback);
      }

      this.consumer.accept(AudioUtils.toFrame(audioData, length));
   }

   public AudioFrameSink(LazyValue2 session, AudioEncoder encoder) {
      this.session = session;
      this.encoder = encoder;
      this.started = new AtomicBoolean(false);
      this.consumer = DefaultConsumers.INITIAL;
   }
}
