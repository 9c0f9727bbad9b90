package app.lens2;

// Missing from the first commit; MediaMetadataReader builds one per component of a splice insert
// (new SpliceComponent(componentTag, componentTime, adjustedTime)) and ParcelableSchedule (which
// names it Segment) writes index, startUs and endUs to the parcel.
public final class SpliceComponent {
    public final int index;
    public final long startUs;
    public final long endUs;

    public SpliceComponent(int index, long startUs, long endUs) {
        this.index = index;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
