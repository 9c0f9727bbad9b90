// Missing from the first commit; needed by LensActionFunction kind 0 (a lens's content: its cache folder,
// else a download), which takes the lens downloader from it.
package app.lens2;

/** Holds the lens downloader whose downloads LensActionFunction kind 0 shares out, one per lens. */
public final class LensModelLoader {
    public final ComponentRegistry downloader;

    public LensModelLoader(ComponentRegistry downloader) {
        this.downloader = downloader;
    }
}
