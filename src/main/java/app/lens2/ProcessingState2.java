/*
 * Mutable processing state holding a lens id, the selected ConfigHolder and a collection of all of
 * them; getState hands the selected item to StateHolder callers. The fields are public and not
 * final, so equals and hashCode reflect whatever values they hold at the moment of the call, and
 * changing a field alters the hash of an object already stored in a hash-based collection.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

/**
 * Models state of lens processing.
 *
 * @property lensId id of lens.
 * @property selected the selected image.
 * @property images all images.
 */
public final class ProcessingState2 extends StateHolder {
    public LensId lensId;

    public ConfigHolder selected;

    public Collection<ConfigHolder> images;

    @Override
    public ConfigHolder getState() {
        return this.selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProcessingState2)) {
            return false;
        } else {
            ProcessingState2 state = (ProcessingState2) other;
            if (!Intrinsics.areEqual(this.lensId, state.lensId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selected, state.selected)) {
                return false;
            } else if (!Intrinsics.areEqual(this.images, state.images)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Reads lensId.id, selected and images directly, so a null in any of them makes hashCode
        // throw NullPointerException, whereas equals accepts nulls.
        int hash = this.lensId.id.hashCode();
        int result = hash * 31;
        hash = this.selected.hashCode();
        result = (hash + result) * 31;
        hash = this.images.hashCode();
        return hash + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Processing(lensId=").append(this.lensId).append(", selected=");
        Object selectedValue = this.selected;
        String text = builder.append(selectedValue).append(", images=").append(this.images).append(')').toString();
        return text;
    }
}
