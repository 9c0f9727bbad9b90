/*
 * Lens feature value wrapping one ViewInsets. Equality and hash follow boundaries, and
 * createFeatureState returns that same ViewInsets instance.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class TopBar2 extends LensFeature {
    public final ViewInsets boundaries;

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof TopBar2))
                return false;
            TopBar2 other = (TopBar2)obj;
            // Intrinsics.areEqual compares with equals and treats two nulls as equal.
            if(!Intrinsics.areEqual(boundaries, other.boundaries))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return boundaries.hashCode();
    }

    @Override
    public String toString() {
        // The text reads TopBar(boundaries=...) using the insets' own toString.
        StringBuilder sb = DnMessages.prefix("TopBar(boundaries=");
        return DnMessages.appendAndBuild(sb, boundaries, ')');
    }

    public TopBar2(ViewInsets boundaries) {
        super(null);
        this.boundaries = boundaries;
    }

    @Override
    public ViewInsets createFeatureState() {
        return boundaries;
    }
}
