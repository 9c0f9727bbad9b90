/*
 * Adds nothing to EventMarker2; implementers still supply matches for a GestureEvent.
 */
package app.lens2;

public interface EventFilter extends EventMarker2 {
}
