package script;

/** A call that returns a value and throws no checked exception, for callWithClearedIdentity. */
public interface ValueCallable<V> {
    V call();
}
