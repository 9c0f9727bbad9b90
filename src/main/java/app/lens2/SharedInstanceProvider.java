/*
 * Keeps one shared instance in INSTANCE and declares no other members.
 */
package app.lens2;

public final class SharedInstanceProvider implements EventMarker3 {
    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();
}
