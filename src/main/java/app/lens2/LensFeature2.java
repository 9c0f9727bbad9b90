/*
 * Marker interface adding no members of its own to ResultSource.
 */
package app.lens2;

public interface LensFeature2 extends ResultSource {
}
