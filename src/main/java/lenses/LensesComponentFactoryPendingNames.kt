// Names LensesComponentFactoryCases.kt imports from package lenses that stand for classes not in the
// build yet: app.lens2.FrameConfig and app.lens2.EnabledMediaPickerConfiguration are found nowhere
// (other parts of the lenses component graph write them), app.lens2.LensComponent3 is left out (on
// build/excluded.txt). This file stays on build/excluded.txt until they compile.
package lenses

typealias CameraFrame = app.lens2.FrameConfig
typealias DefaultMediaPicker = app.lens2.EnabledMediaPickerConfiguration
typealias DefaultLensComponent = app.lens2.LensComponent3
