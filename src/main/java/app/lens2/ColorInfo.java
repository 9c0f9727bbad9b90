/*
 * Describes a color space with three integer codes and an optional byte array, as a Parcelable
 * value compared by content. equals and hashCode both treat the array by its contents, so two
 * instances holding distinct but equal byte arrays are equal and hash alike. toString reports only
 * whether data is present, not the bytes. writeToParcel writes the three ints, then a 1/0 presence
 * flag, then the bytes only when present.
 */
package app.lens2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import com.google.android.exoplayer2.util.Util;

public final class ColorInfo implements Parcelable {

    public final int primaries;
    public final int transfer;
    public final int matrix;
    public final byte[] data;
    /**
     * Lazily cached hash, where 0 means not yet computed; a value whose real hash is 0 is
     * recomputed on every call.
     */
    public int hash;

    public ColorInfo(int primaries, int transfer, int matrix, byte[] data) {
        this.primaries = primaries;
        this.transfer = transfer;
        this.matrix = matrix;
        this.data = data;
    }

    public String toString() {
        return "ColorInfo(" + primaries + ", " + transfer + ", " + matrix + ", " + (data != null) + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ColorInfo.class == other.getClass()) {
            ColorInfo that = (ColorInfo) other;
            // Arrays.equals counts two null arrays as equal and compares non-null arrays element
            // by element.
            if (primaries != that.primaries || transfer != that.transfer || matrix != that.matrix || !Arrays.equals(data, that.data)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        if (hash == 0) {
            int result = primaries;
            // Adding 527 (17 * 31) to primaries gives the same result as the usual start value of
            // 17 followed by result * 31 + primaries.
            result = (result + 527) * 31 + transfer;
            result = result * 31 + matrix;
            result = result * 31 + Arrays.hashCode(data);
            hash = result;
        }

        return hash;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(primaries);
        parcel.writeInt(transfer);
        parcel.writeInt(matrix);
        // The flag is written before the array so that a reader knows whether writeByteArray
        // output follows the three ints.
        int hasData = data != null ? 1 : 0;
        int sdkInt = Util.SDK_INT;
        parcel.writeInt(hasData);
        if (data != null) {
            parcel.writeByteArray(data);
        }
    }



 }
