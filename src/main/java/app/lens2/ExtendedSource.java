/*
 * Marker interface that adds no members to Pipeline.
 */
package app.lens2;

public interface ExtendedSource extends Pipeline {
}
