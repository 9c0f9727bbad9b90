/*
 * Concrete Marker33 implementation that declares no members of its own.
 */
package app.lens2;

public class NoOpListener implements Marker33 {
}
