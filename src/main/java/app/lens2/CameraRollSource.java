package app.lens2;

/**
 * The lens core's camera roll component, as the core's registry builds it.
 */
public interface CameraRollSource {
}
