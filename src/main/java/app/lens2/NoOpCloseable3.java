/*
 * Singleton Closeable whose close does nothing, so it can be closed any number of times.
 */
package app.lens2;

import java.io.Closeable;

public final class NoOpCloseable3 implements Closeable {
	public static final NoOpCloseable3 INSTANCE;

	static {
		NoOpCloseable3 instance = new NoOpCloseable3();
		INSTANCE = instance;
	}

	@Override
	public final void close() {
	}
}
