/*
 * ThreadFactory wrapper that renames threads from a delegate and sets their daemon flag.
 */
package app.lens2;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {
	public final ThreadFactory delegate;
	public final String nameFormat;
	public final AtomicLong threadCount;
	public final Boolean daemon;

	@Override
	public Thread newThread(Runnable r) {
		Thread thread = delegate.newThread(r);
		if (nameFormat != null) {
			// With the format "worker-%d", the first thread is worker-0 and the next worker-1; a
			// null format keeps the delegate's name and leaves the counter untouched.
			long num = threadCount.getAndIncrement();
			Object[] args = new Object[] { Long.valueOf(num) };
			String name = String.format(Locale.ROOT, nameFormat, args);
			thread.setName(name);
		}

		Boolean isDaemon = daemon;
		// A null daemon keeps the delegate's setting.
		if (isDaemon != null) {
			thread.setDaemon(isDaemon.booleanValue());
		}

		return thread;
	}

	public NamedThreadFactory2(ThreadFactory threadFactory, String nameFormat, AtomicLong threadCount, Boolean daemon) {
		this.delegate = threadFactory;
		this.nameFormat = nameFormat;
		this.threadCount = threadCount;
		this.daemon = daemon;
	}
}
