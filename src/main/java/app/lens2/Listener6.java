/*
 * Marker interface that adds nothing to ResultSource.
 */
package app.lens2;

public interface Listener6 extends ResultSource {
}
