/*
 * Shared BaseEmitter built with a null argument and reused through INSTANCE.
 */
package app.lens2;

public final class EmptyDisposable extends BaseEmitter {
    public EmptyDisposable() {
        super(null);
    }

    public static final EmptyDisposable INSTANCE = new EmptyDisposable();
}
