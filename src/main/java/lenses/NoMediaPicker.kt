// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createCameraComponent, which
// sets it as the camera component's media picker until the media picker is enabled (then a
// DefaultMediaPicker, an EnabledMediaPickerConfiguration, replaces it). CameraComponent builds no media
// picker for a configuration that is not an EnabledMediaPickerConfiguration, so it needs no members.
package lenses

import app.lens2.MediaPickerConfiguration

/** The media picker configuration that shows no media picker. */
object NoMediaPicker : MediaPickerConfiguration
