/*
 * Connects inputs to a frame source and exposes processing results. In sequential mode,
 * attachInput accepts one pending input at a time: a lock guards it and a condition wakes threads
 * waiting on inputAvailable. Otherwise it pairs frames with a lazily created camera config for the
 * given input and wraps the resulting handle as a Closeable. processFrames, observeResults and
 * getController each build a source around this instance, and processFrames uses the lenses
 * scheduler.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.Closeable;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import location.InputCloser;
import location.InputConnector;
import location.LocationSourceFactory;
import common.ReactiveUtilsKt;

public final class MediaProcessor implements InputConnector, MediaResultProducer, ResultSource, MediaPickerProcessor {
	public final LocationSourceFactory<InputConnector> lensSource;
	public final Observable<ServiceProvider2> frameSource;
	public final boolean sequential;
	public final AtomicReference<InputConnector.Input> pendingInput;
	public final ReentrantLock inputLock;
	public final Condition inputAvailable;
	public final ValueHolder4 cameraConfig;
	public final SchedulerProvider2 scheduler;

	@Override
	public Closeable attachInput(InputConnector.Input input) {
		Intrinsics.checkNotNullParameter(input, "input");
		if (sequential) {
			// Only one input may be attached at a time in sequential mode
			final ReentrantLock lock = inputLock;
			lock.lock();
			try {
				// compareAndSet succeeds only while no input is pending, so a second attach before
				// the first is released throws IllegalStateException.
				if (!pendingInput.compareAndSet(null, input)) {
					throw new IllegalStateException("MediaProcessor does not support" + " multiple concurrent inputs.");
				}
				// Signalled while still holding the lock, which Condition.signalAll requires.
				inputAvailable.signalAll();
			} finally {
				lock.unlock();
			}
			// The returned InputCloser is given both this processor and the input it releases.
			return new InputCloser(this, input);
		} else {
			CombineLatestFactory combiner = CombineLatestFactory.instance;
			// cameraConfig is created from CameraConfigProvider on first use; requireNonNull
			// throws NullPointerException if it yields null.
			CameraConfig config = (CameraConfig) cameraConfig.getValue();
			Objects.requireNonNull(config);
			return Closeables.asCloseable(
					combiner
							.combinePair(frameSource, new SourceObservable2<>(config))
							.x0(new LensRequestFunction(input, 0))
							.y0());
		}
	}

	@Override
	public Observable<MediaResult> processFrames(Intrinsics criteria) {
		// LensSource4 gets this processor and the argument 3; the source is passed to S with the
		// lenses scheduler and to x0 with a QueryCriteriaMapper for the given criteria.
		LensSource4 lensSource = new LensSource4(this, 3);
		return new SourceObservable2<>(lensSource)
				.S(scheduler.getLensesScheduler())
				.x0(new QueryCriteriaMapper(criteria, 0));
	}

	public MediaProcessor(LocationSourceFactory<InputConnector> lensSource, Observable<ServiceProvider2> frameSource, boolean sequential,
			SchedulerProvider2 scheduler) {
		this.lensSource = lensSource;
		this.frameSource = frameSource;
		this.sequential = sequential;
		this.scheduler = scheduler;
		pendingInput = new AtomicReference<>();
		inputLock = new ReentrantLock();
		inputAvailable = inputLock.newCondition();
		cameraConfig = com.belrorix.camerakit.internal.MediaUtils.lazy(CameraConfigProvider.INSTANCE);
	}

	@Override
	public Observable<Object> observeResults() {
		return ReactiveUtilsKt.fromSingleValue(this);
	}

	@Override
	public Disposable getController() {
		// The frame source is passed to x0 with a LensSource4 built from this processor and the
		// argument 0.
		return frameSource.x0(new LensSource4(this, 0)).y0();
	}
}
