// Missing from the first commit; needed by DefaultLensesComponent, which hands its media processor to
// the camera component as the media picker's source under this name.
package app.lens2;

/**
 * The media picker's source: a MediaRepository. The tree's MediaProcessor (the lenses' media processor)
 * implements it, so the picker and the media processor stream share one processor.
 */
public interface MediaPickerProcessor extends MediaRepository {
}
