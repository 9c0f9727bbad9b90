/*
 * Parcelable value with a label from the parent plus an optional description and value. Two
 * instances are equal only when they are of exactly this class and all three strings match. The
 * hash and the parcel layout use the same three fields, in the order label, description, value.
 */
package app.lens2;

import android.os.Parcel;
import app.hash.HashUtils;
import java.util.Objects;

public final class LabeledValue2 extends LabelledPayload {
    public final String description;
    public final String value;

    public LabeledValue2(String str, String str2, String str3) {
        super(str);
        this.description = str2;
        this.value = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass is never equal to an instance of
        // this class.
        if (obj != null && LabeledValue2.class == obj.getClass()) {
            LabeledValue2 labeledValue2 = (LabeledValue2) obj;
            // Label is compared with equals and must be non-null here, while description and value
            // may each be null.
            return this.label.equals(labeledValue2.label) && Objects.equals(this.description, labeledValue2.description) && Objects.equals(this.value, labeledValue2.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the label through HashUtils.combine with 527 and 31, adds the description hash (0
        // if null), multiplies by 31 and adds the value hash (0 if null).
        return ((HashUtils.combine(this.label, 527, 31) + (this.description != null ? this.description.hashCode() : 0)) * 31) + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.label + ": description=" + this.description + ": value=" + this.value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Any reader of this parcel must read the three strings in this same order.
        parcel.writeString(this.label);
        parcel.writeString(this.description);
        parcel.writeString(this.value);
    }
}
