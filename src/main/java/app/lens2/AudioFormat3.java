package app.lens2;

import com.google.android.exoplayer2.util.Util;

import app.support.DnMessages;



/**
 * Immutable description of an audio stream. A -1 in any field means unknown, as in NOT_SET.
 */
public final class AudioFormat3 {

  /** Placeholder audio format for which sample rate, channel count and encoding are not set. */
  public static final AudioFormat3 NOT_SET = new AudioFormat3(-1, -1, -1);

  /** The encoding. */
  public final int encoding;
  /** The audio sampling rate in Hertz. */
  public final int sampleRate;
  /** The number of interleaved channels. */
  public final int channelCount;
  /**
   * For PCM audio, the number of bytes used to represent one audio frame. Otherwise -1.
   */
  public final int bytesPerFrame;

  /**
   * Creates a new instance.
   *
   * @param sampleRate The sample rate in Hertz.
   * @param channelCount The number of channels.
   * @param encoding The encoding.
   */
  public AudioFormat3(int sampleRate, int channelCount, int encoding) {
    this.sampleRate = sampleRate;
    this.channelCount = channelCount;
    this.encoding = encoding;
    // Only PCM encodings get a frame size. For every other encoding bytesPerFrame is -1.
    bytesPerFrame = Util.isEncodingLinearPcm(encoding)
        ? Util.getPcmFrameSize(encoding, channelCount)
        : -1;
  }

  @Override
  public String toString() {
    return DnMessages.finish(DnMessages.newBuilder("AudioFormat[sampleRate=")
        .append(sampleRate)
        .append(", channelCount=").append(channelCount)
        .append(", encoding="), encoding, ']');
  }
}
