/*
 * Settings snapshot that extends a metadata entry with preview and capture sizes, flash, torch,
 * focus, zoom, exposure, frame-rate and mode flags, plus two int-keyed sparse arrays: per-key
 * option maps and per-key enabled flags. equals compares the inherited part, then every scalar,
 * then both sparse arrays by content; hashCode mixes only the scalars with the inherited hash.
 * writeToParcel flattens everything in a fixed order that a reader must follow field by field.
 */
package app.lens2;

import android.os.Parcel;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Iterator;
import java.util.Map;

public final class LensFilterState extends MetadataEntry {
    /**
     * Built once when the class loads; every use of DEFAULT shares that one instance, including
     * its sparse arrays.
     */
    public static final LensFilterState DEFAULT = new LensFilterStateBuilder().build();
    public final boolean autoFocusEnabled;
    public final int captureHeight;
    public final int captureWidth;
    public final boolean flashEnabled;
    public final boolean flipped;
    /**
     * Maps a feature key to its option map; equals compares these maps entry by entry, while
     * hashCode leaves them out.
     */
    public final SparseArray<Map<ParcelableItems, ParcelableBase>> featureOptions;
    /**
     * A key stored with false still counts as present, so in equals it differs from a missing key.
     */
    public final SparseBooleanArray enabledFeatures;
    public final boolean gridEnabled;
    public final boolean hdrEnabled;
    public final int exposureLevel;
    public final int maxFps;
    public final int minFps;
    public final boolean mirrored;
    public final boolean nightModeEnabled;
    public final int orientation;
    public final boolean portraitEnabled;
    public final int previewHeight;
    public final int previewWidth;
    public final boolean soundEnabled;
    public final boolean stabilizationEnabled;
    public final boolean torchEnabled;
    public final int zoomLevel;

    /**
     * The metadata arguments go to MetadataEntry with a null first value; the two sparse arrays
     * are stored as given, so later changes the caller makes to them show through this state.
     */
    public LensFilterState(int previewWidth, int previewHeight, int captureWidth, int captureHeight, boolean flashEnabled, boolean torchEnabled, boolean autoFocusEnabled, int zoomLevel, int exposureLevel, boolean stabilizationEnabled, int minFps, int maxFps, boolean hdrEnabled, boolean nightModeEnabled, boolean portraitEnabled, boolean gridEnabled, String metadataName, int metadataFlags, boolean metadataEnabled, int metadataLevel, boolean mirrored, boolean soundEnabled, boolean flipped, int orientation, SparseArray featureOptions, SparseBooleanArray enabledFeatures) {
        super(null, metadataName, metadataFlags, metadataEnabled, metadataLevel);
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.captureWidth = captureWidth;
        this.captureHeight = captureHeight;
        this.flashEnabled = flashEnabled;
        this.torchEnabled = torchEnabled;
        this.autoFocusEnabled = autoFocusEnabled;
        this.zoomLevel = zoomLevel;
        this.exposureLevel = exposureLevel;
        this.stabilizationEnabled = stabilizationEnabled;
        this.minFps = minFps;
        this.maxFps = maxFps;
        this.hdrEnabled = hdrEnabled;
        this.nightModeEnabled = nightModeEnabled;
        this.portraitEnabled = portraitEnabled;
        this.gridEnabled = gridEnabled;
        this.mirrored = mirrored;
        this.soundEnabled = soundEnabled;
        this.flipped = flipped;
        this.orientation = orientation;
        this.featureOptions = featureOptions;
        this.enabledFeatures = enabledFeatures;
    }

