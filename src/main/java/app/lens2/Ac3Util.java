package app.lens2;

/**
 * The (E-)AC-3 sync frame header's lookup tables and the AC-3 sync frame size.
 */
public final class Ac3Util {
    /** Sample rate by fscod. */
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};

    /** E-AC-3 sample rate by fscod2, when fscod is 3. */
    public static final int[] SAMPLE_RATES_HALF = {24000, 22050, 16000};

    /** E-AC-3 audio blocks per sync frame by numblkscod. */
    public static final int[] BLOCKS_PER_SYNCFRAME = {1, 2, 3, 6};

    /** Channels (without the LFE channel) by acmod. */
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};

    private static final int[] BITRATES = {
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640
    };

    private static final int[] SYNCFRAME_WORDS_44_1 = {
        69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393
    };

    private Ac3Util() {
    }

    /** The AC-3 sync frame size in bytes for fscod and frmsizecod, or -1 if they are not valid. */
    public static int syncframeSize(int fscod, int frmsizecod) {
        int halfFrmsizecod = frmsizecod / 2;
        if (fscod < 0 || fscod >= SAMPLE_RATES.length || frmsizecod < 0
                || halfFrmsizecod >= SYNCFRAME_WORDS_44_1.length) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[fscod];
        if (sampleRate == 44100) {
            return 2 * (SYNCFRAME_WORDS_44_1[halfFrmsizecod] + (frmsizecod % 2));
        }
        int bitrate = BITRATES[halfFrmsizecod];
        return sampleRate == 32000 ? 6 * bitrate : 4 * bitrate;
    }
}
