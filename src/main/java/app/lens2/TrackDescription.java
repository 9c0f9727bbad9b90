// Missing from the first commit; BlockEncoder needs it: a fragmented MP4 track with the
// encryption box of each of its sample descriptions.
package app.lens2;

public final class TrackDescription {
    /** One per sample description; null when the track is not encrypted. */
    public final EncryptionBox[] encryptionBoxes;

    public TrackDescription(EncryptionBox[] encryptionBoxes) {
        this.encryptionBoxes = encryptionBoxes;
    }

    /** Returns the encryption box of the sample description at index, or null when there is none. */
    public EncryptionBox getEncryptionBox(int index) {
        return encryptionBoxes == null ? null : encryptionBoxes[index];
    }
}
