/*
 * Per-packet stage of a ProgressiveExtractor. The first packet builds TrackInfo setup data, a
 * packet whose first byte has low seven bits equal to 3 swaps in an index table and arms a
 * SeekPoint, and a packet starting with 0xFF ends header reading. reset(true) clears both fields,
 * so the next packet is treated as the first again.
 */
package app.lens2;

import app.media.ExtractorInput;
import app.support.MiscUtilsCases;
import com.belrorix.camerakit.internal.v_2;

import java.util.Arrays;

public final class FrameDecoder extends ProgressiveExtractor {
    public TrackInfo codecState;
    public SeekPoint seekPoint;

    @Override
    public long peekPosition(ExtractorInput extractorInput) {
        byte[] bArr = (byte[]) extractorInput.buffer;
        // Only packets whose first byte is 0xFF (-1 as a signed byte) get a size; any other packet
        // returns -1.
        if ((bArr[0] == -1 ? (char) 1 : (char) 0) == 0) {
            return -1;
        }
        // Masks before shifting so a high byte stays positive: 0x6A gives 6, which skips 4 bytes
        // first.
        int i = (bArr[2] & 0xff) >> 4;
        if (i == 6 || i == 7) {
            extractorInput.skipFully(4);
            extractorInput.resetPeekPosition();
        }
        int size = v_2.f(extractorInput, i);
        extractorInput.setPosition(0);
        return size;
    }

    @Override
    public boolean readNextSample(ExtractorInput extractorInput, long j, MultiModeWrapper multiModeWrapper) {
        byte[] bArr = (byte[]) extractorInput.buffer;
        if (this.codecState == null) {
            this.codecState = new TrackInfo(bArr, 17);
            // copyOfRange throws if limit is below 9.
            multiModeWrapper.second = this.codecState.parseSetup(Arrays.copyOfRange(bArr, 9, extractorInput.limit), null);
        } else if ((bArr[0] & 0x7f) == 3) {
            this.seekPoint = new SeekPoint(this);
            this.codecState = this.codecState.withSetupData(MiscUtilsCases.readIndexTable(extractorInput));
        } else if ((bArr[0] == -1 ? (char) 1 : (char) 0) != 0) {
            SeekPoint seekPoint = this.seekPoint;
            if (seekPoint != null) {
                seekPoint.timeUs = j;
                multiModeWrapper.first = seekPoint;
            }
            return false;
        }
        return true;
    }

    @Override
    public void reset(boolean z) {
        super.reset(z);
        if (z) {
            this.codecState = null;
            this.seekPoint = null;
        }
    }
}
