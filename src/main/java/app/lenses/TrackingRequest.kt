// Missing from the first commit (found nowhere): the lens core's tracking requests, which the
// platform-tracking component (app.lens2.m53) emits. LensCoreImageProcessor.observeTracking drops
// a paused request (TrackingRequestFilter, moved out of ResultDispatcher) and maps a surface request
// to SURFACE_TRACKING and a no-tracking request to the empty set (TrackingModeMapper, moved out of
// CaseDispatcher), the only places the first commit names them.
package app.lenses

sealed class TrackingRequest

class PausedTrackingRequest : TrackingRequest()

class SurfaceTrackingRequest : TrackingRequest()

class NoTrackingRequest : TrackingRequest()
