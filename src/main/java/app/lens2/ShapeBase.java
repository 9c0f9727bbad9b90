package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Sealed base of the shapes an effect is placed at. */
public abstract class ShapeBase {
    public ShapeBase(DefaultConstructorMarker marker) {
    }
}
