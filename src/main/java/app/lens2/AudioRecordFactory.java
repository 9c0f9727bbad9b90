/*
 * Supplies a new AudioRecord on every getValue2 call, built from the five settings fixed at
 * construction: source, sample rate, channel configuration, format and buffer size. The factory
 * keeps no reference to what it returns, so releasing each record is the caller's job.
 */
package app.lens2;

import android.media.AudioRecord;

public final class AudioRecordFactory extends RenderableLambda implements ValueSupplier4 {
   public final int audioSource;
   public final int sampleRate;
   public final int channelConfig;
   public final int audioFormat;
   public final int bufferSize;

   public AudioRecordFactory(int audioSource, int sampleRate, int channelConfig, int audioFormat, int bufferSize) {
      super(0);
      this.audioSource = audioSource;
      this.sampleRate = sampleRate;
      this.channelConfig = channelConfig;
      this.audioFormat = audioFormat;
      this.bufferSize = bufferSize;
   }

   @Override
   public Object getValue2() {
      return new AudioRecord(this.audioSource, this.sampleRate, this.channelConfig, this.audioFormat, this.bufferSize);
   }
}
