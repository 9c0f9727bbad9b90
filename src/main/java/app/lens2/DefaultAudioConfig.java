// Missing from the first commit; needed by DefaultLensesComponent, which hands a fresh one to the
// loading overlay configuration consumer (its audioConfigurationConsumer).
package app.lens2;

import config.AudioConfig;

/** The loading overlay configuration before a consumer adjusts it: the overlay is shown. */
public final class DefaultAudioConfig implements AudioConfig {
    public boolean enabled = true;

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
