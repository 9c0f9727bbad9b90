/*
 * Value holder for a set of screen zones plus input and preview sizes, with all three checked for
 * null at construction. equals compares the fields in the same order that hashCode folds them in,
 * using 31 as the multiplier.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import app.support.DnMessages;

public final class ScreenConfig {
    public final Set<AbstractBase7> screenZones;
    public final IntPair2 inputSize;
    public final IntPair2 previewSize;

    public ScreenConfig(Set<? extends AbstractBase7> screenZones, IntPair2 inputSize, IntPair2 previewSize) {
        Intrinsics.checkNotNullParameter(screenZones, "screenZones");
        Intrinsics.checkNotNullParameter(inputSize, "inputSize");
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        // The unchecked cast only narrows the wildcard type; this field stores a reference to the
        // caller's set, not a copy.
        this.screenZones = (Set<AbstractBase7>) screenZones;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public int hashCode() {
        // Uses the sizes' hash fields directly. For example, a zones hash of 1, input 2 and
        // preview 3 gives (1*31+2)*31+3 = 1026.
        return (this.screenZones.hashCode() * 31 + this.inputSize.hash) * 31 + this.previewSize.hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ScreenConfig)) {
            return false;
        }

        ScreenConfig other = (ScreenConfig) obj;
        // Returns at the first field that differs: zones, then input size, then preview size.
        if (!Intrinsics.areEqual(this.screenZones, other.screenZones)) {
            return false;
        } else if (!Intrinsics.areEqual(this.inputSize, other.inputSize)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.previewSize, other.previewSize);
        }
    }

    @Override
    public String toString() {
        // The label reads Result(...) rather than the class name.
        return DnMessages.newBuilder("Result(screenZones=").append(this.screenZones).append(", inputSize=").append(this.inputSize).append(", previewSize=").append(this.previewSize).append(')').toString();
    }
}
