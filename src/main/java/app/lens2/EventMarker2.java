/*
 * A single-method test that reports whether a given GestureEvent matches.
 */
package app.lens2;

public interface EventMarker2 {
    boolean matches(GestureEvent event);
}
