/*
 * Adds nothing to TypedMarker1; implementing it only gives a class this extra type.
 */
package app.lens2;

public interface TypedMarker2 extends TypedMarker1 {
}
