/*
 * Parcelable metadata entry holding raw ICY bytes together with a title and a URL. Equality and
 * hashing use only the raw bytes, so two entries with the same bytes but different titles are
 * equal. writeToParcel and CREATOR write and read byte array, title and URL in that same order,
 * and the two must stay matched. getBytes and getMetadata delegate to Extractors.
 */
package app.lens2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class IcyMetadata implements ParcelableBytesWrapper {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyMetadata(byte[] rawMetadata, String title, String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }

    @Override // app.lens2.ParcelableBytesWrapper
    public byte[] getBytes() {
        return Extractors.extractBytes(this);
    }

    @Override // app.lens2.ParcelableBytesWrapper
    public Format getMetadata() {
        return Extractors.extractResult(this);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check rejects null and any object of another class before the cast
        // below.
        if (obj == null || IcyMetadata.class != obj.getClass()) {
            return false;
        }
        // Title and URL are ignored here, consistent with hashCode, which also hashes only the
        // bytes.
        return Arrays.equals(this.rawMetadata, ((IcyMetadata) obj).rawMetadata);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.rawMetadata);
    }

    @Override
    public String toString() {
        // Prints the byte count rather than the bytes themselves; a null title or URL appears as
        // the text null.
        return String.format("ICY: title=\"%s\", url=\"%s\", rawMetadata.length=\"%s\"", this.title, this.url, Integer.valueOf(this.rawMetadata.length));
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int arg) {
        // This write order must match the read order in createFromParcel, or the title and URL
        // would be swapped or misread.
        dest.writeByteArray(this.rawMetadata);
        dest.writeString(this.title);
        dest.writeString(this.url);
    }

    public static final Parcelable.Creator<IcyMetadata> CREATOR = new Parcelable.Creator<IcyMetadata>() {
        @Override
        public IcyMetadata createFromParcel(Parcel in) {
            // Reads in the order written: byte array first, then title, then URL.
            return new IcyMetadata(in.createByteArray(), in.readString(), in.readString());
        }

        @Override
        public IcyMetadata[] newArray(int size) {
            return new IcyMetadata[size];
        }
    };
}
