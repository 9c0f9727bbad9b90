package app.lens2;

// Missing from the first commit; ConditionalMapper (mode 1) emits new TrackerState(null, 1) as the
// tracker activation state. The (value, mask) form is Kotlin's defaults constructor: bit 1 set
// means the value was left out, and it defaults to null (the only value any caller gives).
public final class TrackerState {
    public final Object value;

    public TrackerState(Object value, int mask) {
        this.value = (mask & 1) != 0 ? null : value;
    }
}
