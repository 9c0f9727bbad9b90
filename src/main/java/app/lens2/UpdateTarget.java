package app.lens2;

// Missing from the first commit: the object whose int state a FieldAccessor sets and swaps
// (AtomicIntFieldAccessor does it through an AtomicIntegerFieldUpdater, which needs the state to be a
// volatile int field).
public class UpdateTarget {
    public volatile int state;
}
