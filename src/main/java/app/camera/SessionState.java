package app.camera;

/**
 * The camera runtime a CameraRepositoryHolder is handed once it is ready; each handing replaces
 * the one held before. Callers here only pass it along.
 */
public final class SessionState {
}
