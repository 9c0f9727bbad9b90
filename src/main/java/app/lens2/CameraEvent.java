package app.lens2;

/**
 * Something that happened to the camera which the lens session hears about, such as a flip.
 */
public abstract class CameraEvent {

    public CameraEvent(AbstractOptions3 marker) {
    }
}
