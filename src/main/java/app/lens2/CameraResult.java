package app.lens2;

/**
 * What the camera screen ended in: a lens result, an organic result, or the camera being ready.
 */
public interface CameraResult {
}
