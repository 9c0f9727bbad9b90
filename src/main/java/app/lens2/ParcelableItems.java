/*
 * Fixed-length array of FormatArray elements that can be written to a Parcel. Equality compares
 * elements with their equals, while indexOf matches by identity. The hash is computed on first use
 * and cached.
 */
package app.lens2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Parcelable array of [FormatArray] elements with a lazily cached hash code.
 */
public final class ParcelableItems implements Parcelable {
    public static final ParcelableItems EMPTY = new ParcelableItems();
    public final FormatArray[] elements;
    public final int size;
    /**
     * Zero means not yet computed, so an array whose real hash is 0 is recomputed on every call.
     */
    public int hash;

    public ParcelableItems(FormatArray... elements) {
        this.elements = elements;
        this.size = elements.length;

    }

    public int indexOf(FormatArray element) {
        for (int i = 0; i < size; i++) {
            // Identity test: an element that is equal but distinct is not found, and the result is
            // -1.
            if (element == elements[i]) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly the same runtime class.
        if (other == null || ParcelableItems.class != other.getClass()) {
            return false;
        }
        ParcelableItems that = (ParcelableItems) other;
        if (this.size != that.size || !Arrays.equals(this.elements, that.elements)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (hash == 0) {
            hash = Arrays.hashCode(elements);
        }
        return hash;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count first and then each element with flags 0, whatever flags are passed in.
        dest.writeInt(size);
        for(int i = 0; i < size; i++) {
            dest.writeParcelable(elements[i], 0);
        }

    }
}
