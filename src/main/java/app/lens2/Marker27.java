/*
 * Declares an empty interface with no methods, usable as a type tag.
 */
package app.lens2;

public interface Marker27 {
}
