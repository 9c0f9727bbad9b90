/*
 * Parcelable named byte payload with a width and a height. equals and hashCode compare the array
 * by content, getBytes and getMetadata delegate to Extractors, and toString shows only the name.
 */
package app.lens2;

import android.os.Parcel;

import app.hash.HashUtils;
import app.support.DnMessages;

import java.util.Arrays;

public final class EncodedAsset implements ParcelableBytesWrapper {
    public final String name;
    public final byte[] data;
    public final int width;
    public final int height;

    public EncodedAsset(String name, byte[] data, int width, int height) {
        this.name = name;
        this.data = data;
        this.width = width;
        this.height = height;
    }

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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EncodedAsset other = (EncodedAsset) o;
        return this.name.equals(other.name)
                && Arrays.equals(this.data, other.data)
                && this.width == other.width
                && this.height == other.height;
    }

    @Override
    public int hashCode() {
        // Combines the name, the array content, the width and the height, so assets that are equal
        // also hash equally.
        return ((Arrays.hashCode(this.data) + HashUtils.combine(this.name, 527, 31)) * 31 + this.width) * 31 + this.height;
    }

    @Override
    public String toString() {
        return DnMessages.newBuilder("").append(name).toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A reader must read the fields back in this order: name, length, byte array, width,
        // height; writeByteArray writes its own length before the bytes, so the length appears
        // twice.
        dest.writeString(name);
        dest.writeInt(data.length);
        dest.writeByteArray(data);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
