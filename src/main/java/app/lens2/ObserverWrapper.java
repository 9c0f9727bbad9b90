/*
 * One observer class with three behaviors chosen by the constructor. Mode 0 skips the first
 * remaining values and forwards the rest. Mode 1 counts values and emits the count as a single
 * onNext before completing. Mode 2 counts values and delivers the count to a SingleObserver
 * through onSuccess. In every mode onSubscribe stores the upstream Disposable and passes this
 * wrapper downstream as the disposable, and errors are forwarded; mode 2 also sets its
 * subscription to DISPOSED on termination and on dispose.
 */
package app.lens2;

public final class ObserverWrapper<T> implements LensObserver2<T>, Disposable {
	/**
	 * Acts as a skip budget that counts down in mode 0 and as a value count that counts up from 0
	 * in modes 1 and 2.
	 */
	public long remaining;
	public Disposable subscription;
	public final int mode;
	public final Object downstream;

	/**
	 * Mode 2: the count goes to a SingleObserver.
	 */
	public ObserverWrapper(SingleObserver observer) {
		this.mode = 2;
		this.downstream = observer;
	}

	@Override // app.lens2.Disposable
	public boolean isDisposed() {
		switch (mode) {
			case 0:
				return subscription.isDisposed();
			case 1:
				return subscription.isDisposed();
			default:
				return subscription.isDisposed();
		}
	}

	@Override // app.lens2.LensObserver2
	public void onComplete() {
		switch (mode) {
			case 0:
				((LensObserver2) downstream).onComplete();
				return;
			case 1:
				((LensObserver2) downstream).onNext(remaining);
				((LensObserver2) downstream).onComplete();
				return;
			default:
				this.subscription = com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
				((SingleObserver) downstream).onSuccess(remaining);
				return;
		}
	}

	@Override // app.lens2.LensObserver2
	public void onNext(Object value) {
		long j;
		switch (mode) {
			case 0:
				j = this.remaining;
				// Example: with remaining 2, the first two values only decrement the counter and
				// the third is forwarded.
				if (j != 0) {
					this.remaining = j - 1;
					return;
				} else {
					((LensObserver2) this.downstream).onNext(value);
					return;
				}
			case 1:
				long j2 = this.remaining;
				this.remaining = j2 + 1;
				return;
			default:
				j = this.remaining;
				this.remaining = j + 1;
				return;
		}
	}

	@Override // app.lens2.LensObserver2
	public void onError(Throwable th) {
		switch (mode) {
			case 0:
				((LensObserver2) downstream).onError(th);
				return;
			case 1:
				((LensObserver2) downstream).onError(th);
				return;
			default:
				this.subscription = com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
				((SingleObserver) downstream).onError(th);
				return;
		}
	}

	@Override // app.lens2.LensObserver2
	public void onSubscribe(Disposable disposable) {
		switch (mode) {
			case 0:
				if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.subscription, disposable)) {
					this.subscription = disposable;
					((LensObserver2) this.downstream).onSubscribe(this);
					return;
				}
				return;
			case 1:
				if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.subscription, disposable)) {
					this.subscription = disposable;
					((LensObserver2) this.downstream).onSubscribe(this);
					return;
				}
				return;
			default:
				if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.subscription, disposable)) {
					this.subscription = disposable;
					((SingleObserver) this.downstream).onSubscribe(this);
					return;
				}
				return;
		}
	}

	/**
	 * Mode 1: the count is emitted as a value followed by completion.
	 */
	public ObserverWrapper(LensObserver2 lensObserver2) {
		this.mode = 1;
		this.downstream = lensObserver2;
	}

	/**
	 * Mode 0: drops the first j values.
	 */
	public ObserverWrapper(LensObserver2 lensObserver2, long j) {
		this.mode = 0;
		this.downstream = lensObserver2;
		this.remaining = j;
	}

	@Override // app.lens2.Disposable
	public void dispose() {
		switch (mode) {
			case 0:
				this.subscription.dispose();
				return;
			case 1:
				this.subscription.dispose();
				return;
			default:
				this.subscription.dispose();
				this.subscription = com.belrorix.camerakit.internal.DisposableHelper.DISPOSED;
				return;
		}
	}
}
