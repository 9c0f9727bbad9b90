/*
 * Base for splice command types that supplies the shared Parcelable and metadata behaviour. Bytes
 * and metadata come from Extractors, describeContents reports 0, and toString names the concrete
 * subclass after the fixed prefix.
 */
package app.lens2;

import app.support.DnMessages;

/**
 * Represents reference to the Splice Command as defined in SCTE-35.
 */
public abstract class Scte35SpliceCommand implements ParcelableBytesWrapper {

    @Override
    public byte[] getBytes() {
        return Extractors.extractBytes(this);
    }

    @Override
    public Format getMetadata() {
        return Extractors.extractResult(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.newBuilder("SCTE-35 splice command: type=");
        sb.append(getClass().getSimpleName());
        return sb.toString();
    }
}
