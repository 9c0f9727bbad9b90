/*
 * Marker subtype of ResultSource that adds no members of its own.
 */
package app.lens2;

public interface ViewStateSource
extends ResultSource {
}
