package app.lens2;

/**
 * An event that the camera screen hands to the lens camera pipeline.
 */
public abstract class CameraEventAbstract {

    public CameraEventAbstract(AbstractOptions3 marker) {
    }
}
