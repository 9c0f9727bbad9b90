/*
 * Provides five shared Closeable instances, kinds 0 to 4; close has no effect on kinds 0 through
 * 3.
 */
package app.lens2;

import app.permission.NoOpHandle;

import java.io.Closeable;

public final class NoopCloseable2 implements Closeable {
    public static final NoopCloseable2 zero = new NoopCloseable2(0);
    public static final NoopCloseable2 one = new NoopCloseable2(1);
    public static final NoopCloseable2 two = new NoopCloseable2(2);
    public static final NoopCloseable2 three = new NoopCloseable2(3);
    public static final NoopCloseable2 four = new NoopCloseable2(4);
    /**
     * Selects the close branch; every value other than 0 to 3, not only 4, takes the
     * handle-reading branch.
     */
    public final int kind;

    public NoopCloseable2(int i) {
        this.kind = i;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                return;
            default:
                // Only reads the shared handle; nothing is closed.
                Closeable handle = NoOpHandle.INSTANCE.get();
                return;
        }
    }
}
