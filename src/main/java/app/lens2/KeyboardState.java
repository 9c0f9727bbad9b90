/*
 * Immutable value holding the keyboard's ViewInsets. createFeatureState hands back those same
 * insets, and equals, hashCode and toString depend on boundaries alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

/**
 * Keyboard State
 */
public final class KeyboardState extends LensFeature {

    public final ViewInsets boundaries;

    public KeyboardState(ViewInsets boundaries) {
        // The parent is given null; in this class only the insets carry state.
        super(null);
        this.boundaries = boundaries;
    }

    @Override
    public ViewInsets createFeatureState() {
        ViewInsets vi = this.boundaries;
        return vi;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyboardState)) {
            return false;
        } else {
            KeyboardState otherState = (KeyboardState)other;
            // areEqual treats two null boundaries as equal.
            if (!Intrinsics.areEqual(this.boundaries, otherState.boundaries)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        ViewInsets insets = this.boundaries;
        return insets.hashCode();
    }

    @Override
    public String toString() {
        // Renders as Keyboard(boundaries=, then the insets, then a closing parenthesis.
        return StringBuilderAppender.appendAndBuild(DnMessages.newBuilder("Keyboard(boundaries="), this.boundaries, ')');
    }

}
