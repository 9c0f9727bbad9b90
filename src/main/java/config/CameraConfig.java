// Missing from the first commit; needed by app.lens2.DefaultLensesComponent, which hands it to the
// camera component (j0_2.g) where createCameraComponent takes its hints configuration.
package config;

/**
 * What a LensesComponent source configures for the lens hints shown over the camera: whether they
 * are shown.
 */
public interface CameraConfig {
    boolean getEnabled();

    void setEnabled(boolean enabled);
}
