/*
 * Abstract decoder on AsyncDecoder with two input and two output buffers, each input buffer
 * pre-sized to 1024 bytes. decode hands the raw bytes to the subclass's decodeBytes, then copies
 * the timing fields into the output. seek does nothing.
 */
package app.lens2;

import java.nio.ByteBuffer;
import java.util.Objects;

public abstract class PcmDecoder extends AsyncDecoder<CountingBase, DecoderOutput, com.google.android.exoplayer2.text.SubtitleDecoderException> implements PositionListener {
    public PcmDecoder() {
        super(new CountingBase[2], new DecoderOutput[2]);
        com.belrorix.camerakit.internal.v_2.H(this.availableInputCount == this.availableInputs.length);
        for (com.belrorix.camerakit.internal.GrowableByteBuffer inputBuffer : this.availableInputs) {
            // Every input buffer gets room for at least 1024 bytes before first use.
            inputBuffer.ensureCapacity(1024);
        }
    }

    @Override // app.lens2.PositionListener
    public void seek(long positionUs) {
    }

    @Override // app.lens2.AsyncDecoder
    public com.google.android.exoplayer2.text.SubtitleDecoderException decode(CountingBase input, DecoderOutput output, boolean reset) {
        com.google.android.exoplayer2.text.SubtitleDecoderException exception = null;
        CountingBase inputBuffer = (CountingBase) input;
        DecoderOutput outputBuffer = (DecoderOutput) output;
        try {
            ByteBuffer data = inputBuffer.buffer;
            Objects.requireNonNull(data);
            // The backing array is passed from index 0 with the buffer's limit as length, so the
            // input must be array-backed. Its position and arrayOffset are not applied.
            TimedSequence payload = decodeBytes(data.array(), data.limit(), reset);
            long timestamp = inputBuffer.offset;
            long offset = inputBuffer.byteCount;
            outputBuffer.startTime = timestamp;
            outputBuffer.result = payload;
            // Long.MAX_VALUE in byteCount means no override. For example offset 1000 with
            // byteCount MAX gives output offset 1000, while byteCount 500 gives 500.
            if (offset != Long.MAX_VALUE) {
                timestamp = offset;
            }
            outputBuffer.offset = timestamp;
            // Clears only the sign bit of the flags.
            outputBuffer.flags &= Integer.MAX_VALUE;
        } catch (com.google.android.exoplayer2.text.SubtitleDecoderException e) {
            // Decode failures are returned to the caller rather than thrown.
            exception = e;
        }
        return exception;
    }

    public abstract TimedSequence decodeBytes(byte[] data, int length, boolean reset) throws com.google.android.exoplayer2.text.SubtitleDecoderException;
}
