/*
 * Abstract byte payload that prints as its label. Its metadata and bytes are computed by
 * Extractors from this object, and describeContents reports 0, meaning no special Parcelable
 * contents.
 */
package app.lens2;

public abstract class LabelledPayload implements ParcelableBytesWrapper {
    public final String label;

    public LabelledPayload(String str) {
        this.label = str;
    }

    @Override
    public Format getMetadata() {
        return Extractors.extractResult(this);
    }

    @Override
    public byte[] getBytes() {
        return Extractors.extractBytes(this);
    }

    @Override
    public String toString() {
        return this.label;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
