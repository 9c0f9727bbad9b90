/*
 * Immutable state holding the visible window's insets; equality and hashing depend on windowRect
 * alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class Visible2 extends BaseMapping {
    public final ViewInsets windowRect;

    public Visible2(ViewInsets windowRect) {
        super(null);
        this.windowRect = windowRect;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Visible2)) {
            return false;
        }
        return Intrinsics.areEqual(this.windowRect, ((Visible2) other).windowRect);
    }

    @Override
    public int hashCode() {
        // Hashes only windowRect, to agree with equals.
        return this.windowRect.hashCode();
    }

    @Override
    public String toString() {
        return "Visible(windowRect=" + this.windowRect + ')';
    }

    // Returns a new state only when the window rect actually changed.
    @Override
    public BaseMapping invoke(ViewInsets value) {
        ViewInsets viewInsets = (ViewInsets) value;
        // A null value throws here, before any comparison is made.
        Intrinsics.checkNotNullParameter(viewInsets, "value");
        // Equality uses areEqual rather than identity, so an equal but distinct ViewInsets also
        // returns this instead of a new object.
        return !Intrinsics.areEqual(this.windowRect, viewInsets) ? new Visible2(viewInsets) : this;
    }
}
