/*
 * Queue contract whose offer reports success and whose poll may throw IOException.
 */
package app.lens2;

import java.io.IOException;

public interface QueueBuffer<T> {
    void clear();

    boolean offer(T buffer);

    boolean isEmpty();

    T poll() throws IOException;
}
