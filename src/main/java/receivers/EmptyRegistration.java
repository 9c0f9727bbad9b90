package receivers;

import java.io.Closeable;

/**
 * Returned when nothing was registered: closing it does nothing.
 */
public final class EmptyRegistration implements Closeable {
    public static final EmptyRegistration INSTANCE = new EmptyRegistration();

    @Override
    public void close() {
    }
}
