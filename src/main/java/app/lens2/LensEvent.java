/*
 * Abstract base whose only constructor takes Kotlin's DefaultConstructorMarker and ignores it.
 */
package app.lens2;

public abstract class LensEvent {
    public LensEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
