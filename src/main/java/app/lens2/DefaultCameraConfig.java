// Missing from the first commit; needed by DefaultLensesComponent, which hands a fresh one to the
// camera (hints) configuration consumer.
package app.lens2;

import config.CameraConfig;

/** The hints configuration before a consumer adjusts it: hints are shown. */
public final class DefaultCameraConfig implements CameraConfig {
    public boolean enabled = true;
    // The host's hints view, if a consumer sets one (else the camera's own hint view shows them).
    public app.hints.LensHintsView viewConfiguration;

    @Override
    public app.hints.LensHintsView getViewConfiguration() {
        return viewConfiguration;
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
