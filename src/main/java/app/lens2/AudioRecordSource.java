/*
 * Each getValue2 call opens a new AudioRecord at 44100 Hz and throws IllegalStateException unless
 * it reached the initialized state. It then returns the record inside an AudioRecorder, paired
 * with a MultiTask2 that carries its PCM 16 AudioFormat.
 */
package app.lens2;

import android.media.AudioRecord;

public final class AudioRecordSource extends RenderableLambda implements ValueSupplier4 {
   public static final AudioRecordSource INSTANCE = new AudioRecordSource();

   public AudioRecordSource() {
      super(0);
   }

   @Override
   public Object getValue2() {
      com.belrorix.camerakit.internal.AudioEncoding encoding = com.belrorix.camerakit.internal.AudioEncoding.PCM_16;
      // The buffer size is the platform minimum for the same rate, channel and encoding arguments
      // the recorder is built with below, so these values must change together.
      int bufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
      AudioRecord record = new AudioRecord(1, 44100, 16, 2, bufferSize);
      boolean initialized = true;
      // AudioRecord reports state 1 (STATE_INITIALIZED) only when construction succeeded.
      if (record.getState() != 1) {
         initialized = false;
      }

      if (!initialized) {
         throw new IllegalStateException("Check failed.".toString());
      } else {
         AudioFormat format = new AudioFormat<>(
            encoding, 44100, 1, 2, bufferSize, kotlin.jvm.internal.Reflection.createKotlinClass(byte[].class)
         );
         return new AudioRecorder<>(record, new MultiTask2(format, record));
      }
   }
}
