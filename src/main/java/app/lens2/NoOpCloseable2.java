/*
 * A Closeable whose close does nothing, shared through one static instance.
 */
package app.lens2;

import java.io.Closeable;

public final class NoOpCloseable2 implements Closeable {
	public static final NoOpCloseable2 INSTANCE =  new NoOpCloseable2();

	@Override
	public void close() {
		// no-op
	}
}
