/*
 * Subtitle decoding codec for buffers that can also be told to seek to a position.
 */
package app.lens2;

public interface PositionListener extends BufferCodec<CountingBase, DecoderOutput, com.google.android.exoplayer2.text.SubtitleDecoderException> {
    void seek(long position);
}
