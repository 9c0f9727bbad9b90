package app.lens2;

// The lens selection that the prefetch lays its requests out by (SegmentMapper.layoutEntries); SelectedByUser is one.
public abstract class Selection {
}
