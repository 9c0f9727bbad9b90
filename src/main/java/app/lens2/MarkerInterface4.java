/*
 * Marker interface that adds nothing to ResultSource beyond a separate type.
 */
package app.lens2;

public interface MarkerInterface4 extends ResultSource {
}
