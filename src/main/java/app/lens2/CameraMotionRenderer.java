/*
 * Renderer that takes only the camera-motion sample type. It pulls samples from its source ahead
 * of the playback position and decodes each 16-byte sample into three floats for the listener
 * installed through accept. onStreamChanged records the stream offset, which is subtracted from
 * every sample time before delivery. onPositionReset and onDisabled rewind the read-ahead mark and
 * flush the listener, and the renderer always reports ready.
 */
package app.lens2;

import com.belrorix.camerakit.internal.GrowableByteBuffer;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;

/**
 * A renderer for camera motion.
 */
public class CameraMotionRenderer extends RendererBase {

  /**
   * Reused for every sample; it is cleared before each read.
   */
  public final GrowableByteBuffer inputBuffer;
  /**
   * Wraps the sample bytes so the three floats can be read little-endian.
   */
  public final ParsableByteArray parser;

  /**
   * Time of the last sample read; the read loop stops once this passes the read-ahead window.
   */
  public long lastSampleTimeUs;

  public long streamOffsetUs2;

  public AudioSink cameraMotionListener;

  public CameraMotionRenderer() {
    super(5);
    inputBuffer = new GrowableByteBuffer(1);
    parser = new ParsableByteArray();
  }


  @Override
  public int supportsFormat(Format format) {
    return "application/x-camera-motion".equals(format.sampleMimeType)
        ? 4 : 0;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void onStreamChanged(Format[] formats, long offsetUs) {
    streamOffsetUs2 = offsetUs;
  }

  @Override
  public void seekRange(long playbackPositionUs, long elapsedRealtimeUs) {
    // Reads until the stream ends or the last sample lies 100000 or more beyond the playback
    // position, so samples are fetched ahead of playback.
    while (!hasReadStreamToEnd() && lastSampleTimeUs < playbackPositionUs + 100000) {
      inputBuffer.clear2();
      int result = readSource(getFormatHolder(), inputBuffer, false);
      // Any result other than -4, or a buffer carrying flag four, ends this pass without a sample.
      if (result != -4 || inputBuffer.hasFlagFour()) {
        break;
      }
      inputBuffer.flip2();
      lastSampleTimeUs = inputBuffer.offset;
      if (cameraMotionListener != null) {
        ByteBuffer buffer = inputBuffer.buffer;
        // A motion sample holds three little-endian floats after a 4-byte header.
        float[] rotation;
        // A 4-byte header plus three 4-byte floats makes 16 bytes. A sample of any other size is
        // skipped, but it still advances lastSampleTimeUs.
        if (buffer.remaining() != 16) {
          rotation = null;
        } else {
          parser.reset(buffer.array(), buffer.limit());
          parser.setPosition(buffer.arrayOffset() + 4);
          rotation = new float[3];
          for (int i = 0; i < 3; i++) {
            rotation[i] = Float.intBitsToFloat(parser.readLittleEndianInt());
          }
        }
        if (rotation != null) {
          // Times are made relative to the stream: a sample at 1500000 with an offset of 1000000
          // is delivered at 500000.
          cameraMotionListener.writeSamples(lastSampleTimeUs - streamOffsetUs2, rotation);
        }
      }
    }
  }

  @Override
  public void onPositionReset(long positionUs, boolean joining) {
    lastSampleTimeUs = 0;
    if (cameraMotionListener != null) {
      cameraMotionListener.flush();
    }
  }

  @Override
  public void accept(int messageType, Object message) {
    // Only message type 7 installs the listener; other message types are ignored.
    if (messageType == 7) {
      cameraMotionListener = (AudioSink) message;
    }
  }

  @Override
  public boolean isPlaying() {
    return hasReadStreamToEnd();
  }

  @Override
  public void onDisabled() {
    lastSampleTimeUs = 0;
    if (cameraMotionListener != null) {
      cameraMotionListener.flush();
    }
  }
}
