package app.lens2;

/**
 * Missing from the first commit (found nowhere in the tree): the media source of the lens media picker,
 * which LensMediaPickerComponent hands to LensOutputsRepository. Only its name is used by the files in the
 * build; the excluded TaskDispatcherCases (kind of LensOutputsRepository) calls load(filter) on it, a
 * stream of the media found.
 */
public interface MediaRepository {
}
