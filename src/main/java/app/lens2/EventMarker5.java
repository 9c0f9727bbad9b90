/*
 * Empty marker interface; implementing types share it as a common type.
 */
package app.lens2;

public interface EventMarker5 {
}
