// Missing from the first commit (found nowhere): the lens core's tracking requests, which the
// platform-tracking component (app.lens2.m53) emits. LensCoreImageProcessor.observeTracking drops
// a paused request (ResultDispatcher's test kind 19) and maps a surface request to SURFACE_TRACKING
// and a no-tracking request to the empty set (CaseDispatcher's map kind 17), the only places the
// first commit names them.
package app.lenses

sealed class TrackingRequest

class PausedTrackingRequest : TrackingRequest()

class SurfaceTrackingRequest : TrackingRequest()

class NoTrackingRequest : TrackingRequest()
