package app.lens2;

/**
 * The format chunk of a WAV file: the audio format tag, channels, frame rate, block size, bits
 * per sample and any extra format data.
 */
public final class WavHeader {
    public final int audioFormat;
    public final int channelCount;
    public final int sampleRate;
    public final int blockSize;
    public final int bitsPerSample;
    public final byte[] extraData;

    public WavHeader(int audioFormat, int channelCount, int sampleRate, int blockSize, int bitsPerSample,
            byte[] extraData) {
        this.audioFormat = audioFormat;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.blockSize = blockSize;
        this.bitsPerSample = bitsPerSample;
        this.extraData = extraData;
    }
}