    @Override
    public final int describeContents() {
        // Zero tells Parcelable users that no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean containsKey;
        boolean mapsEqual;
        if (this == obj) {
            return true;
        }
        // Requires the exact same class and an equal inherited part before any field is compared.
        if (obj != null && LensFilterState.class == obj.getClass()) {
            if (super.equals(obj)) {
                LensFilterState lensFilterState = (LensFilterState) obj;
                // Scalars are checked first, so a difference in any size, flag, level or fps value
                // returns false without walking the sparse arrays.
                if (this.previewWidth == lensFilterState.previewWidth && this.previewHeight == lensFilterState.previewHeight && this.captureWidth == lensFilterState.captureWidth && this.captureHeight == lensFilterState.captureHeight && this.flashEnabled == lensFilterState.flashEnabled && this.torchEnabled == lensFilterState.torchEnabled && this.autoFocusEnabled == lensFilterState.autoFocusEnabled && this.stabilizationEnabled == lensFilterState.stabilizationEnabled && this.zoomLevel == lensFilterState.zoomLevel && this.exposureLevel == lensFilterState.exposureLevel && this.minFps == lensFilterState.minFps && this.maxFps == lensFilterState.maxFps && this.hdrEnabled == lensFilterState.hdrEnabled && this.nightModeEnabled == lensFilterState.nightModeEnabled && this.portraitEnabled == lensFilterState.portraitEnabled && this.gridEnabled == lensFilterState.gridEnabled && this.mirrored == lensFilterState.mirrored && this.soundEnabled == lensFilterState.soundEnabled && this.flipped == lensFilterState.flipped && this.orientation == lensFilterState.orientation) {
                    // both the keys and the values of the enabled features are compared
                    SparseBooleanArray sparseBooleanArray = this.enabledFeatures;
                    SparseBooleanArray sparseBooleanArray2 = lensFilterState.enabledFeatures;
                    // Stored booleans must match too, e.g. {3: true} equals neither {3: false}
                    // nor {4: true}.
                    int size = sparseBooleanArray.size();
                    // Equal sizes plus every key of this array being found in the other means both
                    // hold the same key set, since a sparse array keeps each key once.
                    if (sparseBooleanArray2.size() != size) {
                        containsKey = false;
                    } else {
                        int i = 0;
                        while (true) {
                            if (i >= size) {
                                containsKey = true;
                                break;
                            } else if (sparseBooleanArray2.indexOfKey(sparseBooleanArray.keyAt(i)) < 0 || sparseBooleanArray2.get(sparseBooleanArray.keyAt(i)) != sparseBooleanArray.valueAt(i)) {
                                containsKey = false;
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                    if (containsKey) {
                        SparseArray<Map<ParcelableItems, ParcelableBase>> sparseArray = this.featureOptions;
                        SparseArray<Map<ParcelableItems, ParcelableBase>> sparseArray2 = lensFilterState.featureOptions;
                        int size2 = sparseArray.size();
                        // Same key-set argument as for the flags: matching sizes and every key of
                        // this array found in the other.
                        if (sparseArray2.size() == size2) {
                            int i2 = 0;
                            while (true) {
                                if (i2 >= size2) {
                                    // Reached only after every scalar, flag and option map
                                    // matched; two states with empty sparse arrays and equal
                                    // scalars are equal.
                                    return true;
                                }
                                int keyAt = sparseArray.keyAt(i2);
                                int indexOfKey = sparseArray2.indexOfKey(keyAt);
                                // A key missing from the other array sets mapsEqual false, which
                                // ends the comparison with false below.
                                if (indexOfKey < 0) {
                                    mapsEqual = false;
                                } else {
                                    Map<ParcelableItems, ParcelableBase> valueAt = sparseArray.valueAt(i2);
                                    Map<ParcelableItems, ParcelableBase> valueAt2 = sparseArray2.valueAt(indexOfKey);
                                    int size3 = valueAt.size();
                                    if (valueAt2.size() != size3) {
                                        mapsEqual = false;
                                    } else {
                                        Iterator<Map.Entry<ParcelableItems, ParcelableBase>> it = valueAt.entrySet().iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                mapsEqual = true;
                                                break;
                                            }
                                            Map.Entry<ParcelableItems, ParcelableBase> next = it.next();
                                            ParcelableItems key = next.getKey();
                                            // containsKey is checked first because get returns
                                            // null for a missing key, which would otherwise match
                                            // a stored null value.
                                            if (!valueAt2.containsKey(key)) {
                                                mapsEqual = false;
                                                break;
                                            }
                                            // Util.areEqual treats two nulls as equal, so a key
                                            // mapped to null matches only a key also mapped to
                                            // null.
                                            if (!com.google.android.exoplayer2.util.Util.areEqual(next.getValue(), valueAt2.get(key))) {
                                                mapsEqual = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!mapsEqual) {
                                    return false;
                                }
                                i2++;
                            }
                        }
                    }
                }
            }
            // Reached when the inherited part, a scalar, the flags or the option-array sizes
            // differ.
            return false;
        }
        // Null or an object of another class is never equal.
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        // A 31-multiplier chain seeded with the inherited hash, in int arithmetic that wraps on
        // overflow; with a super hash of 1 and a 640x480 preview the first steps give
        // 1*31+640=671, then 671*31+480=21281.
        int hashCode = (((((super.hashCode() * 31) + this.previewWidth) * 31) + this.previewHeight) * 31) + this.captureWidth;
        int i3 = this.captureHeight;
        boolean z = this.flashEnabled;
        // i4 starts at 1 and is cleared below only if autofocus is off; it carries that flag into
        // the chain, as i and i2 do for flash and torch.
        int i4 = 1;
        if (z) {
            i = 1;
        } else {
            i = 0;
        }
        int i5 = ((((hashCode * 31) + i3) * 31) + i) * 31;
        if (this.torchEnabled) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        int i6 = (i5 + i2) * 31;
        if (!this.autoFocusEnabled) {
            i4 = 0;
        }
        // Each boolean adds 1 or 0 before the next multiply. featureOptions and enabledFeatures
        // are left out, so states equal by equals still hash alike, while states differing only in
        // those arrays collide.
        return ((((((((((((((((((((((((((i6 + i4) * 31) + (this.stabilizationEnabled ? 1 : 0)) * 31) + this.zoomLevel) * 31) + this.exposureLevel) * 31) + this.minFps) * 31) + this.maxFps) * 31) + (this.hdrEnabled ? 1 : 0)) * 31) + (this.nightModeEnabled ? 1 : 0)) * 31) + (this.portraitEnabled ? 1 : 0)) * 31) + (this.gridEnabled ? 1 : 0)) * 31) + (this.mirrored ? 1 : 0)) * 31) + (this.soundEnabled ? 1 : 0)) * 31) + (this.flipped ? 1 : 0)) * 31) + this.orientation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The inherited fields are written first, so a reader must read them before this class's
        // values.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.previewWidth);
        parcel.writeInt(this.previewHeight);
        parcel.writeInt(this.captureWidth);
        parcel.writeInt(this.captureHeight);
        // Booleans go out as ints, 1 for true and 0 for false, and must be read back the same way.
        parcel.writeInt(this.flashEnabled ? 1 : 0);
        parcel.writeInt(this.torchEnabled ? 1 : 0);
        parcel.writeInt(this.autoFocusEnabled ? 1 : 0);
        parcel.writeInt(this.zoomLevel);
        parcel.writeInt(this.exposureLevel);
        // These writes follow the constructor's argument order, so stabilization comes after
        // exposure here although equals checks it earlier.
        parcel.writeInt(this.stabilizationEnabled ? 1 : 0);
        parcel.writeInt(this.minFps);
        parcel.writeInt(this.maxFps);
        parcel.writeInt(this.hdrEnabled ? 1 : 0);
        parcel.writeInt(this.nightModeEnabled ? 1 : 0);
        parcel.writeInt(this.portraitEnabled ? 1 : 0);
        parcel.writeInt(this.gridEnabled ? 1 : 0);
        parcel.writeInt(this.mirrored ? 1 : 0);
        parcel.writeInt(this.soundEnabled ? 1 : 0);
        parcel.writeInt(this.flipped ? 1 : 0);
        parcel.writeInt(this.orientation);
        SparseArray<Map<ParcelableItems, ParcelableBase>> sparseArray = this.featureOptions;
        int size = sparseArray.size();
        // Each option map is written as its key, its entry count, then that many key and value
        // parcelables; {2:{a:x}} writes count 1, key 2, size 1, a, x.
        parcel.writeInt(size);
        for (int i3 = 0; i3 < size; i3++) {
            int keyAt = sparseArray.keyAt(i3);
            Map<ParcelableItems, ParcelableBase> valueAt = sparseArray.valueAt(i3);
            int size2 = valueAt.size();
            parcel.writeInt(keyAt);
            parcel.writeInt(size2);
            for (Map.Entry<ParcelableItems, ParcelableBase> entry : valueAt.entrySet()) {
                parcel.writeParcelable(entry.getKey(), 0);
                parcel.writeParcelable(entry.getValue(), 0);
            }
        }
        // The flags array goes last, in Parcel's own sparse-boolean-array format.
        parcel.writeSparseBooleanArray(this.enabledFeatures);
    }
}
