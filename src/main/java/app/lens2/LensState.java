/*
 * Abstract base with no state. The constructor ignores its marker argument.
 */
package app.lens2;

public abstract class LensState {
    public LensState(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
