package app.lens2;

import kotlin.LazyKt;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds lazily created executors. None of them is built until its holder's value is first read.
 */
public final class DisposableSchedulers implements Disposable {

	public final String name;
	public final LazyHolder ioSlot;
	public final long shutdownDelay;
	public final TimeUnit delayUnit;
	public final BinaryFunction<String, String, UnitValue> logger;
	public final int corePoolSize;
	public final int maxPoolSize;
	public final int halfPoolSize;
	public final int backgroundPoolSize;
	public final LazyHolder<ScheduledThreadPoolExecutor> defaultExecutor;
	public final LazyHolder<com.belrorix.camerakit.internal.n_2> ioExecutor;
	public final LazyHolder<com.belrorix.camerakit.internal.n_2> computeExecutor;
	public final LazyHolder<ScheduledThreadPoolExecutor> timerExecutor;
	public final LazyHolder<WorkerPool> cpuWorkers;
	public final LazyHolder namedSlot;

	public final LazyHolder defaultSlot;
	public final LazyHolder computeSlot;
	public final LazyHolder timerSlot;

	public final LazyHolder cpuSlot;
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
		// For example, 8 or more processors give core 6, max 4 and background 6. Six or seven give
		// 4, 3, 5, and four or five give 4, 2, 5. Fewer than four give 2, 2, 4. In every case max
		// is not larger than core.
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
		// Integer division: core 6 gives 3, core 4 gives 2, and core 2 gives 1.
		this.halfPoolSize = core / 2;
		this.defaultExecutor = LazyKt.lazy(new SchedulerInitializer(this, 5));
		this.ioExecutor = LazyKt.lazy(new SchedulerInitializer(this, 0));
		this.computeExecutor = LazyKt.lazy(new SchedulerInitializer(this, 4));
		this.timerExecutor = LazyKt.lazy(new SchedulerInitializer(this, 2));
		this.cpuWorkers = LazyKt.lazy(new SchedulerInitializer(this, 3));
		LazyHolder extraExecutor = LazyKt.lazy(new SchedulerInitializer(this, 1));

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
		// compareAndSet lets only the first call schedule a shutdown. Later calls change nothing,
		// and D() reports true from then on.
		if (shutdownRequested.compareAndSet(false, true)) {
			logger.invoke(
					"DisposableSchedulersProvider",
					new StringBuilder("Scheduling shutdown of all executors in [").append(shutdownDelay).append("] ").append(delayUnit).toString()
			);

			// Shutdown runs on the io executor after the delay. Reading ioScheduler here creates
			// that executor if nothing has used it yet.
			ioScheduler().schedule(new androidx.appcompat.widget.e1_2(this), shutdownDelay, delayUnit);
		}
	}
}
