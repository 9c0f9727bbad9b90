/*
 * Holds a PCM audio format as three final ints: sample rate, channel count and bytes per sample.
 * equals and hashCode compare all three fields, and toString gives a readable form.
 */
package app.lens2;

import app.support.DnMessages;

public final class AudioFormat2 {
    public final int channelCount;
    public final int encodingPcmBytes;
    public final int sampleRateHz;

    /**
     * When the mask has the bit of value 4 set, the encodingPcmBytes argument is ignored and 2 is
     * stored. For example, mask 4 with 3 stores 2, while mask 0 with 3 stores 3.
     */
    public AudioFormat2(int sampleRateHz, int channelCount, int encodingPcmBytes, int mask) {
        // Bit 4 of the mask selects the default of 2 bytes per PCM sample.
        encodingPcmBytes = (mask & 4) != 0 ? 2 : encodingPcmBytes;
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        this.encodingPcmBytes = encodingPcmBytes;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31; for example, (44100, 2, 2) gives 42380164. int
        // arithmetic wraps on overflow.
        return (((this.sampleRateHz * 31) + this.channelCount) * 31) + this.encodingPcmBytes;
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.builder("AudioFormat(sampleRateHz=");
        sb.append(this.sampleRateHz);
        sb.append(", channelCount=");
        sb.append(this.channelCount);
        sb.append(", encodingPcmBytes=");
        return DnMessages.appendAndBuild(sb, this.encodingPcmBytes, ')');
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioFormat2)) {
            return false;
        }
        AudioFormat2 audioFormat2 = (AudioFormat2) obj;
        if (this.sampleRateHz != audioFormat2.sampleRateHz) {
            return false;
        }
        if (this.channelCount != audioFormat2.channelCount) {
            return false;
        }
        if (this.encodingPcmBytes != audioFormat2.encodingPcmBytes) {
            return false;
        }
        return true;
    }
}
