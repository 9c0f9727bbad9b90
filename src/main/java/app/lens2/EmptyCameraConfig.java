/*
 * Shared Priority singleton, built with 0.0f, false and null.
 */
package app.lens2;

public final class EmptyCameraConfig extends Priority {
    public static final EmptyCameraConfig INSTANCE = new EmptyCameraConfig();

    public EmptyCameraConfig() {
        super(0.0f, false, null);
    }
}
