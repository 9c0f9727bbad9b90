/*
 * Subscriber stage that runs side-effect callbacks on each value, error and completion before
 * passing the signal downstream, for both pushed and queue-fused delivery. On the pushed path,
 * onNext3 and test run onNextAction first and send its failure to failWith instead of forwarding
 * the value. onComplete and onError run their action, signal downstream, then run
 * onAfterTerminate, reporting a failure there as undeliverable. On the fused path, poll runs the
 * callbacks as values are pulled from the queue.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.CompositeException;

public final class DoOnEachObserver<T> extends BasicFuseableSubscriber<T, T> {
	public final ValueConsumer<? super T> onNextAction;
	public final ValueConsumer<? super Throwable> onErrorAction;
	public final Action onCompleteAction;
	public final Action onAfterTerminate;

	public DoOnEachObserver(ValuePredicate<? super T> downstream, ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError, Action onComplete, Action onAfter) {
		super(downstream);
		this.onNextAction = onNext;
		this.onErrorAction = onError;
		this.onCompleteAction = onComplete;
		this.onAfterTerminate = onAfter;
	}

	@Override
	public void onNext3(T t) {
		if (this.done) {
			return;
		}
		if (this.fusionMode != 0) {
			// In a fused mode the value travels through the queue, so downstream only gets a null
			// signal here and the callbacks run later in poll.
			this.downstream.onNext3(null);
			return;
		}
		try {
			this.onNextAction.accept(t);
		} catch (Throwable th) {
			failWith(th);
			return;
		}
		this.downstream.onNext3(t);
	}

	@Override
	public int requestFusion(int mode) {
		return checkFusion(mode);
	}

	@Override
	public T poll() {
		try {
			Object value;
			try {
				value = this.queue.poll();
			} catch (Throwable th) {
				ReactiveUtilsKt.rethrowIfFatal(th);
				try {
					this.onErrorAction.accept(th);
				} catch (Throwable th2) {
					throw new CompositeException(th, th2);
				}
				// Reached once onErrorAction has succeeded; the original poll failure is then
				// rethrown to the consumer.
				throw ExceptionHelper.wrapOrThrow(th);
			}
			if (value != null) {
				try {
					this.onNextAction.accept((T) value);
				} catch (Throwable th) {
					try {
						ReactiveUtilsKt.rethrowIfFatal(th);
						try {
							this.onErrorAction.accept(th);
						} catch (Throwable th2) {
							throw new CompositeException(th, th2);
						}
						throw ExceptionHelper.wrapOrThrow(th);
					} finally {
						// onAfterTerminate runs whether onErrorAction succeeds or itself fails.
						this.onAfterTerminate.run();
					}
				}
			} else {
				// A null from the queue means completion only in mode 1; in other modes it just
				// means nothing is ready, so no callback runs.
				if (this.fusionMode != 1) {
					return (T) value;
				}
				this.onCompleteAction.run();
			}
			// Reached after a value passes onNextAction and after a mode 1 completion, so
			// onAfterTerminate runs in both cases.
			this.onAfterTerminate.run();
			return (T) value;
		} catch (Throwable th) {
			// Checked throwables from the callbacks leave poll unwrapped through sneakyThrow.
			throw DoOnEachObserver.<RuntimeException>sneakyThrow(th);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
		throw (E) throwable;
	}

	@Override
	public void onComplete() {
		if (this.done) {
			return;
		}
		try {
			this.onCompleteAction.run();
		} catch (Throwable th) {
			failWith(th);
			return;
		}
		// done is set only after onCompleteAction succeeds, so a failing action becomes an error
		// through failWith instead of a completion.
		this.done = true;
		this.downstream.onComplete();
		try {
			this.onAfterTerminate.run();
		} catch (Throwable th) {
			ReactiveUtilsKt.rethrowIfFatal(th);
			RxUtilsKt.reportUndeliverable(th);
		}
	}

	@Override
	public void onError(Throwable th) {
		if (this.done) {
			RxUtilsKt.reportUndeliverable(th);
			return;
		}
		// Records whether the plain error still has to be forwarded; it becomes false once a
		// CompositeException of both errors has gone downstream.
		boolean status = true;
		this.done = true;
		try {
			this.onErrorAction.accept(th);
		} catch (Throwable th2) {
			ReactiveUtilsKt.rethrowIfFatal(th2);
			this.downstream.onError(new CompositeException(th, th2));
			status = false;
		}
		if (status) {
			this.downstream.onError(th);
		}
		try {
			this.onAfterTerminate.run();
		} catch (Throwable th3) {
			ReactiveUtilsKt.rethrowIfFatal(th3);
			RxUtilsKt.reportUndeliverable(th3);
		}
	}

	@Override
	public boolean test(T t) {
		if (this.done) {
			return false;
		}
		try {
			this.onNextAction.accept(t);
		} catch (Throwable th) {
			failWith(th);
			return false;
		}
		// The downstream's answer decides whether this value counts as consumed.
		return this.downstream.test(t);
	}
}
