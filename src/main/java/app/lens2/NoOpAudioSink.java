/*
 * Singleton audio sink that discards every buffer after checking only that audioData is non-null;
 * size and format are ignored.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAudioSink implements BufferConsumer<Object> {
   public static final NoOpAudioSink INSTANCE = new NoOpAudioSink();

   @Override
   public void accept(Object audioData, int size, AudioFormat<Object> format) {
      Intrinsics.checkNotNullParameter(audioData, "audioData");
   }
}
