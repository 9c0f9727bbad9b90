// Missing from the first commit; needed by app.lens2.DefaultLensesComponent, which reads the media
// source of the lens media processor from it and hands it to the camera component (j0_2.g), where
// createCameraComponent takes its media picker configuration.
package config;

import app.lens2.MediaRepository;

/**
 * What a LensesComponent source configures for the lens media picker: whether it is shown and the
 * media it offers.
 */
public interface MediaPickerConfig {
    boolean getEnabled();

    void setEnabled(boolean enabled);

    MediaRepository getMediaSource();

    void setMediaSource(MediaRepository mediaSource);
}
