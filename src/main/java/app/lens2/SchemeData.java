/*
 * Parcelable value holding a UUID, an optional license URI, a MIME type and a byte payload.
 * Equality compares all four, with the bytes compared by content. The hash code is cached in hash,
 * but a computed value of zero is recomputed on every call. writeToParcel writes the UUID as two
 * longs, followed by the two strings and the bytes.
 */
package app.lens2;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;
import app.hash.HashUtils;

public final class SchemeData implements Parcelable {
    public int hash;
    public final UUID uuid;
    public final String licenseUri;
    public final String mimeType;
    public final byte[] data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // The type check runs before the identity check, and null fails the instanceof, so it
        // returns false.
        if (!(obj instanceof SchemeData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeData schemeData = (SchemeData) obj;
        return Objects.equals(this.licenseUri, schemeData.licenseUri) && Objects.equals(this.mimeType, schemeData.mimeType) && Objects.equals(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
    }

    @Override
    public int hashCode() {
        if (this.hash == 0) {
            // The UUID hash times 31 plus the licenseUri hash (0 when null), times 31, is folded
            // with mimeType by HashUtils.combine, and then the array content hash is added.
            int iHashCode = this.uuid.hashCode() * 31;
            String str = this.licenseUri;
            this.hash = Arrays.hashCode(this.data) + HashUtils.combine(this.mimeType, (iHashCode + (str == null ? 0 : str.hashCode())) * 31, 31);
        }
        return this.hash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order defines the parcel layout, and any reader must take the same fields in the
        // same order.
        parcel.writeLong(this.uuid.getMostSignificantBits());
        parcel.writeLong(this.uuid.getLeastSignificantBits());
        parcel.writeString(this.licenseUri);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }

    public SchemeData(UUID uuid, String str, byte[] bArr) {
        Objects.requireNonNull(uuid);
        this.uuid = uuid;
        // licenseUri is always null, since this is the only constructor.
        this.licenseUri = null;
        this.mimeType = str;
        this.data = bArr;
    }
}
