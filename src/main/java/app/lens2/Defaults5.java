/*
 * Holds one shared CameraOption, created once when the class loads.
 */
package app.lens2;

public abstract class Defaults5 {
    public static final CameraOption DEFAULT = androidx.camera.core.a_2.A(1);
}
