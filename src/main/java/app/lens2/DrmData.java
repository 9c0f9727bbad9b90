/*
 * Holds a format's DRM entries as parcelable objects, compares them element by element, and writes
 * and reads them through an Android Parcel.
 */
package app.lens2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * The DRM initialization data of a format: one entry per scheme.
 */
public final class DrmData implements Parcelable {
    public final Parcelable[] entries;

    public DrmData(Parcelable... entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash both follow Arrays, so two instances with equal entries in the same
        // order match, and the same entries in a different order do not.
        return this == other
                || other instanceof DrmData && Arrays.equals(entries, ((DrmData) other).entries);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(entries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelableArray(entries, flags);
    }

    public static final Parcelable.Creator<DrmData> CREATOR = new Parcelable.Creator<DrmData>() {
        @Override
        public DrmData createFromParcel(Parcel in) {
            // Each entry is rebuilt with the class loader of DrmData.
            return new DrmData(in.readParcelableArray(DrmData.class.getClassLoader()));
        }

        @Override
        public DrmData[] newArray(int size) {
            return new DrmData[size];
        }
    };
}
