package app.lens2;

import com.belrorix.camerakit.internal.MissingBackpressureException;

/** Emitter of a created stream that fails when a value comes that was not requested. */
public final class ErrorAsyncEmitter<T> extends BackpressureSubscriber3<T> {
    public ErrorAsyncEmitter(Subscriber2<? super T> actual) {
        super(actual);
    }

    @Override
    public void onBackpressure() {
        onError(new MissingBackpressureException("create: could not emit value due to lack of requests"));
    }
}
