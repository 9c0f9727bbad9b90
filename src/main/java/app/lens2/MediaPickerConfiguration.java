// Missing from the first commit; needed by CameraComponent, which builds the media picker feature only
// for an EnabledMediaPickerConfiguration. (The options.MediaPickerConfiguration of
// LensesComponentFactoryCases.kt is another type: config.MediaPickerConfig, which DefaultLensesComponent
// hands it.)
package app.lens2;

/**
 * How the camera screen's media picker is set up; an EnabledMediaPickerConfiguration shows one. No caller
 * reads a member of it.
 */
public interface MediaPickerConfiguration {
}
