package app.lens2;

// The lens selection that the prefetch lays its requests out by (SegmentMapper.layoutEntries); SelectedByUser is one.
// DefaultLensesComponent and its factory name it DownloadPriority (DefaultDownloadPriority is the one of no selection).
public abstract class Selection implements DownloadPriority {
}
