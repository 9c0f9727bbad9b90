/*
 * TaskScheduler subtype with no members of its own, used only as a type marker.
 */
package app.lens2;

public interface ExtensionMarker extends TaskScheduler {
}
