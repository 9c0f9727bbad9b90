/*
 * Holds one shared Options instance, created once when the class loads.
 */
package app.lens2;

public abstract class GlobalOptions {
    public static final com.belrorix.camerakit.internal.Options OPTIONS;

    static {
        OPTIONS = new com.belrorix.camerakit.internal.Options();
    }
}
