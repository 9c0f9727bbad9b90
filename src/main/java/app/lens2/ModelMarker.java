/*
 * Extends Model and adds no members of its own.
 */
package app.lens2;

public interface ModelMarker extends Model {
}
