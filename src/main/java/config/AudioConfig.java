// Missing from the first commit; needed by app.lens2.DefaultLensesComponent, which hands it to the
// camera component (j0_2.g) where createCameraComponent takes its loading overlay configuration.
package config;

/**
 * What a LensesComponent source configures for the overlay shown while a lens loads: whether it is
 * shown.
 */
public interface AudioConfig {
    boolean getEnabled();

    void setEnabled(boolean enabled);
}
