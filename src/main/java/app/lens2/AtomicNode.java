package app.lens2;

// Missing from the first commit: Outcome's static block reads AtomicNode.x, and the atomic helpers
// (UnsafeQueueAccessor, AtomicUpdaterFactory) reach its fields u (the result), v (the listener
// chain) and w (the waiter stack) by name. Only those four members are written.
public abstract class AtomicNode<V> {
    // Whether cancellations build a fresh cause each time; off, so Outcome's shared SET/UNSET are used.
    public static final boolean x = false;

    public volatile Object u;
    public volatile ChainLink v;
    public volatile WaiterNode w;
}
