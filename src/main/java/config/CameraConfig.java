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

    // The host's own hints view, or null: createCameraComponent then shows the hints in it (through
    // HintsModelConsumer) instead of inflating the hint view into the camera's hint stub.
    app.hints.LensHintsView getViewConfiguration();
}
