package app.lens2;

public interface PositionListener extends BufferCodec<CountingBase, PositionState, com.google.android.exoplayer2.text.SubtitleDecoderException> {
    void onPosition(long position);
}
