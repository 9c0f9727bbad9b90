// Missing from the first commit; needed by DefaultLensesComponent, whose lens loader starts from this
// download priority until the user selects a lens (SelectedByUser).
package app.lens2;

/**
 * The download priority when no lens is selected by the user: the prefetcher puts no lens first
 * (LensPrefetcher and SegmentMapper give the selected lens its place only for a SelectedByUser).
 */
public final class DefaultDownloadPriority extends Selection {
    public static final DefaultDownloadPriority INSTANCE = new DefaultDownloadPriority();

    private DefaultDownloadPriority() {
    }
}
