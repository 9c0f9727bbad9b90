/*
 * Singleton holder for a shared no-op Disposable that callers can reuse.
 */
package app.lens2;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();

    public static final Disposable NOOP = new NoOpSession2();
}
