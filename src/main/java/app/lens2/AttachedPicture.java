/*
 * Holds one embedded picture as an immutable value: a type code, MIME type, description, width,
 * height, depth, color count and the raw image bytes. equals and hashCode cover all eight fields,
 * with the byte array compared and hashed by content. getBytes and getMetadata pass the whole
 * object to Extractors. toString shows only the MIME type and description. writeToParcel writes
 * the fields in declaration order.
 */
package app.lens2;

import android.os.Parcel;

import app.hash.HashUtils;
import app.support.DnMessages;

import java.util.Arrays;

public final class AttachedPicture implements ParcelableBytesWrapper {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colorCount;
    public final byte[] pictureData;

    public AttachedPicture(
            int pictureType,
            String mimeType,
            String description,
            int width,
            int height,
            int depth,
            int colorCount,
            byte[] pictureData) {

        super();

        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        // The caller's array is kept as the same reference, so later writes to it by the caller
        // also change pictureData and the hash.
        this.pictureData = pictureData;
    }

    @Override public byte[] getBytes() {
        return Extractors.extractBytes(this);
    }

    @Override public Format getMetadata() {
        return Extractors.extractResult(this);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AttachedPicture.class == obj.getClass()) {
            AttachedPicture other = (AttachedPicture) obj;
            // mimeType and description are dereferenced on this side, so both must be non-null
            // here. Arrays.equals treats two null byte arrays as equal.
            return pictureType == other.pictureType
                    && mimeType.equals(other.mimeType)
                    && description.equals(other.description)
                    && width == other.width
                    && height == other.height
                    && depth == other.depth
                    && colorCount == other.colorCount
                    && Arrays.equals(pictureData, other.pictureData);
        }
        return false;
    }

    @Override public int hashCode() {
        // 527 is 17 * 31, so for pictureType 3 the seed is (3 + 527) * 31 = 16430 before the
        // string hashes are folded in.
        int result = (pictureType + 527) * 31;
        int mimeTypeHash = HashUtils.addHash(mimeType, result, 31);
        result = ((((HashUtils.addHash(description, mimeTypeHash, 31) + width) * 31 + height) * 31 + depth) * 31 + colorCount) * 31;
        return Arrays.hashCode(pictureData) + result;
    }

    @Override public String toString() {
        StringBuilder result = DnMessages.builder("Picture: mimeType=");
        result.append(mimeType).append(", description=").append(description);
        return result.toString();
    }

    /**
     * Fields are written in declaration order, ints and strings first and bytes last. Any reader
     * of this parcel must read them back in exactly this sequence.
     */
    @Override public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(pictureType);
        parcel.writeString(mimeType);
        parcel.writeString(description);
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeInt(depth);
        parcel.writeInt(colorCount);
        parcel.writeByteArray(pictureData);
    }
}
