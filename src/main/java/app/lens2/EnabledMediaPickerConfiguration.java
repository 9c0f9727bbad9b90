// Missing from the first commit; needed by CameraComponent, which builds the media picker feature when
// its mediaPickerConfiguration is one, and by LensesComponentFactoryCases.kt (as DefaultMediaPicker).
package app.lens2;

/**
 * The configuration of a media picker that is shown. LensesComponentFactoryCases.kt makes one from the
 * media repository, two boolean streams and a flag; no caller reads any of them back, so that constructor
 * is not written yet.
 */
public class EnabledMediaPickerConfiguration implements MediaPickerConfiguration {
}
