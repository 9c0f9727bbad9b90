/*
 * Immutable holder for a ViewInsets window rectangle, with equality, hashing and getConfig all
 * based on that rectangle. invoke works as a copy-with: an equal value keeps this same object, and
 * any other value produces a new WindowCapture.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class WindowCapture extends ConfigHolder4 {
    public final ViewInsets windowRect;

    @Override
    public ViewInsets getConfig() {
        return this.windowRect;
    }

    public WindowCapture(ViewInsets windowRect2) {
        // The superclass also receives the rectangle, but getConfig returns this class's own
        // field.
        super(windowRect2);
        this.windowRect = windowRect2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowCapture)) {
            return false;
        }
        WindowCapture windowCapture = (WindowCapture) other;
        if (!Intrinsics.areEqual(this.windowRect, windowCapture.windowRect)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.windowRect.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilderAppender.appendAndBuild(DnMessages.of("Capture(windowRect="), this.windowRect, ')');
    }

    @Override
    public BaseTransform invoke(ViewInsets obj) {
        BaseTransform result;
        ViewInsets value = (ViewInsets) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: an equal rectangle returns this object, so reference comparison shows no
        // change; a different rectangle yields a fresh instance.
        if (Intrinsics.areEqual(this.windowRect, value)) {
            result = this;
        } else {
            result = new WindowCapture(value);
        }
        return result;
    }
}
