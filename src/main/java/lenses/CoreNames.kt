// Missing from the first commit; needed by com/belrorix/camerakit/internal/LensesComponentFactoryCases.kt,
// which imports the camera sizes and the camera component from this package. They are the
// app.lens2 types DefaultLensesComponent names the same way.
package lenses

/** The camera's input and preview sizes (app.lens2.CameraSizeProperties implements it). */
typealias CameraSize = app.lens2.CameraSize

/** The camera component as the factory functions cast it (app.lens2.CameraComponent implements it). */
typealias DefaultCameraComponent = app.lens2.DefaultCameraComponent
