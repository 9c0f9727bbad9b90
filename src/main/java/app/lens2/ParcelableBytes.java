/*
 * A labelled byte array that compares and hashes by label and array content, not by array
 * identity, and writes the label and then the bytes to a Parcel.
 */
package app.lens2;

import android.os.Parcel;

import java.util.Arrays;
import app.hash.HashUtils;

public final class ParcelableBytes extends LabelledPayload {
    public final byte[] bytes;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Because the classes must match exactly, a subclass instance never equals a
            // ParcelableBytes.
            if (obj != null && ParcelableBytes.class == obj.getClass()) {
                ParcelableBytes other = (ParcelableBytes) obj;
                return label.equals(other.label) && Arrays.equals(bytes, other.bytes);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both terms depend only on the label and the byte contents that equals compares, so equal
        // objects hash alike.
        return Arrays.hashCode(bytes) + HashUtils.combine(label, 527, 31);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Anything that reads this parcel back must read the string first and the byte array
        // second.
        parcel.writeString(label);
        parcel.writeByteArray(bytes);
    }

    public ParcelableBytes(String str, byte[] bytes) {
        super(str);
        this.bytes = bytes;
    }
}
