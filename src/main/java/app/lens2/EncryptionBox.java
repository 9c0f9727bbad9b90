// Missing from the first commit; BlockEncoder, FragmentData and TrackDescription need it: a track
// encryption box (tenc) of a sample description.
package app.lens2;

public final class EncryptionBox {
    /** Whether the samples are encrypted. */
    public final boolean encrypted;
    /** The size of each sample's IV; 0 when every sample uses defaultIv. */
    public final int ivSize;
    /** The constant IV used when ivSize is 0; null otherwise. */
    public final byte[] defaultIv;

    public EncryptionBox(boolean encrypted, int ivSize, byte[] defaultIv) {
        this.encrypted = encrypted;
        this.ivSize = ivSize;
        this.defaultIv = defaultIv;
    }
}
