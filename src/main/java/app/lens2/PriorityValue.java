package app.lens2;

// A resource request priority of a given importance and visibility (SegmentMapper's spread of a segment).
public final class PriorityValue extends Priority {
    public PriorityValue(float importance, boolean userVisible) {
        super(importance, userVisible, null);
    }
}
