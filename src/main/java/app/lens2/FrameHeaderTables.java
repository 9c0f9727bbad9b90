package app.lens2;

/**
 * The DTS core frame header's lookup tables: channels by AMODE, sample rate by SFREQ and twice
 * the bit rate in kbit/s by RATE (-1 where the code is not valid).
 */
public final class FrameHeaderTables {
    public static final int[] channelCounts = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};

    public static final int[] sampleRates = {
        -1, 8000, 16000, 32000, -1, -1, 11025, 22050, 44100, -1, -1, 12000, 24000, 48000, -1, -1
    };

    public static final int[] bitRates = {
        64, 112, 128, 192, 224, 256, 384, 448, 512, 640, 768, 896, 1024, 1152, 1280, 1536, 1920,
        2048, 2304, 2560, 2688, 2816, 2823, 2944, 3072, 3840, 4096, 6144, 7680
    };

    private FrameHeaderTables() {
    }
}
