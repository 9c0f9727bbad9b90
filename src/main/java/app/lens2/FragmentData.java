// Missing from the first commit; BlockEncoder needs it: the sample tables of the fragmented MP4
// fragment being read, with its sample encryption data.
package app.lens2;

import app.media.ParsableByteArray;

public final class FragmentData {
    /** The fragment's default sample values; descriptionIndex picks the sample description. */
    public SampleDefaults header;
    /** The number of track runs in the fragment. */
    public int runCount;
    /** The number of samples in each track run. */
    public int[] runSampleCounts = new int[0];
    /** The decode time of the next fragment. */
    public long nextDecodeTime;
    /** Whether the fragment holds sample encryption data. */
    public boolean definesEncryptionData;
    /** Whether encryptionData is still to be read in from the input. */
    public boolean encryptionDataNeedsFill;
    /** The fragment's own encryption box, overriding the sample description's; null when none. */
    public EncryptionBox encryptionBox;
    /** Per sample: whether its encryption data has a subsample table. */
    public boolean[] hasSubsampleEncryption = new boolean[0];
    /** The per-sample IVs and subsample tables, read in sample order. */
    public final ParsableByteArray encryptionData = new ParsableByteArray();
}
