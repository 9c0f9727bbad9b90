package app.lens2;

/**
 * A gesture that the lens core offers to the fallback gesture handler (EventMarker2.matches).
 */
public abstract class GestureEvent {
}
