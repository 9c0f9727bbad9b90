// Missing from the first commit; needed by CameraComponent and LazyProvider3, which hand it to the media
// picker feature (DeferredFeature) and to LazyProvider3's variant 2, whose stream (DeferredStream kind 7)
// reads it as a LensVisibilityHandler (found nowhere).
package app.lens2;

/**
 * The use case that picks media from the gallery. No caller reads a member of it.
 */
public interface GalleryMediaPickerUseCase {
}
