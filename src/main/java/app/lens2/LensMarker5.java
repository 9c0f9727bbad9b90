/*
 * An empty abstract type with no members, used only as a type.
 */
package app.lens2;

public abstract class LensMarker5 {
}
