/*
 * Event value holding a lens id, a selected option index and the number of options; equality and
 * hashing use all three fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class OnLensOptionSelected extends LensEvent2 {
    public final String lensId;
    public final int optionsCount;
    public final int selectedOptionIndex;

    /**
     * The parameters arrive as lensId, selected index, then count, which differs from the field
     * declaration order.
     */
    public OnLensOptionSelected(String str,int i,int i2) {
        super(null);
        // lensId must be non-null; hashCode calls lensId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(str, "lensId");
        this.lensId = str;
        this.selectedOptionIndex = i;
        this.optionsCount = i2;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnLensOptionSelected)) {
            return false;
        }
        OnLensOptionSelected other2 = (OnLensOptionSelected) other;
        if (!Intrinsics.areEqual(this.lensId, other2.lensId)) {
            return false;
        }
        if (this.selectedOptionIndex != other2.selectedOptionIndex) {
            return false;
        }
        return this.optionsCount == other2.optionsCount;
    }

    public int hashCode() {
        // Mixes the fields with 31: a lens id hash h, index 2 and count 5 give (h*31+2)*31+5 =
        // 961h+67.
        return (((this.lensId.hashCode() * 31) + this.selectedOptionIndex) * 31) + this.optionsCount;
    }

    public String toString() {
        StringBuilder builder = DnMessages.newBuilder("OnLensOptionSelected(lensId=");
        builder.append(this.lensId);
        builder.append(", selectedOptionIndex=");
        builder.append(this.selectedOptionIndex);
        builder.append(", optionsCount=");
        // The text lists lensId, selectedOptionIndex and optionsCount in that order;
        // appendAndBuild adds the count and then ')'.
        return DnMessages.appendAndBuild(builder, this.optionsCount, ')');
    }
}
