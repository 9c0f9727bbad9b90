// Missing from the first commit; needed by LensesComponentFactoryCases.kt's createCameraComponent, which
// puts each of these in its slot of the camera component's builder as the slot's default (no caller's
// setting replaces them there). Nothing in the tree calls a member of any of them, and the builder
// (CameraComponentBuilder) is found nowhere too, so they declare none.
package lenses

object DefaultLensApplicator
object DefaultFrameProcessor
object DefaultCameraSelector
object DefaultHintProvider
object DefaultSnapshotProvider
object DefaultCameraSettings
object DefaultCameraFactory
object DefaultImageCaptureFactory
object DefaultVideoRecorderFactory
object DefaultPreviewFactory
object DefaultFocusController
object DefaultZoomController
object DefaultExposureController
object DefaultFlashController
object DefaultOrientationProvider
object DefaultDisplayProvider
object DefaultPermissionChecker
object DefaultStorageProvider
object DefaultGestureDetectorFactory
object DefaultHapticsProvider
object DefaultWatermarkProvider
object DefaultLensSelectionPolicy
object DefaultLensFilter
object DefaultLensSorter
object DefaultPermissionRequester
object DefaultShutterSound
object DefaultCaptureFormat
object DefaultThumbnailProvider
object DefaultCameraLogger
object DefaultCameraClock
