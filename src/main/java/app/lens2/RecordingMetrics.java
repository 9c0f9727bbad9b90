package app.lens2;

// Missing from the first commit; MediaRecorderOutput's setConfig (the recording callback
// PlayerSurfaceListener's) takes one and only logs it. No caller shows a member, so it has none.
public final class RecordingMetrics {
}
