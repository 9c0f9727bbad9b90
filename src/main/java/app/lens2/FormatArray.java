/*
 * Parcelable array of Format values, fixed at construction, with value equality over its elements
 * and a hash cached on first use.
 */
package app.lens2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FormatArray implements Parcelable {
    /**
     * Zero means not yet computed; if the computed hash is itself 0, it is recomputed on every
     * call.
     */
    public int cachedHash;
    public final Format[] formats;
    public final int formatCount;

    @Override
    public int describeContents() {
        return 0;
    }

    public FormatArray(Format... formats) {
        boolean notEmpty;
        if (formats.length > 0) {
            notEmpty = true;
        } else {
            notEmpty = false;
        }
        // Passes false to checkState when the argument list is empty.
        dispatch.SharedUtils.checkState(notEmpty);
        // The caller's array is kept, not copied, so later changes to it alter equality, while a
        // hash already cached is not updated.
        this.formats = formats;
        this.formatCount = formats.length;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        } else if (other != null && FormatArray.class == other.getClass()) {
            FormatArray that = (FormatArray) other;
            if (this.formatCount != that.formatCount || !Arrays.equals(this.formats, that.formats)) {
                result = false;
            }

            return result;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (this.cachedHash == 0) {
            int hash = Arrays.hashCode(this.formats);
            // Example: if Arrays.hashCode gives 10, the cached hash is 537.
            this.cachedHash = hash + 527;
        }

        return this.cachedHash;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The count is written first, then each element with flags 0, so a reader must read the
        // count before the elements.
        parcel.writeInt(this.formatCount);
        Format[] formats = this.formats;

        for (int index = 0; index < this.formatCount; ++index) {
            parcel.writeParcelable(formats[index], 0);
        }

    }
}
