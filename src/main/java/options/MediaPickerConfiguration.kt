// Missing from the first commit; needed by LensesComponentFactoryCases.kt, whose createCameraComponent
// (j0_2.g) takes the media picker configuration that DefaultLensesComponent hands it (its
// getMediaPickerConfiguration, a config.MediaPickerConfig) and reads `enabled` from it.
package options

typealias MediaPickerConfiguration = config.MediaPickerConfig
