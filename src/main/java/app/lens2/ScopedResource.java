/*
 * Marker interface extending ResultSource with no members of its own.
 */
package app.lens2;

public interface ScopedResource extends ResultSource {
}
