/*
 * Parcelable payload of three ints and two int arrays with value equality. The arrays compare by
 * content, and writeToParcel emits the fields in declaration order.
 */
package app.lens2;

import android.os.Parcel;

import java.util.Arrays;

public final class IntArrayParcelable extends LabelledPayload {

    public final int widthValue;
    public final int heightValue;
    public final int flagsValue;
    /**
     * Both arrays are stored by reference, so later changes by the caller show up in equals,
     * hashCode and the parcel.
     */
    public final int[] firstArray;
    public final int[] secondArray;

    public IntArrayParcelable(int width, int height, int flags, int[] first, int[] second) {
        super("");
        this.widthValue = width;
        this.heightValue = height;
        this.flagsValue = flags;
        this.firstArray = first;
        this.secondArray = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object ok) {
        if (this != ok) {
            // An exact class check rather than instanceof, so subclasses never match;
            // Arrays.equals treats two null arrays as equal.
            if (ok != null && IntArrayParcelable.class == ok.getClass()) {
                IntArrayParcelable other = (IntArrayParcelable) ok;
                return this.widthValue == other.widthValue
                && this.heightValue == other.heightValue
                && this.flagsValue == other.flagsValue
                && Arrays.equals(this.firstArray, other.firstArray)
                && Arrays.equals(this.secondArray, other.secondArray);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash seeded with 17 (527 = 17*31). For example, all ints 0 and
        // both arrays null (Arrays.hashCode gives 0 for null) gives 527*31^4 = 486695567.
        return ((((((((this.widthValue + 527) * 31) + this.heightValue) * 31) + this.flagsValue) * 31) + Arrays.hashCode(this.firstArray)) * 31) + Arrays.hashCode(this.secondArray);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A reader must consume in the same order: width, height, flags, then the first and second
        // arrays.
        parcel.writeInt(this.widthValue);
        parcel.writeInt(this.heightValue);
        parcel.writeInt(this.flagsValue);
        parcel.writeIntArray(this.firstArray);
        parcel.writeIntArray(this.secondArray);
    }
}
