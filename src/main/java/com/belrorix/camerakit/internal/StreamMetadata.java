package com.belrorix.camerakit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import app.lens2.ListenerEvent;
import app.lens2.ParcelableBytesWrapper;

/**
 * The metadata of a format or a sample: its entries (ID3 frames and the like), in stream order.
 */
// Handed to the metadata output (Listener7) as its event, as MetadataRenderer does.
public final class StreamMetadata implements Parcelable, ListenerEvent {
    public final ParcelableBytesWrapper[] entries;

    public StreamMetadata(ParcelableBytesWrapper... entries) {
        this.entries = entries;
    }

    // The entries of a list, in its order (MetadataRenderer gathers decoded entries in one).
    public StreamMetadata(List<? extends ParcelableBytesWrapper> entries) {
        this.entries = entries.toArray(new ParcelableBytesWrapper[0]);
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || other instanceof StreamMetadata && Arrays.equals(entries, ((StreamMetadata) other).entries);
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
        dest.writeInt(entries.length);
        for (ParcelableBytesWrapper entry : entries) {
            dest.writeParcelable(entry, 0);
        }
    }

    public static final Parcelable.Creator<StreamMetadata> CREATOR = new Parcelable.Creator<StreamMetadata>() {
        @Override
        public StreamMetadata createFromParcel(Parcel in) {
            ParcelableBytesWrapper[] entries = new ParcelableBytesWrapper[in.readInt()];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = in.readParcelable(ParcelableBytesWrapper.class.getClassLoader());
            }
            return new StreamMetadata(entries);
        }

        @Override
        public StreamMetadata[] newArray(int size) {
            return new StreamMetadata[size];
        }
    };
}
