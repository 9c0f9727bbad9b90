/*
 * Immutable value wrapping a window rectangle, with equality, hash and text derived from that
 * rectangle alone; withRectangle returns a new Visible instead of changing this one.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;


public final class Visible extends AbstractVpMapper {
    public final ViewInsets windowRectangle;

    @Override
    public Object withRectangle(Object rectangle) {
        // A null rectangle is rejected, and an argument that is not a ViewInsets fails the cast
        // with ClassCastException.
        Intrinsics.checkNotNullParameter(rectangle, "rectangle");
        return new Visible((ViewInsets) rectangle);
    }

    public Visible(ViewInsets windowRectangle) {
        super(null);
        this.windowRectangle = windowRectangle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Visible)) {
            return false;
        }
        // areEqual handles null before calling equals, so two Visible values whose rectangles are
        // both null compare equal.
        if (!Intrinsics.areEqual(this.windowRectangle, ((Visible) obj).windowRectangle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.windowRectangle.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderAppender.appendAndBuild(DnMessages.builder("Visible(windowRectangle="), this.windowRectangle, ')');
    }
}
