/*
 * Closeable token with four shared constants built from kinds 0 to 3; the constructor discards the
 * kind and close does nothing.
 */
package app.lens2;

import java.io.Closeable;

public final class CloseableToken implements Closeable {
    public static final CloseableToken KIND_ZERO = new CloseableToken(0);
    public static final CloseableToken KIND_ONE = new CloseableToken(1);
    public static final CloseableToken KIND_TWO = new CloseableToken(2);
    public static final CloseableToken KIND_THREE = new CloseableToken(3);

    public CloseableToken(int kind) {
    }

    @Override
    public final void close() {
    }
}
