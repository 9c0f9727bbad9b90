/*
 * Interface that adds no members beyond what ResultSource already declares.
 */
package app.lens2;

public interface TypedMarker extends ResultSource {
}
