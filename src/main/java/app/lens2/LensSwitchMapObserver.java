/*
 * A switch-map observer: each upstream value is mapped to a new inner source, the previous inner
 * subscriber is disposed, and only values from the latest inner are forwarded downstream. The
 * AtomicInteger it extends is the work counter for drain, so only one thread emits at a time. The
 * inner reference holds the current inner subscriber, null when there is none, or DISPOSED_INNER
 * after shutdown. Errors are collected in an ErrorHolder and sent either at once or at
 * termination, depending on delayErrors.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LensSwitchMapObserver<T, R> extends AtomicInteger implements LensObserver2<T>, Disposable {
	/**
	 * A sentinel placed in inner at shutdown and compared by identity, so that no later inner
	 * subscriber can be installed.
	 */
	public static final ParentValueSubscriber<Object> DISPOSED_INNER = new ParentValueSubscriber<>(null);
	public volatile boolean done;
	public volatile boolean cancelled;
	public Disposable upstream;
	public final LensObserver2<? super R> downstream;
	public final IoFunction<? super T, ? extends TypedMarker3<? extends R>> mapper;
	public final boolean delayErrors;
	public final ErrorHolder errors;
	public final AtomicReference<ParentValueSubscriber<R>> inner;

	public LensSwitchMapObserver(LensObserver2<? super R> downstream,
			IoFunction<? super T, ? extends TypedMarker3<? extends R>> mapper, boolean delayErrors) {
		this.downstream = downstream;
		this.mapper = mapper;
		this.delayErrors = delayErrors;
		this.errors = new ErrorHolder();
		this.inner = new AtomicReference<>();
	}

	@Override
	public void onSubscribe(Disposable d) {
		if (com.belrorix.camerakit.internal.DisposableHelper.validate(this.upstream, d)) {
			this.upstream = d;
			// Downstream receives this observer as its disposable, so disposing from downstream
			// runs dispose below.
			this.downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(T value) {
		TypedMarker3<? extends R> typedMarker;

		ParentValueSubscriber<R> current = inner.get();
		if (current != null) {
			// The previous inner subscriber is disposed before the new value is mapped.
			com.belrorix.camerakit.internal.DisposableHelper.dispose(current);
		}

		try {
			typedMarker = Objects.requireNonNull(this.mapper.apply2(value),
					"The mapper returned a null MaybeSource");
		} catch (Throwable t) {
			// rethrowIfFatal rethrows fatal throwables. Any other mapper failure cancels upstream
			// and stores the sentinel, so later values are dropped, before it is reported through
			// onError.
			ReactiveUtilsKt.rethrowIfFatal(t);
			this.upstream.dispose();
			this.inner.getAndSet((ParentValueSubscriber) DISPOSED_INNER);
			onError(t);
			return;
		}

		ParentValueSubscriber p = new ParentValueSubscriber(this);

		// Install the new inner subscriber unless the observer has already been shut down
		ParentValueSubscriber<R> a;
		// Compare-and-set loop: if another thread changed inner in between, the loop retries. If
		// inner holds the sentinel, the new subscriber is dropped and the mapped source is never
		// subscribed.
		do {
			a = this.inner.get();
			if (a == DISPOSED_INNER) {
				return;
			}
		} while (!this.inner.compareAndSet(a, p));
		((TypedMarker3) typedMarker).subscribe(p);
	}

	@Override
	public void onError(Throwable t) {
		// An error that the holder does not accept goes to reportUndeliverable instead of
		// downstream.
		if (ExceptionHelper.addThrowable(this.errors, t)) {
			// Without delayErrors the inner subscriber is disposed at once. With delayErrors, the
			// current inner can still deliver before the error is sent.
			if (!this.delayErrors) {
				disposeInner();
			}
			this.done = true;
			drain();
		} else {
			RxUtilsKt.reportUndeliverable(t);
		}
	}

	@Override
	public void onComplete() {
		this.done = true;
		drain();
	}

	@Override
	public void dispose() {
		this.cancelled = true;
		this.upstream.dispose();
		disposeInner();
	}

	@Override
	public boolean isDisposed() {
		return this.cancelled;
	}

	public void disposeInner() {
		AtomicReference<ParentValueSubscriber<R>> s = this.inner;
		ParentValueSubscriber u = DISPOSED_INNER;
		ParentValueSubscriber o = s.getAndSet(u);
		if (o != null) {
			if (o != u) {
				com.belrorix.camerakit.internal.DisposableHelper.dispose(o);
			}
		}
	}

	public void drain() {
		// Only the caller that raises the counter from 0 runs the loop. Other callers just
		// increment it, so the running loop makes another pass.
		if (getAndIncrement() != 0) {
			return;
		}

		LensObserver2<? super R> a = this.downstream;
		ErrorHolder ah = this.errors;
		AtomicReference<ParentValueSubscriber<R>> ai = this.inner;

		int missed = 1;
		for (;;) {
			if (this.cancelled) {
				return;
			}

			if (ah.get() != null) {
				if (!this.delayErrors) {
					a.onError(ah.takeError());
					return;
				}
			}

			boolean d = this.done;
			ParentValueSubscriber<R> inner = ai.get();
			boolean empty = inner == null;

			// Termination needs both a finished upstream and no inner subscriber. An error held
			// back under delayErrors is sent at that point instead of onComplete.
			if (d && empty) {
				Throwable err = ah.takeError();
				if (err != null) {
					a.onError(err);
				} else {
					a.onComplete();
				}
				return;
			}

			// With nothing to emit, the handled passes are subtracted from the counter. E.g. if
			// two calls arrived during a pass, the counter is 3: subtracting 1 leaves missed = 2
			// and the loop runs again, then subtracting 2 reaches 0 and the loop exits.
			if (empty || inner.value == null) {
				missed = addAndGet(-missed);
				if (missed == 0) {
					break;
				}
			} else {
				// inner is cleared before its value is emitted, so each value goes downstream
				// once, and once upstream is done the next pass can complete.
				ai.compareAndSet(inner, null);
				a.onNext((R) inner.value);
			}
		}
	}
}
