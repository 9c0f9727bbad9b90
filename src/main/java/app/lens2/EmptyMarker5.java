/*
 * Shared SpacerBinder singleton with no members of its own.
 */
package app.lens2;

public final class EmptyMarker5 implements SpacerBinder {
    public static final EmptyMarker5 INSTANCE = new EmptyMarker5();
}
