/*
 * Owns a group of executors whose sizes come from the processor count, and shuts them down once,
 * after a delay. Each executor sits in a MediaUtils.lazy holder with its own SchedulerInitializer
 * code. dispose sets an atomic flag, logs, and schedules shutdownExecutors on the io executor;
 * that task shuts down only the holders that already hold a value, the io one last.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableSchedulers implements Disposable {

	public final String name;
	public final ValueHolder4 ioSlot;
	public final long shutdownDelay;
	public final TimeUnit delayUnit;
	public final BinaryFunction<String, String, UnitValue> logger;
	public final int corePoolSize;
	public final int maxPoolSize;
	public final int halfPoolSize;
	public final int backgroundPoolSize;
	public final ValueHolder4<ScheduledThreadPoolExecutor> defaultExecutor;
	public final ValueHolder4<com.belrorix.camerakit.internal.n_2> ioExecutor;
	public final ValueHolder4<com.belrorix.camerakit.internal.n_2> computeExecutor;
	public final ValueHolder4<ScheduledThreadPoolExecutor> timerExecutor;
	public final ValueHolder4<com.belrorix.camerakit.internal.n_2> cpuWorkers;
	public final ValueHolder4 namedSlot;

	public final ValueHolder4 defaultSlot;
	public final ValueHolder4 computeSlot;
	public final ValueHolder4 timerSlot;

	public final ValueHolder4 cpuSlot;
	public final AtomicBoolean shutdownRequested;

	public DisposableSchedulers(String name, BinaryFunction<? super String, ? super String, UnitValue> logger, long shutdownDelay, TimeUnit delayUnit) {
		this.name = name;
		this.logger = (BinaryFunction<String, String, UnitValue>) logger;
		this.shutdownDelay = shutdownDelay;
		this.delayUnit = delayUnit;
		int available = Runtime.getRuntime().availableProcessors();

		// Pool sizes scale with the number of available processors.
		int core;
		int max;
		int background;
		// For example, 8 or more processors give core 6, max 4, background 6; 6 or 7 give 4, 3, 5;
		// 4 or 5 reach the final branch with 4, 2, 5; fewer than 4 give 2, 2, 4.
		if (available >= 8) {
			core = 6;
			max = 4;
			background = 6;
		} else if (available >= 6) {
			core = 4;
			max = 3;
			background = 5;
		} else if (available < 4) {
			core = 2;
			max = 2;
			background = 4;
		} else {
			core = 4;
			max = 2;
			background = 5;
		}

		this.corePoolSize = core;
		this.maxPoolSize = max;
		this.backgroundPoolSize = background;
		// Integer division: core 6 gives 3, core 4 gives 2, core 2 gives 1.
		this.halfPoolSize = core / 2;
		this.defaultExecutor = MediaUtils.lazy(new SchedulerInitializer(this, 5));
		this.ioExecutor = MediaUtils.lazy(new SchedulerInitializer(this, 0));
		this.computeExecutor = MediaUtils.lazy(new SchedulerInitializer(this, 4));
		this.timerExecutor = MediaUtils.lazy(new SchedulerInitializer(this, 2));
		this.cpuWorkers = MediaUtils.lazy(new SchedulerInitializer(this, 3));
		ValueHolder4 extraExecutor = MediaUtils.lazy(new SchedulerInitializer(this, 1));

		// The slot fields alias the holders above, and extraExecutor lives only in namedSlot, so
		// shutdownExecutors reaches all six.
		this.defaultSlot = defaultExecutor;
		this.ioSlot = ioExecutor;
		this.computeSlot = computeExecutor;
		this.timerSlot = timerExecutor;
		this.cpuSlot = cpuWorkers;
		this.namedSlot = extraExecutor;
		this.shutdownRequested = new AtomicBoolean(false);
	}

	@Override
	public boolean isDisposed() {
		return shutdownRequested.get();
	}

	public final com.belrorix.camerakit.internal.n_2 ioScheduler() {
		return (com.belrorix.camerakit.internal.n_2) ioSlot.getValue();
	}

	@Override
	public void dispose() {
		// compareAndSet lets only the first dispose call log and schedule the shutdown; later
		// calls do nothing, while isDisposed already reports true.
		if (shutdownRequested.compareAndSet(false, true)) {
			logger.apply(
					"DisposableSchedulersProvider",
					new StringBuilder("Scheduling shutdown of all executors in [").append(shutdownDelay).append("] ").append(delayUnit).toString()
			);

			// The shutdown runs on the io executor after shutdownDelay in delayUnit, so the
			// executors stay usable until then.
			ioScheduler().schedule(this::shutdownExecutors, shutdownDelay, delayUnit);
		}
	}

	/** Shuts down the executors that were created; the io executor, which runs this, last. */
	public final void shutdownExecutors() {
		for (ValueHolder4 slot : new ValueHolder4[] {defaultSlot, computeSlot, timerSlot, cpuSlot, namedSlot, ioSlot}) {
			// Only slots that already hold a value are shut down; ExecutorService.shutdown lets
			// submitted tasks finish but accepts no new ones.
			if (slot.hasValue()) {
				((java.util.concurrent.ExecutorService) slot.getValue()).shutdown();
			}
		}
	}
}
