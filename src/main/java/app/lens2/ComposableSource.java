/*
 * Marker refinement of ResultSource; it declares no members of its own.
 */
package app.lens2;

public interface ComposableSource extends ResultSource {
}
