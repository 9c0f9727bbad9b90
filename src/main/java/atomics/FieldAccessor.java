package atomics;

import app.lens2.UpdateTarget;

// Missing from the first commit: AtomicIntFieldAccessor extends it. It sets and swaps the int state of
// an UpdateTarget; a subclass picks how (AtomicIntFieldAccessor through a field updater). The int the
// constructor takes only tells the subclasses apart and is not kept.
public abstract class FieldAccessor {
    public FieldAccessor(int marker) {
    }

    public abstract void set(UpdateTarget node, int value);

    // Sets the state to updated only if it is expected now; returns whether it did.
    public abstract boolean compareAndSet(UpdateTarget node, int expected, int updated);
}
